/*
 * Registers one particle type under the mod namespace and, on the client, links it to a provider
 * that builds WayfarerParticles from a sprite set. registerParticleFactories calls WAYFARER.get(),
 * so PARTICLES must already be registered on the mod bus before that event fires.
 */
package net.taldarel.floral_tonics_and_tinctures.particle;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "floral_tonics_and_tinctures", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModParticles {
    public static final DeferredRegister<ParticleType<?>> PARTICLES
            = DeferredRegister.create(Registries.f_256890_, "floral_tonics_and_tinctures");

    /**
     * The false argument goes to SimpleParticleType's constructor unchanged, and the type carries
     * no options, so the provider receives only position and motion arguments.
     */
    public static final RegistryObject<SimpleParticleType> WAYFARER =
            PARTICLES.register("wayfarer", () -> new SimpleParticleType(false));

    @SubscribeEvent
    public static void registerParticleFactories(RegisterParticleProvidersEvent evt) {
        // Provider::new acts as the factory from SpriteSet to provider, so each provider keeps the
        // sprite set that the client loads for this type.
        evt.registerSpriteSet(WAYFARER.get(), WayfarerParticles.Provider::new);
    }
}
