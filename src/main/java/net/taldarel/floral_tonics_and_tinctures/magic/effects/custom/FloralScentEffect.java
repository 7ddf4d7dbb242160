/*
 * Declares a beneficial effect that does nothing by itself: its m_6742_ and m_6385_ bodies are
 * empty and m_6584_ returns false for any input, so it only supplies a category, a colour int and
 * an icon path.
 */
package net.taldarel.floral_tonics_and_tinctures.magic.effects.custom;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class FloralScentEffect extends MobEffect {

    public FloralScentEffect() {
        // BENEFICIAL keeps this effect out of PurifyingEffect's removal, which matches HARMFUL
        // only.
        super(MobEffectCategory.BENEFICIAL, 0xECB3EF);
    }

    @Override
    public void m_6742_(LivingEntity pLivingEntity, int pAmplifier) {
        // No continuous effect needed for Floral Scent
    }

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        // No recurring effect needed
        return false;
    }
    @Override
    public void m_6385_(LivingEntity pLivingEntity, AttributeMap pAttributeMap, int pAmplifier) {
    }

    /**
     * Builds a new location on each call, pointing at textures/mob_effect/floral_scent.png in the
     * mod's namespace.
     */
    public ResourceLocation getIcon() {
        return new ResourceLocation("floral_tonics_and_tinctures", "textures/mob_effect/floral_scent.png");
    }
}
