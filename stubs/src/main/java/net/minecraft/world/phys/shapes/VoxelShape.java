// Stand-in for Minecraft's VoxelShape: one box, or nothing.
package net.minecraft.world.phys.shapes;

import javax.annotation.Nullable;
import net.minecraft.world.phys.AABB;

public record VoxelShape(@Nullable AABB box) {
    public boolean m_83281_() { return box == null; }

    public AABB m_83215_() {
        if (box == null) throw new UnsupportedOperationException("No bounds for empty shape.");
        return box;
    }
}
