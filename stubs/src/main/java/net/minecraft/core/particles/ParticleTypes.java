// Stand-in for Minecraft's ParticleTypes: the vanilla particles the mod sends (ids made from the field names).
package net.minecraft.core.particles;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class ParticleTypes {
    public static final SimpleParticleType f_123744_ = register("f_123744_");
    public static final SimpleParticleType f_123762_ = register("f_123762_");
    public static final SimpleParticleType f_123772_ = register("f_123772_");
    public static final SimpleParticleType f_123812_ = register("f_123812_");
    public static final SimpleParticleType f_123813_ = register("f_123813_");
    public static final SimpleParticleType f_123815_ = register("f_123815_");

    private static SimpleParticleType register(String name) {
        return BuiltInRegistries.f_257034_.register(new ResourceLocation(name), new SimpleParticleType(false));
    }
}
