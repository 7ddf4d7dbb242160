/*
 * Drives a herbalism table end to end. The test places the block, opens it for a player holding 3,
 * 3 and 2 of three inputs, and quick-moves them into the table. It then takes a fiery tonic and
 * brews again, and checks what the player gets back when the screen closes after moving out of
 * reach.
 */
package net.taldarel.floral_tonics_and_tinctures.herbalism;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.taldarel.floral_tonics_and_tinctures.TestGame;
import net.taldarel.floral_tonics_and_tinctures.block.ModBlocks;
import net.taldarel.floral_tonics_and_tinctures.magic.brewing.ModPotions;
import net.taldarel.floral_tonics_and_tinctures.menu.custom.HerbalismTableMenu;
import net.taldarel.floral_tonics_and_tinctures.menu.custom.HerbalismTableScreen;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HerbalismTableTest {
    @Test void theTableBrewsATonicAndGivesTheRestBack(@TempDir Path dir) {
        TestGame game = TestGame.start(dir);
        Minecraft client = game.joinClient();
        ServerPlayer player = game.player;
        Inventory inv = player.m_150109_();
        inv.m_6836_(0, new ItemStack(Items.f_42501_, 3));
        inv.m_6836_(1, new ItemStack(ModBlocks.FIRE_LILY.get(), 3));
        inv.m_6836_(2, new ItemStack(Items.f_42590_, 2));
        BlockPos pos = new BlockPos(0, 0, 2);
        game.level.m_7731_(pos, ModBlocks.HERBALISM_TABLE.get().m_49966_(), 3);
        // The table is set at (0, 0, 2) with flag 3, then m_60664_ is called on its state with a
        // hit on the UP face, which must open both the server menu and the client screen.
        game.level.m_8055_(pos).m_60664_(game.level, player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.f_82478_, Direction.UP, pos, false));

        AbstractContainerMenu menu = assertInstanceOf(HerbalismTableMenu.class, player.f_36096_);
        assertInstanceOf(HerbalismTableMenu.class, assertInstanceOf(HerbalismTableScreen.class, client.f_91080_).m_6262_());
        // These quick-moves must carry the three input stacks into the table, since slot 3 then
        // shows a FIERY_POTION result with no further step.
        for (int slot = 31; slot < 34; slot++) menu.m_150399_(slot, 0, ClickType.QUICK_MOVE, player);
        assertSame(ModPotions.FIERY_POTION.get(), PotionUtils.m_43579_(menu.m_38853_(3).m_7993_()));

        menu.m_150399_(3, 0, ClickType.PICKUP, player);
        assertTrue(ItemStack.m_150942_(menu.m_142621_(), TestGame.tonic(ModPotions.FIERY_POTION.get())));
        // Taking the tonic leaves 2 in table slot 1: of the 3 moved in, one was used.
        assertEquals(2, menu.m_38853_(1).m_7993_().m_41613_());
        assertTrue(game.level.sounds.stream().anyMatch(s -> s.sound() == SoundEvents.f_11772_));
        menu.m_150399_(4, 0, ClickType.PICKUP, player);
        menu.m_150399_(3, 0, ClickType.QUICK_MOVE, player);
        assertEquals(2, inv.m_8020_(9).m_41613_());
        assertTrue(menu.m_38853_(2).m_7993_().m_41619_() && menu.m_38853_(3).m_7993_().m_41619_());

        assertTrue(menu.m_6875_(player));
        player.m_6034_(0, 0, 12);
        // At (0, 0, 12) the player is 10 blocks from the table at z 2, which is far enough for
        // m_6875_ to fail.
        assertFalse(menu.m_6875_(player));
        client.f_91080_.m_7933_(256, 0, 0);
        assertNull(player.f_36096_);
        // Closing the screen hands the single leftovers back to inventory slots 0 and 1, leaving
        // table slot 1 empty.
        assertTrue(ItemStack.m_41728_(new ItemStack(Items.f_42501_), inv.m_8020_(0)) && menu.m_38853_(1).m_7993_().m_41619_());
        assertTrue(ItemStack.m_41728_(new ItemStack(ModBlocks.FIRE_LILY.get()), inv.m_8020_(1)));
    }
}
