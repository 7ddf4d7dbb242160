/*
 * Declares a beneficial effect with empty m_6742_ and m_6385_ hooks and an m_6584_ that returns
 * false for any input, so it only provides a category, a colour int and an icon path.
 */
package net.taldarel.floral_tonics_and_tinctures.magic.effects.custom;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class PricklyEffect extends MobEffect {

    public PricklyEffect() {
        // As a BENEFICIAL effect it is skipped by PurifyingEffect, which removes only HARMFUL
        // effects.
        super(MobEffectCategory.BENEFICIAL, 0x587F3D);
    }

    @Override
    public void m_6742_(LivingEntity pLivingEntity, int pAmplifier) {
    }

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return false;
    }

    @Override
    public void m_6385_(LivingEntity pLivingEntity, AttributeMap pAttributeMap, int pAmplifier) {
    }

    /**
     * Each call returns a new location for textures/mob_effect/prickly.png in the mod's namespace.
     */
    public ResourceLocation getIcon() {
        return new ResourceLocation("floral_tonics_and_tinctures", "textures/mob_effect/prickly.png");
    }
}
