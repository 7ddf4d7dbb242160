/*
 * Declares a beneficial effect that acts on nothing: m_6742_ and m_6385_ have empty bodies and
 * m_6584_ gives false for every duration and amplifier, so only category, colour and icon matter.
 */
package net.taldarel.floral_tonics_and_tinctures.magic.effects.custom;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class MagicResistanceEffect extends MobEffect {

    public MagicResistanceEffect() {
        // BENEFICIAL means PurifyingEffect, which checks for HARMFUL, never removes this effect.
        super(MobEffectCategory.BENEFICIAL, 0x4AECD9);
    }


    @Override
    public void m_6742_(LivingEntity pLivingEntity, int pAmplifier) {
    }

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return false;
    }

    public void m_6385_(LivingEntity pLivingEntity, AttributeMap pAttributeMap, int pAmplifier) {
    }

    /**
     * Builds a new location for textures/mob_effect/magic_resistance.png under the mod's namespace
     * each time.
     */
    public ResourceLocation getIcon() {
        return new ResourceLocation("floral_tonics_and_tinctures", "textures/mob_effect/magic_resistance.png");
    }
}
