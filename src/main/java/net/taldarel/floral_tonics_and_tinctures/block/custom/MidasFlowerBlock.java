/*
 * Defines a flower that also accepts three extra ground blocks. It does not override light
 * emission, so it keeps FlowerBlock's behaviour.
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
public class MidasFlowerBlock extends FlowerBlock
{
    public MidasFlowerBlock(Supplier<MobEffect> effectSupplier, int effectDuration, Properties properties)
    {
        super(effectSupplier, effectDuration, properties);
    }

    @Override
    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos)
    {
        // A match on any one of the three blocks is enough, after the superclass check.
        return super.m_6266_(state, level, pos) || state.m_60713_(Blocks.f_50699_) || state.m_60713_(Blocks.f_50690_) || state.m_60713_(Blocks.f_50134_);
    }
}
