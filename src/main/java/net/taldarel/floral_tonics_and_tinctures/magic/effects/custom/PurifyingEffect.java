/*
 * Defines a beneficial effect that strips harmful effects from its carrier at intervals. m_6584_
 * gates the work on the remaining duration, and m_6742_ then scans a snapshot of the active
 * effects and removes each one whose category is HARMFUL.
 */
package net.taldarel.floral_tonics_and_tinctures.magic.effects.custom;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class PurifyingEffect extends MobEffect {

    public PurifyingEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xE8D6D5);
    }

    // Runs once every 20 ticks
    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        // Example: durations 40 and 20 give true, 39 gives false, and 0 also passes since 0 % 20
        // is 0; the amplifier plays no part.
        return pDuration % 20 == 0;
    }

    // Removes all harmful effects; iterates a copy since effects are removed during the loop
    @Override
    public void m_6742_(LivingEntity pLivingEntity, int pAmplifier) {
        for (MobEffectInstance effect : List.copyOf(pLivingEntity.m_21220_())) {
            // Beneficial and neutral effects, this one included, stay; a harmful one such as
            // VolatilityEffect goes whatever its amplifier or time left.
            if (effect.m_19544_().m_19483_() == MobEffectCategory.HARMFUL) {
                pLivingEntity.m_21195_(effect.m_19544_());
            }
        }
    }

    public void m_6385_(LivingEntity pLivingEntity, AttributeMap pAttributeMap, int pAmplifier) {
    }

    public ResourceLocation getIcon() {
        return new ResourceLocation("floral_tonics_and_tinctures", "textures/mob_effect/purifying.png");
    }
}
