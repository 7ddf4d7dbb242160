package net.taldarel.floral_tonics_and_tinctures.magic.effects.event;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.taldarel.floral_tonics_and_tinctures.junkyard_lib.visual.particle.ParticleMethods;
import net.taldarel.floral_tonics_and_tinctures.magic.effects.ModMobEffects;

@Mod.EventBusSubscriber
public class FieryEffectEvents {
    /**
     * Either side having FIERY is enough to set the other burning, and when both have it each sets
     * the other burning.
     */
    @SubscribeEvent
    public static void onDamage(LivingDamageEvent event) {
        boolean targetHasFiery = false;
        boolean attackerHasFiery = false;
        // Burn length is this base plus the effect's m_19564_ value, e.g. 4 + 0 = 4 and 4 + 2 = 6.
        int minBurnSeconds = 4;

        LivingEntity target = event.getEntity();
        Entity attacker = event.getSource().m_7639_();
        MobEffect fiery = ModMobEffects.FIERY.get();

        // Damage with no m_7639_ entity has nobody to burn back, so it is ignored.
        if (attacker == null) return;

        if (target.m_9236_().f_46443_) return;

        if (target.m_21023_(fiery)) {
            targetHasFiery = true;
        }

        // Only a LivingEntity attacker can carry the effect, but any attacker entity can still be
        // set burning by a FIERY target.
        if (attacker instanceof LivingEntity entity && entity.m_21023_(fiery)) {
            attackerHasFiery = true;
        }

        if (!targetHasFiery && !attackerHasFiery) return;

        // Set the attacker on fire if the target has the effect
        if (targetHasFiery) {
            // Reached only after m_21023_ reported the effect on the target.
            int fieryLevel = target.m_21124_(fiery).m_19564_();
            attacker.m_20254_(minBurnSeconds + fieryLevel);
        }

        // Set the target on fire if the attacker has the effect
        if (attackerHasFiery) {
            // The cast cannot fail because attackerHasFiery is only set for a LivingEntity
            // attacker.
            int fieryLevel = ((LivingEntity) attacker).m_21124_(fiery).m_19564_();
            target.m_20254_(minBurnSeconds + fieryLevel);
        }
    }

    /**
     * Auto smelting of held items. After an item has been held for 3 seconds (60 ticks),
     * one of it is smelted into its result (if one exists).
     * Tools and armor are never smelted.
     *
     * Particles and a sound give visual feedback.
     */

    private static final Map<UUID, Map<InteractionHand, SmeltProgress>> progressMap = new HashMap<>();
    /**
     * The count starts at 0 on the call that first sees the stack and smelts once it reaches this
     * value, so on the 61st consecutive matching call.
     */
    private static final int SMELT_TIME = 60; // ticks → 3 seconds

    /**
     * Processes the smelting progress of both hands.
     */
    public static void smeltItems(Player player) {
        UUID id = player.m_20148_();
        Map<InteractionHand, SmeltProgress> handMap =
                progressMap.computeIfAbsent(id, k -> new EnumMap<>(InteractionHand.class));

        // Each hand keeps its own entry, so both hands can count and smelt at the same time.
        for (InteractionHand hand : InteractionHand.values()) {
            ItemStack stack = player.m_21120_(hand);

            // Dropping the entry here means going back to the item later restarts its count from
            // zero.
            if (stack.m_41619_() || stack.m_41720_() instanceof TieredItem || stack.m_41720_() instanceof ArmorItem) {
                handMap.remove(hand);
                continue;
            }

            // Does this stack have a smelting recipe?
            ItemStack result = getSmeltingResult(player, stack);
            if (result.m_41619_()) {
                // Not smeltable -> clear any progress
                handMap.remove(hand);
                continue;
            }

            // A held stack that fails m_150942_ against the stored one counts as new, so swapping
            // items restarts the count.
            SmeltProgress progress = handMap.get(hand);
            // New stack to process
            if (progress == null || !ItemStack.m_150942_(stack, progress.stack)) {
                progress = new SmeltProgress(stack.m_41777_(), 0);
                handMap.put(hand, progress);
                // Start particles appear whenever a new count begins, which also happens after
                // every smelt.
                ParticleMethods.ParticlesAroundServerSide(
                        player.m_9236_(), ParticleTypes.f_123762_,
                        player.m_20185_(), (player.m_20188_() - 0.3), player.m_20189_(), 5, 1.5);
            } else {
                progress.ticks++;
                if (progress.ticks >= SMELT_TIME) {
                    smeltItem(player, hand, stack, result);
                    // Removing the entry makes the rest of the stack start a fresh count, so
                    // exactly one item is smelted per cycle.
                    handMap.remove(hand);
                }
            }
        }
    }

    /**
     * Gets the smelting result for an item stack.
     */
    private static ItemStack getSmeltingResult(Player player, ItemStack stack) {
        // The lookup uses m_255036_(1) of the stack, so the held count does not matter. f_41583_
        // comes back when nothing matches, and callers test for that with m_41619_.
        RecipeManager recipeManager = player.m_9236_().m_7465_();
        return recipeManager
                .m_44015_(RecipeType.f_44108_,
                        new SimpleContainer(stack.m_255036_(1)), player.m_9236_())
                .map(recipe -> recipe.m_8043_(player.m_9236_().m_9598_()).m_41777_())
                .orElse(ItemStack.f_41583_);
    }

    /**
     * Consumes one input item and gives the smelted result, placing it in the hand
     * if the stack is used up, otherwise in the inventory or on the ground.
     */
    private static void smeltItem(Player player, InteractionHand hand, ItemStack input, ItemStack output) {
        // The input is shrunk first, so the check below sees the stack after this item is
        // consumed.
        input.m_41774_(1);
        if (input.m_41619_()) {
            player.m_21008_(hand, output);
        } else {
            // When m_36356_ returns false, the output goes to m_36176_ instead.
            if (!player.m_36356_(output)) {
                player.m_36176_(output, false);
            }
        }
        ParticleMethods.ParticlesAroundServerSide(
                player.m_9236_(), ParticleTypes.f_123744_,
                player.m_20185_(), (player.m_20188_() - 0.3), player.m_20189_(), 5, 1.5);
        player.m_9236_().m_6263_(
                null,
                player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_11784_,
                SoundSource.PLAYERS,
                1.0F, 1.0F
        );
    }

    /**
     * stack is what the held item is compared against, and ticks counts consecutive matching
     * calls.
     */
    private static class SmeltProgress {
        final ItemStack stack;
        int ticks;

        SmeltProgress(ItemStack stack, int ticks) {
            this.stack = stack;
            this.ticks = ticks;
        }
    }
}
