/*
 * Handles living-entity attack events for the MAGIC_RESISTANCE effect, checked on the target and,
 * when living, on the entity the damage source yields as attacker. A target with the effect has
 * the event cancelled for the two damage types tested by isMagicalDamageTypes. It also cancels the
 * event, bursts particles and calls m_146870_ on any attacker whose type is in the
 * MAGIC_RESISTANCE_DISPELS tag. An attacker with the effect does the same to a tagged target but
 * leaves the event uncancelled.
 */
package net.taldarel.floral_tonics_and_tinctures.magic.effects.event;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.taldarel.floral_tonics_and_tinctures.junkyard_lib.visual.particle.ParticleMethods;
import net.taldarel.floral_tonics_and_tinctures.magic.effects.ModMobEffects;
import net.taldarel.floral_tonics_and_tinctures.util.ModTags;

@Mod.EventBusSubscriber
public class MagicResistanceEffectEvents {
    @SubscribeEvent
    public static void onDamage(LivingAttackEvent event) {
        boolean targetHasEffect = false;
        boolean attackerHasEffect = false;
        LivingEntity target = event.getEntity();
        Entity attacker = event.getSource().m_7639_();
        MobEffect effect = ModMobEffects.MAGIC_RESISTANCE.get();
        DamageSource source = event.getSource();

        if (target.m_9236_().f_46443_) return;

        if (target.m_21023_(effect)) targetHasEffect = true;
        if (attacker instanceof LivingEntity entity) {
            if (entity.m_21023_(effect)) attackerHasEffect = true;
        }

        // Events where neither side has the effect stop here, before any tag lookups.
        if (!targetHasEffect && !attackerHasEffect) return;

        // Cancelling does not return, so a tagged attacker below still gets the burst and
        // m_146870_ after a magical hit was already blocked.
        if (targetHasEffect && isMagicalDamageTypes(source)) {
            event.setCanceled(true);
        }

        // Non-living attackers also pass this check, so the target's dispel branch can reach them,
        // while attackerHasEffect can only be true for a living attacker.
        if (attacker != null) {
            if (targetHasEffect) {
                if (attacker.m_6095_().m_204039_(ModTags.Entities.MAGIC_RESISTANCE_DISPELS)) {
                    event.setCanceled(true);
                    ParticleMethods.ParticlesBurst(attacker.m_9236_(), ParticleTypes.f_123815_, target.m_20185_(), target.m_20188_(), target.m_20189_(), 7, 0.1);
                    attacker.m_146870_();
                }
            }
            // Both bursts use the attacker's level but the target's coordinates.
            if (attackerHasEffect) {
                if (target.m_6095_().m_204039_(ModTags.Entities.MAGIC_RESISTANCE_DISPELS)) {
                    ParticleMethods.ParticlesBurst(attacker.m_9236_(), ParticleTypes.f_123815_, target.m_20185_(), target.m_20188_(), target.m_20189_(), 7, 0.1);
                    target.m_146870_();
                }
            }
        }
    }

    /**
     * True only for these two damage type keys; any other type leaves the outcome to the tag
     * checks.
     */
    private static boolean isMagicalDamageTypes(DamageSource source) {
        return (source.m_276093_(DamageTypes.f_268515_) || source.m_276093_(DamageTypes.f_268530_));
    }
}
