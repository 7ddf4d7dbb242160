/*
 * Keeps mobs from targeting anything that carries the floral scent effect, and ends the effect
 * once combat happens. Target changes are cancelled when the mob, its old target or its new target
 * has the effect. Any hurt event strips the effect from the victim and from a living attacker.
 * When the effect is newly applied, the mob's own targeting is reset, and so is that of nearby
 * mobs already chasing the entity. All three handlers return early on the client.
 */
package net.taldarel.floral_tonics_and_tinctures.magic.effects.event;

import java.util.List;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.taldarel.floral_tonics_and_tinctures.magic.effects.ModMobEffects;

@Mod.EventBusSubscriber
public class FloralScentEffectEvents {
    @SubscribeEvent
    public static void onTargetSet(LivingChangeTargetEvent event) {
        LivingEntity entity = event.getEntity();
        LivingEntity originalTarget = event.getOriginalTarget();
        LivingEntity newTarget = event.getNewTarget();
        MobEffect effect = ModMobEffects.FLORAL_SCENT.get();

        if (entity.m_9236_().f_46443_) return;

        // The two targets are null-checked because either side of a target change may be absent.
        // Any one of the three holding the effect is enough to cancel the change.
        if (entity.m_21023_(effect) ||
                (originalTarget != null && originalTarget.m_21023_(effect)) ||
                (newTarget != null && newTarget.m_21023_(effect))) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onDamage(LivingHurtEvent event) {
        LivingEntity target = event.getEntity();
        Entity attacker = event.getSource().m_7639_();
        MobEffect effect = ModMobEffects.FLORAL_SCENT.get();

        // Hurting either party ends the scent, so the protection lasts only until the first blow.
        // The attacker part is skipped when the damage source has no living entity behind it.
        if (target.m_9236_().f_46443_) return;

        // Remove the effect from the target if attacked
        if (target.m_21023_(effect)) {
            target.m_21195_(effect);
        }

        // Remove the effect from the attacker if the attacker has effect
        if (attacker instanceof LivingEntity livingAttacker && livingAttacker.m_21023_(effect)) {
            livingAttacker.m_21195_(effect);
        }
    }

    /**
     * Remove any existing target when the effect is applied to an entity and prevent any future targeting.
     */
    @SubscribeEvent
    public static void onEffectAdded(MobEffectEvent.Added event) {
        LivingEntity entity = event.getEntity();
        MobEffect effect = ModMobEffects.FLORAL_SCENT.get();

        if (entity.m_9236_().f_46443_) return;

        // Other effects being added fall through here, so only floral scent triggers the reset.
        if (event.getEffectInstance().m_19544_() != effect) {
            return;
        }

        Level level = entity.m_9236_();
        // A mob that gains the effect drops its current target and remembered combatants and stops
        // being aggressive.
        if (entity instanceof Mob mob) {
            mob.m_6710_(null);
            mob.m_6703_(null);
            mob.m_21335_(null);
            mob.m_21561_(false);
        }

        // Clear target for any mobs targeting the entity with the effect
        List<Mob> nearbyMobs = level.m_6443_(Mob.class, entity.m_20191_().m_82400_(16), mob -> mob.m_5448_() == entity);
        // The search box is the entity's bounds grown by 16 blocks on each side. It keeps only
        // mobs whose current target is this entity; their targeting state is cleared, but their
        // aggression flag is left as it is.
        for (Mob mob : nearbyMobs) {
            mob.m_6710_(null);
            mob.m_6703_(null);
            mob.m_21335_(null);
        }
    }
}
