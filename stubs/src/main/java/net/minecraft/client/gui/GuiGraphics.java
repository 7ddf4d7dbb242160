// Stand-in for Minecraft's GuiGraphics: records each draw instead of rendering it, and reports a
// texture that the resources do not hold.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public record Blit(ResourceLocation texture, int x, int y, int width, int height) {}

    public record Text(Component text, int x, int y, int color) {}

    public record Item(ItemStack stack, int x, int y) {}

    public record Fill(int x1, int y1, int x2, int y2) {}

    public final List<Record> draws = new ArrayList<>();
    public final List<ResourceLocation> missingTextures = new ArrayList<>();
    private int offsetX, offsetY;

    public void translate(int dx, int dy) { offsetX += dx; offsetY += dy; }

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        if (!ResourceManager.exists("assets", texture)) {
            missingTextures.add(texture);
            System.err.println("[GuiGraphics] Missing texture: " + texture);
        }
        draws.add(new Blit(texture, x + offsetX, y + offsetY, width, height));
    }

    /**
     * Ignores the shadow flag, which in Minecraft draws a drop shadow.
     */
    public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
        draws.add(new Text(text, x + offsetX, y + offsetY, color));
        return x + font.m_92895_(text.getString());
    }

    public void m_280480_(ItemStack stack, int x, int y) { draws.add(new Item(stack, x + offsetX, y + offsetY)); }

    /**
     * Ignores the colour, which Minecraft fills the rectangle with.
     */
    public void m_280509_(int x1, int y1, int x2, int y2, int color) { draws.add(new Fill(x1, y1, x2, y2)); }
}
