// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names, plus the ground a bush grows on
// and the empty flower pot (ids made from the field name where the mod does not tell the block).
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public final class Blocks {
    public static final Block f_50016_ = register("air", new Block(Properties.m_284310_().m_60910_()), false);
    public static final Block f_49990_ = register("water", new LiquidBlock(Properties.m_284310_()), false);
    public static final Block f_50449_ = register("frosted_ice", new Block(Properties.m_284310_()), false);
    public static final Block f_50440_ = register("grass_block", new Block(Properties.m_284310_()), true);
    public static final Block f_50493_ = register("dirt", new Block(Properties.m_284310_()), true);
    public static final Block f_50093_ = register("farmland", new Block(Properties.m_284310_()), true);
    public static final Block f_50259_ = register("end_stone", new Block(Properties.m_284310_()), true);
    public static final Block f_50276_ = register("flower_pot", new FlowerPotBlock(null, () -> f_50016_, Properties.m_284310_()), true);
    public static final Block f_50599_ = register("f_50599_", new Block(Properties.m_284310_()), true);
    public static final Block f_152544_ = register("f_152544_", new Block(Properties.m_284310_()), true);
    public static final Block f_50134_ = register("f_50134_", new Block(Properties.m_284310_()), true);
    public static final Block f_50450_ = register("f_50450_", new Block(Properties.m_284310_()), true);
    public static final Block f_50137_ = register("f_50137_", new Block(Properties.m_284310_()), true);
    public static final Block f_50730_ = register("f_50730_", new Block(Properties.m_284310_()), true);
    public static final Block f_50699_ = register("f_50699_", new Block(Properties.m_284310_()), true);
    public static final Block f_50690_ = register("f_50690_", new Block(Properties.m_284310_()), true);
    public static final Block f_271445_ = register("f_271445_", new Block(Properties.m_284310_()), true);

    private static Block register(String name, Block block, boolean withItem) {
        BuiltInRegistries.f_256975_.register(new ResourceLocation(name), block);
        if (withItem) BuiltInRegistries.f_257033_.register(new ResourceLocation(name), new BlockItem(block, new Item.Properties()));
        return block;
    }
}
