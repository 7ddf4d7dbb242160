/*
 * Gives a chance of an extra four-leaf clover item when a clover patch block is broken. The
 * handler listens on the default event bus, ignores every other block, and spawns the item at the
 * broken position without cancelling the break.
 */
package net.taldarel.floral_tonics_and_tinctures.util.event;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.taldarel.floral_tonics_and_tinctures.block.ModBlocks;
import net.taldarel.floral_tonics_and_tinctures.item.ModItems;

@Mod.EventBusSubscriber
public class CloverDropHandler {
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        BlockState state = event.getState();

        // The block check comes first, so most break events return before the level is touched.
        if (!state.m_60713_(ModBlocks.CLOVER_PATCH.get())) return;

        // Events where m_5776_ reports true return here, before the roll, so only the other side
        // can spawn the item.
        if (event.getLevel().m_5776_()) return;

        LevelAccessor level = event.getLevel();
        BlockPos pos = event.getPos();

        // 1 in 20 chance to drop a four-leaf clover
        if (level.m_213780_().m_188503_(20) == 0) {
            ItemStack drop = new ItemStack(ModItems.FOUR_LEAF_CLOVER.get());
            Block.m_49840_((Level) level, pos, drop);
        }
    }
}
