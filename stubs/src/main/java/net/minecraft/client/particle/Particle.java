// Stand-in for Minecraft's Particle: position, motion, colour and age; each tick it ages, falls by
// gravity and moves.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
    protected final ClientLevel f_107208_;
    protected double f_107212_, f_107213_, f_107214_;
    protected double f_107215_, f_107216_, f_107217_;
    protected boolean f_107218_, f_107220_;
    /**
     * The lifetime is fixed at 20 ticks here; Minecraft picks a random one.
     */
    protected int f_107224_, f_107225_ = 20;
    protected float f_107226_;
    protected float f_107227_ = 1, f_107228_ = 1, f_107229_ = 1, f_107230_ = 1;

    protected Particle(ClientLevel level, double x, double y, double z) {
        f_107208_ = level;
        f_107212_ = x;
        f_107213_ = y;
        f_107214_ = z;
    }

    protected Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        this(level, x, y, z);
        f_107215_ = xd;
        f_107216_ = yd;
        f_107217_ = zd;
    }

    public void m_5989_() {
        if (f_107224_++ >= f_107225_) {
            m_107274_();
            return;
        }
        f_107216_ -= 0.04 * f_107226_;
        // No collision or 0.98 default friction here, unlike Minecraft.
        f_107212_ += f_107215_;
        f_107213_ += f_107216_;
        f_107214_ += f_107217_;
    }

    public void m_107274_() { f_107220_ = true; }

    public boolean m_107276_() { return !f_107220_; }

    public void m_107253_(float r, float g, float b) { f_107227_ = r; f_107228_ = g; f_107229_ = b; }

    protected void m_107271_(float alpha) { f_107230_ = alpha; }

    public int m_6355_(float partialTick) { return 0; }

    public abstract ParticleRenderType m_7556_();
}
