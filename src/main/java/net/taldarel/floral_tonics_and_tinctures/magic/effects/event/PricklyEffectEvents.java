/*
 * Retaliates when an entity holding PRICKLY takes damage from a living source entity. That
 * attacker takes f_268440_ damage through UtilMethods.damageEntity and a sound plays at the
 * target, only when the target's level flag f_46443_ is false.
 */
package net.taldarel.floral_tonics_and_tinctures.magic.effects.event;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.taldarel.floral_tonics_and_tinctures.junkyard_lib.util.UtilMethods;
import net.taldarel.floral_tonics_and_tinctures.magic.effects.ModMobEffects;

@Mod.EventBusSubscriber
public class PricklyEffectEvents {
    @SubscribeEvent
    public static void PricklyRetaliateDamageEvent(LivingDamageEvent event) {
        LivingEntity target = event.getEntity();
        Entity source = event.getSource().m_7639_();
        MobEffect prickly = ModMobEffects.PRICKLY.get();

        if (target.m_9236_().f_46443_) return;

        if (source instanceof LivingEntity attacker) {
            // This check runs before the instance is read on the next line, which dereferences it
            // with no null check.
            if (!target.m_21023_(prickly)) return;

            MobEffectInstance targetPrickly = target.m_21124_(prickly);
            // Damage is the m_19564_ value plus one, so 0 gives 1.0 damage and 2 gives 3.0.
            float effectLevel = targetPrickly.m_19564_() + 1;
            UtilMethods.damageEntity(attacker, DamageTypes.f_268440_, effectLevel);
            target.m_9236_().m_6263_(null, target.m_20185_(), target.m_20186_(), target.m_20189_(), SoundEvents.f_12274_, SoundSource.PLAYERS, 1, 1);
        }
    }
}
