/*
 * Registers a client color handler for the tonic item so that its model layers can be tinted.
 * Layer 1 takes the color of the stack's first effect. Every other layer, and a stack with no
 * effects, returns white (0xFFFFFF), which leaves the texture unchanged.
 */
package net.taldarel.floral_tonics_and_tinctures.util.event;

import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.taldarel.floral_tonics_and_tinctures.item.ModItems;

@Mod.EventBusSubscriber(modid = "floral_tonics_and_tinctures", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ItemTintHandler {
    @SubscribeEvent
    public static void registerItemColors(RegisterColorHandlersEvent.Item event) {
        // Tint layer 1 with the color of the first effect, otherwise white
        event.register((stack, tintIndex) ->
                        tintIndex == 1 ?
                                (!PotionUtils.m_43547_(stack).isEmpty() ?
                                        PotionUtils.m_43547_(stack).get(0).m_19544_().m_19484_()
                                        : 0xFFFFFF)
                        : 0xFFFFFF,
                ModItems.TONIC.get()
        );
    }
}
