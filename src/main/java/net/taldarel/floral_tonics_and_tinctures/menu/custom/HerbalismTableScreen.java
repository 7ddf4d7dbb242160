/*
 * Client screen for HerbalismTableMenu that draws a 176x166 panel assembled from separate
 * textures. The background pass layers the main panel, a 60x60 bowl and two 20x20 arrows at fixed
 * offsets from the panel origin f_97735_/f_97736_. It then draws placeholder icons over input
 * slots 1 and 2, but only while those slots are empty. Labels use panel-relative coordinates, and
 * m_88315_ wraps the inherited render between m_280273_ and the tooltip pass.
 */
package net.taldarel.floral_tonics_and_tinctures.menu.custom;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import org.jetbrains.annotations.NotNull;

public class HerbalismTableScreen extends AbstractContainerScreen<HerbalismTableMenu> {
    private static final ResourceLocation BACKGROUND_TEXTURE =
            new ResourceLocation("floral_tonics_and_tinctures", "textures/gui/herbalism_table_gui.png");
    private static final ResourceLocation BOWL_TEXTURE = new ResourceLocation("floral_tonics_and_tinctures", "textures/gui/herbalism_bowl_icon.png");
    private static final ResourceLocation ARROW_TEXTURE = new ResourceLocation("floral_tonics_and_tinctures", "textures/gui/arrow.png");
    private static final ResourceLocation BOTTLE_ICON_TEXTURE = new ResourceLocation("floral_tonics_and_tinctures", "textures/gui/herbalism_bottle_icon.png");
    private static final ResourceLocation FLOWER_ICON_TEXTURE = new ResourceLocation("floral_tonics_and_tinctures", "textures/gui/herbalism_flower_icon.png");

    public HerbalismTableScreen(HerbalismTableMenu menu, Inventory playerInv, Component title) {
        super(menu, playerInv, title);
        // The same 176x166 values are passed as the texture size when the background is drawn, so
        // the background image is expected to have exactly these dimensions.
        this.f_97726_ = 176;
        this.f_97727_ = 166;
    }

    @Override
    protected void m_7286_(@NotNull GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
        // Colour is reset to opaque white and blending is enabled so that textures with
        // transparency layer correctly; blending is switched off again at the end of this method.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.enableBlend();

        // Draw background
        guiGraphics.m_280163_(BACKGROUND_TEXTURE, f_97735_, f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

        // Bowl
        guiGraphics.m_280163_(BOWL_TEXTURE, f_97735_ + 63, f_97736_ + 17, 0, 0, 60, 60, 60, 60);
        // The first arrow spans x 117-137, ending just left of the result slot at x 140; the
        // second spans x 51-71 and overlaps the bowl's left edge at x 63.
        guiGraphics.m_280163_(ARROW_TEXTURE, f_97735_ + 117, f_97736_ + 36, 0, 0, 20, 20, 20, 20);
        guiGraphics.m_280163_(ARROW_TEXTURE, f_97735_ + 51, f_97736_ + 35, 0, 0, 20, 20, 20, 20);

        // Flower icon logic
        ItemStack flowerSlot = f_97732_.m_38853_(1).m_7993_();
        if (flowerSlot.m_41619_()) {
            int slotX = f_97735_ + 32;
            int slotY = f_97736_ + 26;
            guiGraphics.m_280163_(FLOWER_ICON_TEXTURE, slotX, slotY, 0, 0, 16, 16, 16, 16);
        }

        // Bottle icon logic
        ItemStack bottleSlot = f_97732_.m_38853_(2).m_7993_();
        // The icon is placed at (20, 51), one pixel below the slot 2 position (20, 50) set in the
        // menu.
        if (bottleSlot.m_41619_()) {
            guiGraphics.m_280163_(BOTTLE_ICON_TEXTURE,
                    f_97735_ + 20,  // X position relative to GUI screen
                    f_97736_ + 51,  // Y position relative to GUI screen
                    0, 0,
                    16, 16,         // width/height of the icon
                    16, 16);        // texture size
        }

        RenderSystem.disableBlend();
    }

    @Override
    protected void m_280003_(@NotNull GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // The title sits at (4, 5) and the inventory label at (8, 72), just above the first player
        // row at y 84; both use colour 0xFF404040.
        guiGraphics.m_280614_(this.f_96547_, this.f_96539_, 4, 5, 0xFF404040, false);
        guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("container.inventory"), 8, 72, 0xFF404040, false);
    }

    @Override
    public void m_88315_(@NotNull GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {
        m_280273_(guiGraphics); // Dim background
        super.m_88315_(guiGraphics, mouseX, mouseY, delta);
        m_280072_(guiGraphics, mouseX, mouseY); // Draw tooltips
    }

    @Override
    protected void m_7856_() {
        // Nothing is added beyond the inherited setup, which positions the panel using the sizes
        // set in the constructor.
        super.m_7856_();
    }

}
