/*
 * Strips effects from entities in two ways while the acting entity holds PURIFYING. On damage, a
 * living attacker with the effect clears every active effect from the target. On a player's entity
 * interaction, the target loses only HARMFUL effects when it is a TamableAnimal passing
 * m_21830_(player) or passes m_7307_(player), and every effect otherwise. Both ways skip targets
 * with no effects and levels with f_46443_ set, and play the same particles and sound.
 */
package net.taldarel.floral_tonics_and_tinctures.magic.effects.event;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.taldarel.floral_tonics_and_tinctures.junkyard_lib.visual.particle.ParticleMethods;
import net.taldarel.floral_tonics_and_tinctures.magic.effects.ModMobEffects;

@Mod.EventBusSubscriber
public class PurifyingEffectEvents {
    @SubscribeEvent
    public static void PurifyingEffectAttackEvent(LivingDamageEvent event) {
        LivingEntity target = event.getEntity();
        MobEffect purifying = ModMobEffects.PURIFYING.get();

        if (event.getSource().m_7639_() instanceof LivingEntity attacker) {
            if (attacker.m_9236_().f_46443_) return;

            if (!attacker.m_21023_(purifying)) return;

            if (target.m_21220_().isEmpty()) return;

            // Looping over List.copyOf keeps iteration independent of the collection that m_21195_
            // may change.
            for (MobEffectInstance effect : List.copyOf(target.m_21220_())) {
                target.m_21195_(effect.m_19544_());
            }

            ParticleMethods.ParticlesAroundServerSide(target.m_9236_(), ParticleTypes.f_123772_, target.m_20185_(), target.m_20188_(), target.m_20189_(), 20, 1.5);
            target.m_9236_().m_5594_(null, target.m_20183_(), SoundEvents.f_11917_, SoundSource.PLAYERS, 0.5f, 1.5f);
        }
    }

    @SubscribeEvent
    public static void PurifyingEffectInteractEvent(PlayerInteractEvent.EntityInteract event) {
        Player player = event.getEntity();
        MobEffect purifying = ModMobEffects.PURIFYING.get();

        if (!player.m_21023_(purifying)) return;

        if (player.m_9236_().f_46443_) return;

        if (event.getTarget() instanceof LivingEntity target) {
            if (target.m_21220_().isEmpty()) return;

            boolean didCleanse = false;
            // Precedence groups this as (pet test) || m_7307_, so pet is bound only on the left;
            // either side selects the harmful-only branch.
            if (target instanceof TamableAnimal pet && pet.m_21830_(player) || target.m_7307_(player)) {
                for (MobEffectInstance effect : List.copyOf(target.m_21220_())) {
                    if (effect.m_19544_().m_19483_() == MobEffectCategory.HARMFUL) {
                        target.m_21195_(effect.m_19544_());
                        didCleanse = true;
                    }
                }
            } else {
                // Any other interacted entity loses every effect, beneficial ones included.
                for (MobEffectInstance effect : List.copyOf(target.m_21220_())) {
                    target.m_21195_(effect.m_19544_());
                    didCleanse = true;
                }
            }

            // An allied target holding only non-harmful effects loses nothing, so no particles or
            // sound are produced for it.
            if (didCleanse) {
                ParticleMethods.ParticlesAroundServerSide(target.m_9236_(), ParticleTypes.f_123772_, target.m_20185_(), target.m_20188_(), target.m_20189_(), 20, 1.5);
                target.m_9236_().m_5594_(null, target.m_20183_(), SoundEvents.f_11917_, SoundSource.PLAYERS, 0.5f, 1.5f);
            }
        }
    }
}
