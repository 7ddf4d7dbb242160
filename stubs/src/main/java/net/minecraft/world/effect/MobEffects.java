// Stand-in for Minecraft's MobEffects: the vanilla effects the mod names (ids made from the field
// name where the mod does not tell the effect).
package net.minecraft.world.effect;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class MobEffects {
    public static final MobEffect f_19596_ = register("f_19596_", MobEffectCategory.BENEFICIAL, 0x33EBFF);
    public static final MobEffect f_19598_ = register("haste", MobEffectCategory.BENEFICIAL, 0xD9C043);
    public static final MobEffect f_19600_ = register("f_19600_", MobEffectCategory.BENEFICIAL, 0xFFC700);
    public static final MobEffect f_19603_ = register("f_19603_", MobEffectCategory.BENEFICIAL, 0xFDFF84);
    public static final MobEffect f_19604_ = register("nausea", MobEffectCategory.HARMFUL, 0x551D4A);
    public static final MobEffect f_19605_ = register("f_19605_", MobEffectCategory.BENEFICIAL, 0xCD5CAB);
    public static final MobEffect f_19606_ = register("resistance", MobEffectCategory.BENEFICIAL, 0x9146F0);
    public static final MobEffect f_19610_ = register("blindness", MobEffectCategory.HARMFUL, 0x1F1F23);
    public static final MobEffect f_19615_ = register("wither", MobEffectCategory.HARMFUL, 0x736156);
    public static final MobEffect f_19617_ = register("f_19617_", MobEffectCategory.BENEFICIAL, 0x2552A5);
    public static final MobEffect f_19619_ = register("glowing", MobEffectCategory.NEUTRAL, 0x94A061);
    public static final MobEffect f_19620_ = register("levitation", MobEffectCategory.HARMFUL, 0xCEFFFF);
    public static final MobEffect f_19593_ = register("dolphins_grace", MobEffectCategory.BENEFICIAL, 0x88A3BE);

    private static MobEffect register(String name, MobEffectCategory category, int color) {
        return BuiltInRegistries.f_256974_.register(new ResourceLocation(name), new MobEffect(category, color) {});
    }
}
