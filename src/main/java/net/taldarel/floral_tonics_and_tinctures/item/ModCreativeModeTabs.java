/*
 * Declares one creative mode tab through a deferred register and fills it with the mod's blocks
 * and items. The icon and the display lambda call get() on RegistryObjects from ModItems and
 * ModBlocks. Because of that, both may run only after those blocks and items exist, and the
 * builder wraps them in lambdas instead of reading them when the class loads. register must be
 * called with an event bus for the tab to be registered at all.
 */
package net.taldarel.floral_tonics_and_tinctures.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import net.taldarel.floral_tonics_and_tinctures.block.ModBlocks;

public class ModCreativeModeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "floral_tonics_and_tinctures");

    /**
     * The whole builder chain runs inside the supplier, so nothing is built until the deferred
     * register asks for the tab. The translation key string must match an entry in the language
     * files.
     */
    public static final RegistryObject<CreativeModeTab> FLORAL_TONICS_AND_TINCTURES_TAB = CREATIVE_MODE_TABS.register("floral_tonics_and_tinctures_tab",
            () -> CreativeModeTab.builder()
            .m_257737_(() -> new ItemStack(ModItems.HERBALISM_KIT.get()))
            .m_257941_(Component.m_237115_("creativetab.floral_tonics_and_tinctures_tab"))
            .m_257501_((pParameters, pOutput) -> {
                // Each entry is handed to pOutput in the order written here, and each one depends
                // on its RegistryObject being present when the lambda runs. A new block or item
                // shows up in this tab only if a matching line is added.
                pOutput.m_246326_(ModBlocks.HERBALISM_TABLE.get());
                pOutput.m_246326_(ModItems.HERBALISM_KIT.get());
                pOutput.m_246326_(ModBlocks.FIRE_LILY.get());
                pOutput.m_246326_(ModBlocks.HEATHER.get());
                pOutput.m_246326_(ModBlocks.MILKWEED.get());
                pOutput.m_246326_(ModBlocks.MOLY.get());
                pOutput.m_246326_(ModBlocks.LAVADROP.get());
                pOutput.m_246326_(ModBlocks.MIDAS_FINGERS.get());
                pOutput.m_246326_(ModBlocks.STELLA.get());
                pOutput.m_246326_(ModBlocks.CLOVER_PATCH.get());
                pOutput.m_246326_(ModItems.FOUR_LEAF_CLOVER.get());
            }).m_257652_());

    public static void register(IEventBus eventBus){
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
