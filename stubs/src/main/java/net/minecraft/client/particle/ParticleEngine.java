// Stand-in for Minecraft's ParticleEngine: the registered particle providers, each with the sprite set
// its definition file (assets/<namespace>/particles/<path>.json) names.
package net.minecraft.client.particle;

import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.RandomSource;

public class ParticleEngine {
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();

    public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        ResourceLocation id = BuiltInRegistries.f_257034_.m_7981_(type);
        JsonElement definition = ResourceManager.listJson("assets", "particles").get(id);
        List<TextureAtlasSprite> sprites = new ArrayList<>();
        if (definition == null) System.err.println("[ParticleEngine] Missing particle definition: " + id);
        else for (JsonElement name : definition.getAsJsonObject().getAsJsonArray("textures")) {
            ResourceLocation texture = new ResourceLocation(name.getAsString());
            if (!ResourceManager.exists("assets", new ResourceLocation(texture.m_135827_(), "textures/particle/" + texture.m_135815_() + ".png")))
                System.err.println("[ParticleEngine] Missing particle texture: " + texture);
            sprites.add(new TextureAtlasSprite(texture));
        }
        // Sprites are loaded at registration here; Minecraft fills the sprite set later, when
        // resources load.
        providers.put(type, registration.create(new SpriteSet() {
            @Override public TextureAtlasSprite m_5819_(int age, int lifetime) { return sprites.get(age * (sprites.size() - 1) / lifetime); }

            @Override public TextureAtlasSprite m_213979_(RandomSource random) { return sprites.get(random.m_188503_(sprites.size())); }
        }));
    }

    @SuppressWarnings("unchecked")
    public @Nullable Particle m_107370_(ParticleOptions options, ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        ParticleProvider<ParticleOptions> provider = (ParticleProvider<ParticleOptions>) providers.get(options.m_6012_());
        // The particle is only returned; Minecraft also adds it to the engine, which ticks and
        // renders it.
        return provider == null ? null : provider.m_6966_(options, level, x, y, z, xd, yd, zd);
    }

    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet sprites);
    }
}
