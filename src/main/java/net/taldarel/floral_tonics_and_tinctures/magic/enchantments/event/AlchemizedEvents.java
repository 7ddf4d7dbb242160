/*
 * Listens for LivingDamageEvent and, when the damaged entity's head-slot stack carries the
 * ALCHEMIZED enchantment, may grant that entity one effect drawn at random from a fixed list of
 * eight. The handler returns early when target.m_9236_().f_46443_ is set, when the head stack
 * fails the m_41619_ or m_41793_ checks, or when the level is zero. A roll against a level-scaled
 * chance then decides whether getRandomPositiveEffect is consulted, and the chosen template's
 * effect, duration and amplifier are copied into a new instance that shows particles.
 */
package net.taldarel.floral_tonics_and_tinctures.magic.enchantments.event;

import java.util.List;

import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.taldarel.floral_tonics_and_tinctures.magic.effects.ModMobEffects;
import net.taldarel.floral_tonics_and_tinctures.magic.enchantments.ModEnchantments;

@Mod.EventBusSubscriber
public class AlchemizedEvents {

    @SubscribeEvent
    public static void AlchemizedApplyEffectEvent(LivingDamageEvent event) {
        LivingEntity target = event.getEntity();
        if (target.m_9236_().f_46443_) return;

        ItemStack headArmor = target.m_6844_(EquipmentSlot.HEAD);
        if (headArmor.m_41619_() || !headArmor.m_41793_()) return;

        int level = headArmor.getEnchantmentLevel(ModEnchantments.ALCHEMIZED.get());
        if (level <= 0) return;

        // The chance grows 0.15 per level above 1 with no cap: level 1 gives 0.50, level 3 gives
        // 0.5 + 0.30 = 0.80, and level 5 would give 1.10.
        float baseChance = 0.5f + 0.15f * (level - 1);  // 50%, 65%, 80%...
        // The effect is skipped only when the roll is strictly greater than the chance, so a roll
        // equal to baseChance still succeeds.
        if (target.m_217043_().m_188501_() > baseChance) return; // chance failed

        // Pick random positive effect
        MobEffectInstance chosen = getRandomPositiveEffect(target.m_217043_());
        if (chosen == null) return;

        // Apply effect
        target.m_7292_(new MobEffectInstance(
                chosen.m_19544_(),
                chosen.m_19557_(),
                chosen.m_19564_(),
                false,
                true // Show particles so player knows
        ));
    }

    /**
     * Builds all eight template instances anew on every call and picks one with random.m_188503_
     * on the list size; the caller reuses each template's duration, so the 200 or 100 tick values
     * here set how long the granted effect lasts.
     */
    private static MobEffectInstance getRandomPositiveEffect(RandomSource random) {
        // Positive effects to choose from
        List<MobEffectInstance> effects = List.of(
                new MobEffectInstance(MobEffects.f_19600_, 200), // 10 sec
                new MobEffectInstance(MobEffects.f_19596_, 200), // 10 sec
                new MobEffectInstance(MobEffects.f_19606_, 200), // 10 sec
                new MobEffectInstance(ModMobEffects.PRICKLY.get(), 200), // Prickly, 10 sec
                new MobEffectInstance(MobEffects.f_19603_, 200), // 10 sec
                new MobEffectInstance(MobEffects.f_19598_, 100), // 5 sec
                new MobEffectInstance(MobEffects.f_19605_, 100), // 5 sec
                new MobEffectInstance(MobEffects.f_19617_, 100) // 5 sec
        );

        return effects.get(random.m_188503_(effects.size()));
    }

}
