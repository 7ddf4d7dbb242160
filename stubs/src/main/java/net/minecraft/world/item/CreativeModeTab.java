// Stand-in for Minecraft's CreativeModeTab: building its contents runs the tab's generator, then
// Forge's BuildCreativeModeTabContentsEvent on the mod bus.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.fml.ModLoader;

public class CreativeModeTab {
    private final Supplier<ItemStack> icon;
    private final Component title;
    private final DisplayItemsGenerator generator;
    private final List<ItemStack> displayItems = new ArrayList<>();

    private CreativeModeTab(Builder b) {
        icon = b.icon;
        title = b.title;
        generator = b.generator;
    }

    public static Builder builder() { return new Builder(); }

    public Component m_40786_() { return title; }

    /**
     * Calls the supplier on each request; Minecraft builds the icon once and caches it.
     */
    public ItemStack m_40787_() { return icon.get(); }

    public void m_269498_(ItemDisplayParameters parameters) {
        displayItems.clear();
        // Accepts any stack, repeats and counts above one included; Minecraft's tab builder throws
        // on both.
        Output output = displayItems::add;
        generator.m_257865_(parameters, output);
        ModLoader.get().postEvent(new BuildCreativeModeTabContentsEvent(this, parameters, output));
    }

    public Collection<ItemStack> m_261235_() { return displayItems; }

    public record ItemDisplayParameters(boolean hasPermissions) {}

    @FunctionalInterface
    public interface DisplayItemsGenerator {
        void m_257865_(ItemDisplayParameters parameters, Output output);
    }

    @FunctionalInterface
    public interface Output {
        void m_246342_(ItemStack stack);

        default void m_246326_(ItemLike item) { m_246342_(new ItemStack(item)); }
    }

    public static class Builder {
        private Supplier<ItemStack> icon = () -> ItemStack.f_41583_;
        private Component title = Component.m_237113_("");
        private DisplayItemsGenerator generator = (p, o) -> {};

        public Builder m_257737_(Supplier<ItemStack> icon) { this.icon = icon; return this; }

        public Builder m_257941_(Component title) { this.title = title; return this; }

        public Builder m_257501_(DisplayItemsGenerator generator) { this.generator = generator; return this; }

        public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }
    }
}
