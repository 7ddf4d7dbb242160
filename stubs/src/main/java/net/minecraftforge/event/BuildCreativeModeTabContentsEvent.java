// Stand-in for Forge's BuildCreativeModeTabContentsEvent: lets mods add entries to a tab being built.
package net.minecraftforge.event;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

/**
 * Lacks Forge's getTabKey and getEntries; added stacks go straight to the wrapped output.
 */
public class BuildCreativeModeTabContentsEvent extends Event implements CreativeModeTab.Output {
    private final CreativeModeTab tab;
    private final CreativeModeTab.ItemDisplayParameters parameters;
    private final CreativeModeTab.Output output;

    public BuildCreativeModeTabContentsEvent(CreativeModeTab tab, CreativeModeTab.ItemDisplayParameters parameters, CreativeModeTab.Output output) {
        this.tab = tab;
        this.parameters = parameters;
        this.output = output;
    }

    public CreativeModeTab getTab() { return tab; }

    public CreativeModeTab.ItemDisplayParameters getParameters() { return parameters; }

    @Override public void m_246342_(ItemStack stack) { output.m_246342_(stack); }
}
