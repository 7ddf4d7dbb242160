// Stand-in for Minecraft's Items: the vanilla items the mod names, under their vanilla ids.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class Items {
    public static final Item f_41852_ = register("air");
    public static final Item f_42501_ = register("sugar");
    public static final Item f_42591_ = register("spider_eye");
    public static final Item f_42590_ = register("glass_bottle");
    public static final Item f_42589_ = register("potion", new Item.Properties().m_41487_(1));
    public static final Item f_42588_ = register("phantom_membrane");
    public static final Item f_42412_ = register("arrow");
    public static final Item f_42738_ = register("tipped_arrow");
    public static final Item f_42451_ = register("redstone");
    public static final Item f_42525_ = register("glowstone_dust");
    public static final Item f_42679_ = register("wither_skeleton_skull");
    public static final Item f_41939_ = register("dandelion");
    public static final Item f_41945_ = register("orange_tulip");
    public static final Item f_41947_ = register("pink_tulip");
    public static final Item f_41946_ = register("white_tulip");
    public static final Item f_41944_ = register("red_tulip");
    public static final Item f_42536_ = register("orange_dye");
    public static final Item f_42489_ = register("pink_dye");
    public static final Item f_42535_ = register("white_dye");
    public static final Item f_42587_ = register("gold_nugget");
    public static final Item f_42542_ = register("magma_cream");
    public static final Item f_42003_ = register("chorus_flower");
    public static final Item f_42436_ = register("golden_apple");
    public static final Item f_220192_ = register("sculk");
    public static final Item f_42715_ = register("nautilus_shell");
    public static final Item f_42260_ = register("warped_wart_block");
    public static final Item f_151056_ = register("glow_ink_sac");
    public static final Item f_42209_ = register("peony");
    public static final Item f_41949_ = register("cornflower");
    public static final Item f_42208_ = register("rose_bush");
    public static final Item f_41940_ = register("poppy");
    public static final Item f_41948_ = register("oxeye_daisy");
    public static final Item f_42207_ = register("lilac");
    public static final Item f_41954_ = register("crimson_fungus");
    public static final Item f_42094_ = register("lily_pad");
    public static final Item f_41942_ = register("allium");
    public static final Item f_41868_ = register("sea_pickle");
    public static final Item f_151079_ = register("glow_berries");
    public static final Item f_42206_ = register("sunflower");
    public static final Item f_41941_ = register("blue_orchid");
    public static final Item f_41950_ = register("lily_of_the_valley");
    public static final Item f_41943_ = register("azure_bluet");
    public static final Item f_41951_ = register("wither_rose");
    public static final Item f_41955_ = register("warped_fungus");
    public static final Item f_41982_ = register("cactus");
    public static final Item f_42454_ = register("leather");
    public static final Item f_42417_ = register("gold_ingot");
    public static final Item f_42401_ = register("string");
    public static final Item f_42399_ = register("bowl");

    private static Item register(String name) { return register(name, new Item.Properties()); }

    /**
     * Every entry is a plain Item with default properties, apart from the potion's stack limit of
     * one, so none is a block item or carries the food, rarity or behaviour of its Minecraft
     * counterpart.
     */
    private static Item register(String name, Item.Properties properties) {
        return BuiltInRegistries.f_257033_.register(new ResourceLocation(name), new Item(properties));
    }
}
