/*
 * Fills the mod's own creative tab on the client with the result of each herbalism recipe whose
 * output is the tonic item. Recipes are read from the client's current connection, so the entries
 * depend on the recipes the connected server sent, and nothing is added when there is no
 * connection.
 */
package net.taldarel.floral_tonics_and_tinctures.util.event;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.taldarel.floral_tonics_and_tinctures.item.ModCreativeModeTabs;
import net.taldarel.floral_tonics_and_tinctures.item.ModItems;
import net.taldarel.floral_tonics_and_tinctures.util.recipe.ModRecipeTypes;

@Mod.EventBusSubscriber(modid = "floral_tonics_and_tinctures", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AddTonicsToCreativeTabEvent {

    @SubscribeEvent
    public static void addCreative(BuildCreativeModeTabContentsEvent event) {
        // The event fires for each tab being built. Every other tab returns here, so it gets none
        // of these stacks.
        if (event.getTab() != ModCreativeModeTabs.FLORAL_TONICS_AND_TINCTURES_TAB.get()) {
            return;
        }
        Minecraft mc = Minecraft.m_91087_();
        // Recipes are only available once connected to a world
        if (mc.m_91403_() == null) return;
        if (mc.f_91073_.m_9598_() == null) return;

        // The recipe manager comes from the connection that was checked for null just above.
        RecipeManager manager = mc.m_91403_().m_105141_();

        // Collect the outputs of all herbalism recipes
        manager.m_44013_(ModRecipeTypes.HERBALISM.get()).forEach(r -> {
            // Each recipe's result is built with the registry access checked above. Results that
            // are some other item, such as an ingredient, are skipped by the check below.
            ItemStack output = r.m_8043_(mc.f_91073_.m_9598_());
            // Only add outputs that are tonics
            if (output.m_41720_() == ModItems.TONIC.get()) {
                event.m_246342_(output);
            }
        });
    }
}
