// Stand-in for Minecraft's Potions: the vanilla potions the mod names, without effects of their own
// (ids made from the field name where the mod does not tell the potion).
package net.minecraft.world.item.alchemy;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class Potions {
    public static final Potion f_43598_ = register("empty");
    public static final Potion f_43599_ = register("f_43599_");
    public static final Potion f_43600_ = register("f_43600_");
    public static final Potion f_43601_ = register("f_43601_");
    public static final Potion f_43602_ = register("awkward");
    public static final Potion f_43603_ = register("night_vision");
    public static final Potion f_43605_ = register("invisibility");
    public static final Potion f_43607_ = register("leaping");
    public static final Potion f_43610_ = register("fire_resistance");
    public static final Potion f_43612_ = register("swiftness");
    public static final Potion f_43615_ = register("slowness");
    public static final Potion f_43618_ = register("f_43618_");
    public static final Potion f_43621_ = register("water_breathing");
    public static final Potion f_43584_ = register("poison");
    public static final Potion f_43587_ = register("regeneration");
    public static final Potion f_43590_ = register("strength");
    public static final Potion f_43593_ = register("weakness");
    public static final Potion f_43595_ = register("luck");
    public static final Potion f_43596_ = register("slow_falling");

    private static Potion register(String name) { return BuiltInRegistries.f_256980_.register(new ResourceLocation(name), new Potion()); }
}
