/*
 * Defines a flower that also accepts four extra ground blocks beyond FlowerBlock's defaults. It
 * emits a constant light level of 10.
 */
package net.taldarel.floral_tonics_and_tinctures.block.custom;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.state.BlockState;

public class LavadropFlowerBlock extends FlowerBlock
{
    public LavadropFlowerBlock(Supplier<MobEffect> effectSupplier, int effectDuration, Properties properties)
    {
        super(effectSupplier, effectDuration, properties);
    }

    @Override
    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos)
    {
        // The superclass check runs first, then four single-block comparisons. A match on any of
        // them allows placement.
        return super.m_6266_(state, level, pos) || state.m_60713_(Blocks.f_50134_) || state.m_60713_(Blocks.f_50450_) || state.m_60713_(Blocks.f_50137_) || state.m_60713_(Blocks.f_50730_);
    }

    @Override
    public int getLightEmission(BlockState state, BlockGetter level, BlockPos pos) {
        // The value is fixed at 10 on the 0 to 15 scale, whatever the state or position.
        return 10;
    }
}
