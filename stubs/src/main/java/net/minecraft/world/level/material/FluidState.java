// Stand-in for Minecraft's FluidState: only the fluid amount (8 for a source).
package net.minecraft.world.level.material;

public record FluidState(int amount) {
    public int m_76186_() { return amount; }

    public boolean m_76178_() { return amount == 0; }
}
