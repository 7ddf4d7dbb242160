/*
 * Turns the expiry of VOLATILITY into an explosion centred on the affected entity, on levels whose
 * f_46443_ flag is false. It plays a sound, spawns two particle sets, deals 8 damage of type
 * f_268565_ to the entity itself and launches it upward with random sideways drift. Every other
 * entity passing the LivingEntity and m_6084_ filter whose centre lies within 7 blocks then takes
 * distance-banded damage and a push away that weakens with distance.
 */
package net.taldarel.floral_tonics_and_tinctures.magic.effects.event;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.taldarel.floral_tonics_and_tinctures.junkyard_lib.util.UtilMethods;
import net.taldarel.floral_tonics_and_tinctures.magic.effects.ModMobEffects;

@Mod.EventBusSubscriber
public class VolatilityEffectEvents {

    @SubscribeEvent
    public static void onEffectExpired(MobEffectEvent.Expired event){
        MobEffectInstance instance = event.getEffectInstance();
        LivingEntity entity = event.getEntity();
        Level level = entity.m_9236_();

        if(level.f_46443_) return;

        if(instance.m_19544_() != ModMobEffects.VOLATILITY.get()) return;

        BlockPos pos = entity.m_20183_();

        // sound
        level.m_5594_(null, pos, SoundEvents.f_11913_, SoundSource.PLAYERS, 1.0F, 1.0F);

        // visuals
        ((ServerLevel)level).m_8767_(
                ParticleTypes.f_123812_,
                entity.m_20185_(),
                entity.m_20186_() + 0.5,
                entity.m_20189_(),
                1, 0.0, 0.0, 0.0, 0.0  // count, x, y, z spread, speed
        );
        ((ServerLevel)level).m_8767_(
                ParticleTypes.f_123813_,
                entity.m_20185_(),
                entity.m_20186_() + 0.5,
                entity.m_20189_(),
                30, 0.5, 0.5, 0.5, 0.05
        );

        // damage
        double innerRadius = 4.0;
        double outerRadius = 7.0;

        UtilMethods.damageEntity(entity, DamageTypes.f_268565_, 8.0F);

        // vertical launch
        RandomSource random = entity.m_217043_();
        // Each draw is shifted by -0.5 and scaled by 0.6, so a draw of 0.5 gives no drift and 0.25
        // gives -0.15.
        double randomX = (random.m_188500_() - 0.5) * 0.6;
        double randomZ = (random.m_188500_() - 0.5) * 0.6;
        double upward = 0.8 + random.m_188500_() * 0.4;
        entity.m_5997_(randomX, upward, randomZ);
        entity.f_19864_ = true;

        // The box is a 14-block cube around the block position, so its corners reach beyond
        // outerRadius; the exact distance test in the loop trims them.
        AABB area = new AABB(
                pos.m_123341_() - outerRadius, pos.m_123342_() - outerRadius, pos.m_123343_() - outerRadius,
                pos.m_123341_() + outerRadius, pos.m_123342_() + outerRadius, pos.m_123343_() + outerRadius
        );

        List<Entity> nearby = level.m_6249_(entity, area, nearbyEntity ->
                nearbyEntity instanceof LivingEntity && nearbyEntity.m_6084_()
        );

        for (Entity e : nearby) {
            // The expiring entity is skipped so it only gets the fixed 8 damage and the launch
            // above.
            if (e == entity) continue;

            double dx = e.m_20185_() - entity.m_20185_();
            // dy compares mid-heights, each y plus half of m_20206_, while dx and dz use raw
            // coordinates.
            double dy = e.m_20186_() + e.m_20206_() / 2 - (entity.m_20186_() + entity.m_20206_() / 2);
            double dz = e.m_20189_() - entity.m_20189_();

            double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
            if (distance > outerRadius) continue;

            float damage;
            // A distance of exactly 4.0 counts as inner, so an entity 3 blocks away takes the
            // 20-based damage and one 5 blocks away the 10-based damage.
            if (distance <= innerRadius) {
                damage = 20.0F + random.m_188501_() * 4.0F; // 10 hearts + up to 2 hearts
            } else {
                damage = 10.0F + random.m_188501_() * 5.0F; // 5–7.5 hearts
            }

            UtilMethods.damageEntity((LivingEntity)e, DamageTypes.f_268565_, damage);

            // Strength falls linearly from 1.5 at the centre to 0 at 7 blocks, e.g. distance 3.5
            // gives (1 - 0.5) * 1.5 = 0.75, and is passed to m_82490_; the +0.5 on dy tilts the
            // push upward.
            double strength = (1.0 - (distance / outerRadius)) * 1.5;
            Vec3 knockback = new Vec3(dx, dy + 0.5, dz).m_82541_().m_82490_(strength);

            e.m_5997_(knockback.f_82479_, knockback.f_82480_, knockback.f_82481_);
            e.f_19864_ = true;
        }
    }
}
