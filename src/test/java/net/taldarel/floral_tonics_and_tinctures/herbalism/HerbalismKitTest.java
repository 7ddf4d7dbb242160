/*
 * Checks that a herbalism kit held in the main hand opens a HerbalismKitMenu on the server and a
 * HerbalismKitScreen on the client. Slot 4 refuses one item but keeps two FIRE_LILY across closing
 * and reopening, and the menu's m_6875_ result depends on the kit still being held.
 */
package net.taldarel.floral_tonics_and_tinctures.herbalism;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.taldarel.floral_tonics_and_tinctures.TestGame;
import net.taldarel.floral_tonics_and_tinctures.block.ModBlocks;
import net.taldarel.floral_tonics_and_tinctures.item.ModItems;
import net.taldarel.floral_tonics_and_tinctures.menu.custom.herbalism_kit.HerbalismKitMenu;
import net.taldarel.floral_tonics_and_tinctures.menu.custom.herbalism_kit.HerbalismKitScreen;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HerbalismKitTest {
    /**
     * Calls m_41682_ on the kit for the main hand, then returns the menu of the screen the client
     * now shows, failing unless it is a HerbalismKitScreen; the client must already have joined.
     */
    static AbstractContainerMenu open(TestGame game, Minecraft client, ItemStack kit) {
        kit.m_41682_(game.level, game.player, InteractionHand.MAIN_HAND);
        return assertInstanceOf(HerbalismKitScreen.class, client.f_91080_).m_6262_();
    }

    @Test void theKitKeepsWhatIsStoredInItUntilReopened(@TempDir Path dir) {
        TestGame game = TestGame.start(dir);
        Minecraft client = game.joinClient();
        ServerPlayer player = game.player;
        ItemStack kit = new ItemStack(ModItems.HERBALISM_KIT.get());
        player.m_21008_(InteractionHand.MAIN_HAND, kit);
        open(game, client, kit);
        AbstractContainerMenu menu = assertInstanceOf(HerbalismKitMenu.class, player.f_36096_);

        menu.m_142503_(new ItemStack(Items.f_42451_));
        // Slot 4 stays empty after this click, so the kit rejects the f_42451_ stack.
        menu.m_150399_(4, 0, ClickType.PICKUP, player);
        assertTrue(menu.m_38853_(4).m_7993_().m_41619_());
        menu.m_142503_(new ItemStack(ModBlocks.FIRE_LILY.get(), 2));
        menu.m_150399_(4, 0, ClickType.PICKUP, player);
        client.f_91080_.m_7933_(256, 0, 0);
        assertNull(client.f_91080_);
        assertNull(player.f_36096_);

        // Both the reopened screen's menu and the player's new server menu show the 2 lilies, so
        // the contents outlast the closed menu.
        assertEquals(2, open(game, client, kit).m_38853_(4).m_7993_().m_41613_());
        assertEquals(2, player.f_36096_.m_38853_(4).m_7993_().m_41613_());
        assertTrue(player.f_36096_.m_6875_(player));
        // Emptying the main hand is what turns m_6875_ false below.
        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        assertFalse(player.f_36096_.m_6875_(player));
    }
}
