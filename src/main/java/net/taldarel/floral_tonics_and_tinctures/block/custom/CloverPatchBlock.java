/*
 * Defines a plant block that is flat, has no collision and is destroyed when pushed. It accepts
 * the usual bush ground plus two extra blocks, and it removes itself when its own state check
 * fails during a shape update. Its outline is a slab one unit tall across the full footprint.
 */
package net.taldarel.floral_tonics_and_tinctures.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.IPlantable;

@SuppressWarnings("deprecation")
public class CloverPatchBlock extends BushBlock implements IPlantable
{
    public CloverPatchBlock(Properties properties)
    {
        // The Properties argument is not used, and this chain builds the block's settings on its
        // own.
        super(Properties.m_284310_()
                .m_60918_(SoundType.f_56740_)
                .m_60910_()
                .m_60955_()
                .m_278166_(PushReaction.DESTROY)
        );
    }

    // No collision box, so the clover patch doesn't stick up awkwardly in the world
    @Override
    public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context)
    {
        return Shapes.m_83040_();
    }

    // Also allow the clover patch to be placed on two additional blocks
    @Override
    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos)
    {
        return super.m_6266_(state, level, pos) || state.m_60713_(Blocks.f_50599_) || state.m_60713_(Blocks.f_152544_);
    }

    /**
     * Two paths. If the state belongs to this block, the block below decides through Forge's
     * canSustainPlant facing up. Otherwise the state below goes through the m_6266_ list, which
     * includes the two extra blocks.
     */
    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos)
    {
        BlockPos blockpos = pos.m_7495_(); // Get the position below the block
        if (state.m_60734_() == this)
        {
            return level.m_8055_(blockpos).canSustainPlant(level, blockpos, Direction.UP, this);
        }
        return this.m_6266_(level.m_8055_(blockpos), level, blockpos); // Check if the block below can sustain the plant.
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos)
    {
        // If state.m_60710_ fails at currentPos, the default state of Blocks.f_50016_ is returned
        // in place of this block. Otherwise the superclass handles the update.
        return !state.m_60710_(world, currentPos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
    }

    /**
     * The coordinates span 0 to 16 on two axes and 0 to 1 on the third, giving a thin slab over
     * the whole block face.
     */
    public static final VoxelShape SHAPE = Block.m_49796_(0.0, 0.0, 0.0, 16.0, 1.0, 16.0);

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }
    /**
     * Returning MODEL means the block is drawn from its block model.
     */
    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }
}
