// Stand-in for Minecraft's BlockState: a block with its property values, asking the block.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.IPlantable;

public final class BlockState {
    private final Block block;
    private final Map<IntegerProperty, Integer> values;

    public BlockState(Block block, Map<IntegerProperty, Integer> values) {
        this.block = block;
        this.values = values;
    }

    public Block m_60734_() { return block; }

    public boolean m_60713_(Block other) { return block == other; }

    public boolean m_204336_(TagKey<Block> tag) { return BuiltInRegistries.f_256975_.isTagged(block, tag); }

    /**
     * Only the plain air block counts as air here; vanilla also treats cave and void air as air.
     */
    public boolean m_60795_() { return block == Blocks.f_50016_; }

    /**
     * A property the state lacks is simply added here, whereas vanilla throws.
     */
    public BlockState m_61124_(IntegerProperty property, int value) {
        Map<IntegerProperty, Integer> copy = new HashMap<>(values);
        copy.put(property, value);
        return new BlockState(block, copy);
    }

    /**
     * A missing property reads as 0 here, whereas vanilla throws.
     */
    public int m_61143_(IntegerProperty property) { return values.getOrDefault(property, 0); }

    public FluidState m_60819_() {
        // For a liquid, level 0 gives amount 8 and level 3 gives 5, as in vanilla; level 12 gives
        // -4 here, where vanilla gives 8 for any level of 8 or more.
        return new FluidState(block instanceof LiquidBlock ? (m_61143_(LiquidBlock.f_54688_) == 0 ? 8 : 8 - m_61143_(LiquidBlock.f_54688_)) : 0);
    }

    public boolean m_60710_(LevelReader level, BlockPos pos) { return block.m_7898_(this, level, pos); }

    public BlockState m_60728_(Direction facing, BlockState facingState, LevelAccessor level, BlockPos pos, BlockPos facingPos) {
        return block.m_7417_(this, facing, facingState, level, pos, facingPos);
    }

    public VoxelShape m_60808_(BlockGetter level, BlockPos pos) { return block.m_5940_(this, level, pos, CollisionContext.m_82749_()); }

    public VoxelShape m_60812_(BlockGetter level, BlockPos pos) { return block.m_5909_(this, level, pos, CollisionContext.m_82749_()); }

    public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
        return block.m_6227_(this, level, hit.blockPos(), player, hand, hit);
    }

    public List<ItemStack> m_287290_(LootParams.Builder params) { return block.m_49635_(this, params); }

    public int getLightEmission(BlockGetter level, BlockPos pos) { return block.getLightEmission(this, level, pos); }

    public boolean canSustainPlant(BlockGetter level, BlockPos pos, Direction facing, IPlantable plant) {
        return block.canSustainPlant(this, level, pos, facing, plant);
    }

    @Override public boolean equals(Object o) { return o instanceof BlockState s && s.block == block && s.values.equals(values); }

    @Override public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }

    @Override public String toString() { return "Block{" + BuiltInRegistries.f_256975_.m_7981_(block) + "}" + (values.isEmpty() ? "" : values); }
}
