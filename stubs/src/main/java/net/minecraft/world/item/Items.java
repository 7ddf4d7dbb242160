// Stand-in for Minecraft's Items: the vanilla items the mod names (ids made from the field name where
// the mod does not tell the item).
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
    public static final Item f_42679_ = register("wither_rose");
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
    public static final Item f_42003_ = register("f_42003_");
    public static final Item f_42436_ = register("f_42436_");
    public static final Item f_220192_ = register("f_220192_");
    public static final Item f_42715_ = register("f_42715_");
    public static final Item f_42260_ = register("f_42260_");
    public static final Item f_151056_ = register("f_151056_");
    public static final Item f_42209_ = register("f_42209_");
    public static final Item f_41949_ = register("f_41949_");
    public static final Item f_42208_ = register("f_42208_");
    public static final Item f_41940_ = register("f_41940_");
    public static final Item f_41948_ = register("f_41948_");
    public static final Item f_42207_ = register("f_42207_");
    public static final Item f_41954_ = register("f_41954_");
    public static final Item f_42094_ = register("f_42094_");
    public static final Item f_41942_ = register("f_41942_");
    public static final Item f_41868_ = register("f_41868_");
    public static final Item f_151079_ = register("f_151079_");
    public static final Item f_42206_ = register("f_42206_");
    public static final Item f_41941_ = register("f_41941_");
    public static final Item f_41950_ = register("f_41950_");
    public static final Item f_41943_ = register("f_41943_");
    public static final Item f_41951_ = register("f_41951_");
    public static final Item f_41955_ = register("f_41955_");
    public static final Item f_41982_ = register("f_41982_");
    public static final Item f_42454_ = register("f_42454_");
    public static final Item f_42417_ = register("f_42417_");
    public static final Item f_42401_ = register("f_42401_");
    public static final Item f_42399_ = register("f_42399_");

    private static Item register(String name) { return register(name, new Item.Properties()); }

    private static Item register(String name, Item.Properties properties) {
        return BuiltInRegistries.f_257033_.register(new ResourceLocation(name), new Item(properties));
    }
}
