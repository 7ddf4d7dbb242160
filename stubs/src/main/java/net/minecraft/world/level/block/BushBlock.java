// Stand-in for Minecraft's BushBlock: a plant that needs suitable ground below and goes when it loses it.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.IPlantable;

public class BushBlock extends Block implements IPlantable {
    public BushBlock(Properties properties) { super(properties); }

    /**
     * Only grass, dirt and farmland count as ground here, whereas vanilla accepts the whole dirt
     * tag (podzol and moss too) plus farmland.
     */
    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
        return state.m_60713_(Blocks.f_50440_) || state.m_60713_(Blocks.f_50493_) || state.m_60713_(Blocks.f_50093_);
    }

    @Override public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos below = pos.m_7495_();
        if (state.m_60734_() == this) return level.m_8055_(below).canSustainPlant(level, below, Direction.UP, this);
        return m_6266_(level.m_8055_(below), level, below);
    }

    @Override public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor level, BlockPos pos, BlockPos facingPos) {
        return !state.m_60710_(level, pos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, facing, facingState, level, pos, facingPos);
    }
}
