/*
 * Declares a harmful effect that does nothing itself: m_6742_ and m_6385_ are empty and m_6584_
 * returns false for every input, so it only supplies a category, colour int and icon path.
 */
package net.taldarel.floral_tonics_and_tinctures.magic.effects.custom;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class VolatilityEffect extends MobEffect {

    public VolatilityEffect() {
        // Because the category is HARMFUL, an entity that also carries PurifyingEffect loses this
        // effect when that effect's scan runs.
        super(MobEffectCategory.HARMFUL, 0x951406);
    }


    @Override
    public void m_6742_(LivingEntity pLivingEntity, int pAmplifier) {}

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return false;
    }

    @Override
    public void m_6385_(LivingEntity pLivingEntity, AttributeMap pAttributeMap, int pAmplifier) {}

    /**
     * Builds a new location for textures/mob_effect/volatility.png under the mod's namespace on
     * each call.
     */
    public ResourceLocation getIcon() {
        return new ResourceLocation("floral_tonics_and_tinctures", "textures/mob_effect/volatility.png");
    }
}
