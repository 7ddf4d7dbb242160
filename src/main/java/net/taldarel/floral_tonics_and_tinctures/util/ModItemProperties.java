/*
 * Registers an item property on the tonic item that the client's item models can read. The
 * function reads the potion stored on the stack and returns 1.0 when any of its effects is in the
 * HARMFUL category, and 0.0 otherwise.
 */
package net.taldarel.floral_tonics_and_tinctures.util;

import java.util.List;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.taldarel.floral_tonics_and_tinctures.item.ModItems;

public class ModItemProperties {
    public static void registerCustomItemProperties() {
        ItemProperties.register(
                ModItems.TONIC.get(),
                new ResourceLocation("floral_tonics_and_tinctures", "is_negative"),
                (stack, level, entity, seed) -> {
                    Potion potion = PotionUtils.m_43579_(stack);
                    List<MobEffectInstance> effects = potion.m_43488_();

                    // An empty effect list returns 0.0, the same result as a potion whose effects
                    // are all non-harmful.
                    if (effects.isEmpty()) {
                        return 0.0F;
                    }
                    // Only HARMFUL counts: NEUTRAL and BENEFICIAL effects leave the result at 0.0,
                    // and a single harmful effect among several is enough to return 1.0.
                    boolean hasNegative = effects.stream().anyMatch(e ->
                            e.m_19544_().m_19483_() == MobEffectCategory.HARMFUL
                    );
                    return hasNegative ? 1.0F : 0.0F;
                }
        );
    }
}
