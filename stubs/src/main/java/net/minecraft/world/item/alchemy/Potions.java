// Stand-in for Minecraft's Potions: the vanilla potions the mod names, with their vanilla effects.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

/**
 * Only these base potions are registered in this stub. Minecraft also registers long and strong
 * variants, such as long_night_vision and strong_swiftness, which this stub leaves out.
 */
public final class Potions {
    public static final Potion f_43598_ = register("empty");
    public static final Potion f_43599_ = register("water");
    public static final Potion f_43600_ = register("mundane");
    public static final Potion f_43601_ = register("thick");
    public static final Potion f_43602_ = register("awkward");
    public static final Potion f_43603_ = register("night_vision", new MobEffectInstance(MobEffects.f_19611_, 3600));
    public static final Potion f_43605_ = register("invisibility", new MobEffectInstance(MobEffects.f_19609_, 3600));
    public static final Potion f_43607_ = register("leaping", new MobEffectInstance(MobEffects.f_19603_, 3600));
    public static final Potion f_43610_ = register("fire_resistance", new MobEffectInstance(MobEffects.f_19607_, 3600));
    public static final Potion f_43612_ = register("swiftness", new MobEffectInstance(MobEffects.f_19596_, 3600));
    public static final Potion f_43615_ = register("slowness", new MobEffectInstance(MobEffects.f_19597_, 1800));
    public static final Potion f_43618_ = register("turtle_master", new MobEffectInstance(MobEffects.f_19597_, 400, 3), new MobEffectInstance(MobEffects.f_19606_, 400, 2));
    public static final Potion f_43621_ = register("water_breathing", new MobEffectInstance(MobEffects.f_19608_, 3600));
    public static final Potion f_43584_ = register("poison", new MobEffectInstance(MobEffects.f_19614_, 900));
    public static final Potion f_43587_ = register("regeneration", new MobEffectInstance(MobEffects.f_19605_, 900));
    public static final Potion f_43590_ = register("strength", new MobEffectInstance(MobEffects.f_19600_, 3600));
    public static final Potion f_43593_ = register("weakness", new MobEffectInstance(MobEffects.f_19613_, 1800));
    public static final Potion f_43595_ = register("luck", new MobEffectInstance(MobEffects.f_19621_, 6000));
    public static final Potion f_43596_ = register("slow_falling", new MobEffectInstance(MobEffects.f_19591_, 1800));

    private static Potion register(String name, MobEffectInstance... effects) {
        return BuiltInRegistries.f_256980_.register(new ResourceLocation(name), new Potion(effects));
    }
}
