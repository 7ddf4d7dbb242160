/*
 * Draws the herbalism kit menu on the client: a 178×193 background, decorative bowl and arrows,
 * and faint icons in chosen slots while they are empty. Slot lookups use menu indices, which match
 * the kit's handler indices for 0–21. Pressing Escape closes the container through the local
 * player.
 */
package net.taldarel.floral_tonics_and_tinctures.menu.custom.herbalism_kit;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class HerbalismKitScreen extends AbstractContainerScreen<HerbalismKitMenu> {

    private static final ResourceLocation BACKGROUND_TEXTURE = new ResourceLocation("floral_tonics_and_tinctures", "textures/gui/herbalism_kit_gui.png");
    private static final ResourceLocation BOWL_TEXTURE = new ResourceLocation("floral_tonics_and_tinctures:textures/gui/herbalism_bowl_icon.png");
    private static final ResourceLocation ARROW_TEXTURE = new ResourceLocation("floral_tonics_and_tinctures:textures/gui/arrow.png");
    private static final ResourceLocation BOTTLE_ICON_TEXTURE = new ResourceLocation("floral_tonics_and_tinctures:textures/gui/herbalism_bottle_icon.png");
    private static final ResourceLocation FLOWER_ICON_TEXTURE = new ResourceLocation("floral_tonics_and_tinctures:textures/gui/herbalism_flower_icon.png");
    private static final ResourceLocation SUGAR_ICON_TEXTURE = new ResourceLocation("floral_tonics_and_tinctures:textures/gui/herbalism_sugar_icon.png");
    private static final ResourceLocation SPIDER_EYE_ICON_TEXTURE = new ResourceLocation("floral_tonics_and_tinctures:textures/gui/herbalism_spider_eye_icon.png");

    public HerbalismKitScreen(HerbalismKitMenu menu, Inventory playerInv, Component title) {
        super(menu, playerInv, title);
        // These sizes center the screen and set the area stretched over the background texture.
        this.f_97726_ = 178;
        this.f_97727_ = 193;
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
        RenderSystem.enableBlend();
        // The texture is drawn with its size equal to the screen size, so the whole image maps 1:1
        // onto the 178×193 area.
        guiGraphics.m_280163_(
                BACKGROUND_TEXTURE,
                this.f_97735_,
                this.f_97736_,
                0f,
                0f,
                this.f_97726_,
                this.f_97727_,
                this.f_97726_,
                this.f_97727_
        );
        RenderSystem.disableBlend();
        // The bowl, at 78–108 x and 70–100 y, and the two 20 px arrows sit between the input slots
        // and the output slot at (135, 76).
        guiGraphics.m_280163_(BOWL_TEXTURE, this.f_97735_ + 78, this.f_97736_ + 70, 0f, 0f, 30, 30, 30, 30);
        guiGraphics.m_280163_(ARROW_TEXTURE, this.f_97735_ + 58, this.f_97736_ + 76, 0f, 0f, 20, 20, 20, 20);
        guiGraphics.m_280163_(ARROW_TEXTURE, this.f_97735_ + 108, this.f_97736_ + 74, 0f, 0f, 20, 20, 20, 20);
        // Placeholder icons for empty slots
        if (this.f_97732_.m_38853_(1).m_7993_().m_41619_()) {
            guiGraphics.m_280163_(FLOWER_ICON_TEXTURE, this.f_97735_ + 35, this.f_97736_ + 66, 0f, 0f, 16, 16, 16, 16);
        }
        if (this.f_97732_.m_38853_(2).m_7993_().m_41619_()) {
            guiGraphics.m_280163_(BOTTLE_ICON_TEXTURE, this.f_97735_ + 26, this.f_97736_ + 84, 0f, 0f, 16, 16, 16, 16);
        }
        if (this.f_97732_.m_38853_(4).m_7993_().m_41619_()) {
            guiGraphics.m_280163_(FLOWER_ICON_TEXTURE, this.f_97735_ + 8, this.f_97736_ + 21, 0f, 0f, 16, 16, 16, 16);
        }
        if (this.f_97732_.m_38853_(13).m_7993_().m_41619_()) {
            guiGraphics.m_280163_(BOTTLE_ICON_TEXTURE, this.f_97735_ + 8, this.f_97736_ + 39, 0f, 0f, 16, 16, 16, 16);
        }
        if (this.f_97732_.m_38853_(20).m_7993_().m_41619_()) {
            guiGraphics.m_280163_(SUGAR_ICON_TEXTURE, this.f_97735_ + 134, this.f_97736_ + 40, 0f, 0f, 16, 16, 16, 16);
        }
        if (this.f_97732_.m_38853_(21).m_7993_().m_41619_()) {
            guiGraphics.m_280163_(SPIDER_EYE_ICON_TEXTURE, this.f_97735_ + 152, this.f_97736_ + 39, 0f, 0f, 16, 16, 16, 16);
        }
    }

    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // Titles use a dark grey with no shadow: the kit name at the top and the inventory label
        // just above the player rows that start at y 113.
        guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.floral_tonics_and_tinctures.herbalism_kit_gui.herbalism_kit"), 7, 6, 0x303030, false);
        guiGraphics.m_280614_(f_96547_, Component.m_237115_("container.inventory"), 7, 102, 0x303030, false);
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // Dims the world first, then draws the menu and its slots, then draws the tooltip for the
        // hovered slot so it appears on top.
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Escape key
        if (keyCode == 256) {
            // Closing through the local player lets the server run the menu's close logic, which
            // saves the kit contents; returning true stops the key from reaching the default
            // handler.
            this.f_96541_.f_91074_.m_6915_();
            return true;
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }
}
