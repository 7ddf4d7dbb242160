// Stand-in for Minecraft's LiquidBlock: level 0 is a source.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class LiquidBlock extends Block {
    public static final IntegerProperty f_54688_ = IntegerProperty.m_61631_("level", 0, 15);

    public LiquidBlock(Properties properties) {
        // Collision is forced off here, which vanilla leaves to the given properties.
        super(properties.m_60910_());
        defaultState = new BlockState(this, Map.of(f_54688_, 0));
    }
}
