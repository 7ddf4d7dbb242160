package net.taldarel.floral_tonics_and_tinctures.magic.effects.custom;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.player.Player;
import net.taldarel.floral_tonics_and_tinctures.magic.effects.event.FieryEffectEvents;

public class FieryEffect extends MobEffect {

    public FieryEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xFF581F); // Reddish-orange color
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        // Entities that are not players carry the effect but get nothing from it.
        if (entity instanceof Player player) {
            // Check if the player is on the server side
            if (player.m_9236_().f_46443_) {
                // Skip client-side logic
                return;
            }

            // Server-side smelting logic
            FieryEffectEvents.smeltItems(player);
        }
    }

    /**
     * Returning true makes smeltItems run every tick, 20 times a second, for the whole duration.
     */
    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // Apply the effect every tick for real-time smelting
        return true;
    }

    @Override
    public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        // Necessary override, but no actions needed here
    }

    public ResourceLocation getIcon() {
        return new ResourceLocation("floral_tonics_and_tinctures", "textures/mob_effect/fiery.png");
    }
}
