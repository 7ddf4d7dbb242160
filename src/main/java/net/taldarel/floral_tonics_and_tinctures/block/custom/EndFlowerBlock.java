/*
 * Defines a flower that accepts Blocks.f_50259_ as ground in addition to what FlowerBlock accepts.
 * It also emits a fixed light level.
 */
package net.taldarel.floral_tonics_and_tinctures.block.custom;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.state.BlockState;

@SuppressWarnings("deprecation")
public class EndFlowerBlock extends FlowerBlock
{
    public EndFlowerBlock(Supplier<MobEffect> effectSupplier, int effectDuration, Properties properties)
    {
        super(effectSupplier, effectDuration, properties);
    }

    @Override
    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos)
    {
        // The superclass check comes first, so every ground the plain flower accepts is still
        // allowed.
        return super.m_6266_(state, level, pos) || state.m_60713_(Blocks.f_50259_);
    }

    @Override
    public int getLightEmission(BlockState state, BlockGetter level, BlockPos pos) {
        // The level is always 10 on the 0 to 15 scale, whatever the state or position.
        return 10;
    }
}
