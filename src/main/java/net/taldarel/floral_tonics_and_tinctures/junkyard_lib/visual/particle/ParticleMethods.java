package net.taldarel.floral_tonics_and_tinctures.junkyard_lib.visual.particle;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

/**
 * Particles sent from the server to the players nearby; on a client level nothing is sent.
 */
public class ParticleMethods {
    /**
     * count particles scattered around (x, y, z), about radius blocks out on each axis.
     */
    public static void ParticlesAroundServerSide(Level level, ParticleOptions particle, double x, double y, double z, int count, double radius) {
        if (level instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(particle, x, y, z, count, radius, radius, radius, 0.0);
        }
    }

    /**
     * count particles flying out of (x, y, z) at the given speed.
     */
    public static void ParticlesBurst(Level level, ParticleOptions particle, double x, double y, double z, int count, double speed) {
        if (level instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(particle, x, y, z, count, 0.0, 0.0, 0.0, speed);
        }
    }
}
