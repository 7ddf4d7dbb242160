// Stand-in for Minecraft's ParticleTypes: the vanilla particles the mod sends (their vanilla ids).
package net.minecraft.core.particles;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class ParticleTypes {
    public static final SimpleParticleType f_123744_ = register("flame");
    public static final SimpleParticleType f_123762_ = register("smoke");
    public static final SimpleParticleType f_123772_ = register("bubble_pop");
    public static final SimpleParticleType f_123812_ = register("explosion_emitter");
    public static final SimpleParticleType f_123813_ = register("explosion");
    public static final SimpleParticleType f_123815_ = register("firework");

    private static SimpleParticleType register(String name) {
        // Every type here passes false; Minecraft registers explosion and explosion_emitter with
        // true.
        return BuiltInRegistries.f_257034_.register(new ResourceLocation(name), new SimpleParticleType(false));
    }
}
