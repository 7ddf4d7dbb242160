/*
 * Defines a block that opens the herbalism menu on interaction. When level.f_46443_ is false, it
 * builds a menu provider whose factory creates a HerbalismTableMenu tied to this block's level and
 * position, and then asks the player to open it.
 */
package net.taldarel.floral_tonics_and_tinctures.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.taldarel.floral_tonics_and_tinctures.menu.custom.HerbalismTableMenu;

@SuppressWarnings("deprecation")
public class HerbalismTableBlock extends Block
{
    public HerbalismTableBlock(Properties properties)
    {
        super(properties);
    }

    @Override
    public InteractionResult m_6227_(BlockState blockState, Level level, BlockPos blockPos, Player player, InteractionHand interactionHand, BlockHitResult blockHitResult)
    {
        if (!level.f_46443_) {
            // The factory runs each time the menu opens. It binds a ContainerLevelAccess to this
            // level and position so the menu can reach the table's location. The window title
            // comes from the translation key below.
            MenuProvider containerMenuProvider = new SimpleMenuProvider((windowId, inv, p) ->
                    new HerbalismTableMenu(windowId, inv, ContainerLevelAccess.m_39289_(level, blockPos)),
                    Component.m_237115_("container.floral_tonics_and_tinctures.herbalism_table"));
            player.m_5893_(containerMenuProvider);
        }
        // The result is chosen from the same level.f_46443_ flag, so both sides report a result
        // that matches which side opened the menu.
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
