// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names, plus the ground a bush grows on
// and the empty flower pot, under their vanilla ids.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

/**
 * Every block here is a plain Block with default properties, unlike vanilla, where grass_block,
 * farmland, pink_petals and others have their own classes and settings.
 */
public final class Blocks {
    public static final Block f_50016_ = register("air", new Block(Properties.m_284310_().m_60910_()), false);
    public static final Block f_49990_ = register("water", new LiquidBlock(Properties.m_284310_()), false);
    public static final Block f_50449_ = register("frosted_ice", new Block(Properties.m_284310_()), false);
    public static final Block f_50440_ = register("grass_block", new Block(Properties.m_284310_()), true);
    public static final Block f_50493_ = register("dirt", new Block(Properties.m_284310_()), true);
    public static final Block f_50093_ = register("farmland", new Block(Properties.m_284310_()), true);
    public static final Block f_50259_ = register("end_stone", new Block(Properties.m_284310_()), true);
    public static final Block f_50276_ = register("flower_pot", new FlowerPotBlock(null, () -> f_50016_, Properties.m_284310_()), true);
    public static final Block f_50599_ = register("podzol", new Block(Properties.m_284310_()), true);
    public static final Block f_152544_ = register("moss_block", new Block(Properties.m_284310_()), true);
    public static final Block f_50134_ = register("netherrack", new Block(Properties.m_284310_()), true);
    public static final Block f_50450_ = register("magma_block", new Block(Properties.m_284310_()), true);
    public static final Block f_50137_ = register("basalt", new Block(Properties.m_284310_()), true);
    public static final Block f_50730_ = register("blackstone", new Block(Properties.m_284310_()), true);
    public static final Block f_50699_ = register("crimson_nylium", new Block(Properties.m_284310_()), true);
    public static final Block f_50690_ = register("warped_nylium", new Block(Properties.m_284310_()), true);
    public static final Block f_271445_ = register("pink_petals", new Block(Properties.m_284310_()), true);

    /**
     * Unlike vanilla, which registers block items in Items, this stub also registers the BlockItem
     * here under the same id.
     */
    private static Block register(String name, Block block, boolean withItem) {
        BuiltInRegistries.f_256975_.register(new ResourceLocation(name), block);
        if (withItem) BuiltInRegistries.f_257033_.register(new ResourceLocation(name), new BlockItem(block, new Item.Properties()));
        return block;
    }
}
