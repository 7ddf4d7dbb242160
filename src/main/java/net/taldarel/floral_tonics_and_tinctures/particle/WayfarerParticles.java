/*
 * A client-only textured particle with a very long life that starts white, shifts toward red, and
 * fades out over the last quarter of its life. The constructor overwrites the three motion
 * arguments with zero. Each tick runs the parent tick first, derives progress from the two age
 * fields, sets color and fade from that progress, and then adjusts f_107216_. Provider is the
 * factory the particle system calls: it builds the particle and assigns its sprite from the set.
 */
package net.taldarel.floral_tonics_and_tinctures.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class WayfarerParticles extends TextureSheetParticle {
    /**
     * At 20 ticks per second, 36000 ticks is 30 minutes.
     */
    private static final int LIFETIME_TICKS = 36000;

    protected WayfarerParticles(ClientLevel world, double x, double y, double z, double xd, double yd, double zd) {
        super(world, x, y, z, xd, yd, zd);

        this.f_107225_ = LIFETIME_TICKS;
        this.f_107226_ = 0.01f;
        this.f_107663_ *= 1.2f;

        // The xd, yd and zd passed to super are discarded here, so the particle starts at rest
        // whatever values the caller supplies.
        this.f_107215_ = 0;
        this.f_107216_ = 0;
        this.f_107217_ = 0;

        this.m_107271_(1.0f);
    }

    @Override
    public int m_6355_(float partialTick) {
        return 0xF000F0;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();

        // super.m_5989_ has already advanced the age, so the value before it is compared and the
        // new value feeds progress. The return skips the color and alpha updates on the final call.
        if (f_107224_ > f_107225_) {
            m_107274_();
            return;
        }

        // The cast to float must come before the division, or integer division would give 0 for
        // most of the life. Example: 18000 of 36000 gives 0.5.
        float progress = (float) f_107224_ / f_107225_;

        // Color shifts toward red over the first 75% of life
        float colorPhase = Math.min(progress / 0.75f, 1.0f);
        // Example: at progress 0.375, colorPhase is 0.5, which gives (1.0, 0.75, 0.75). From
        // progress 0.75 on, colorPhase is clamped to 1 and the color stays (1.0, 0.5, 0.5).
        float startRed = 1.0f, startGreen = 1.0f, startBlue = 1.0f;
        float endRed = 1.0f, endGreen = 0.5f, endBlue = 0.5f;

        float currentRed = startRed + (endRed - startRed) * colorPhase;
        float currentGreen = startGreen + (endGreen - startGreen) * colorPhase;
        float currentBlue = startBlue + (endBlue - startBlue) * colorPhase;

        m_107253_(currentRed, currentGreen, currentBlue);

        // The value stays 1 until progress reaches 0.75, then falls linearly to 0 at progress 1.
        // Example: progress 0.875 gives fadeProgress 0.5 and a value of 0.5.
        if (progress < 0.75f) {
            m_107271_(1.0f);
        } else {
            float fadeProgress = (progress - 0.75f) / 0.25f;
            m_107271_(1.0f - fadeProgress);
        }

        // A positive f_107216_ is halved before the 0.01 in f_107226_ is subtracted, so positive
        // values shrink quickly while a negative value drops by a further 0.01 each tick.
        if (f_107216_ > 0) {
            f_107216_ *= 0.5f;
        }
        f_107216_ -= f_107226_;

        // When f_107218_ is set, all three fields are cleared after the adjustment above, so the
        // subtraction does not carry into the next tick.
        if (f_107218_) {
            f_107216_ = 0;
            f_107215_ = 0;
            f_107217_ = 0;
        }
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public Provider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel world, double x, double y, double z, double xd, double yd, double zd) {
            WayfarerParticles particle = new WayfarerParticles(world, x, y, z, xd, yd, zd);
            // The whole set is handed to m_108335_ after construction, rather than a single sprite
            // being passed to the constructor.
            particle.m_108335_(spriteSet);
            return particle;
        }
    }
}
