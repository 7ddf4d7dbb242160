// Stand-in for Minecraft's ServerPlayerGameMode: a player breaking a block (Forge's BreakEvent first).
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

public class ServerPlayerGameMode {
    private final ServerPlayer player;

    public ServerPlayerGameMode(ServerPlayer player) { this.player = player; }

    public boolean m_9280_(BlockPos pos) {
        ServerLevel level = (ServerLevel) player.m_9236_();
        BlockState state = level.m_8055_(pos);
        // Skips Minecraft's game-mode, tool and harvest checks; a cancelled event is the only
        // refusal here.
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state, player))) return false;
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        for (ItemStack drop : state.m_287290_(new LootParams.Builder(level))) Block.m_49840_(level, pos, drop);
        return true;
    }
}
