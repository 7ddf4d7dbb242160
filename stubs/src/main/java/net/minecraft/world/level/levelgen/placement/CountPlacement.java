// Stand-in for Minecraft's CountPlacement.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonPrimitive;

public class CountPlacement extends PlacementModifier {
    private CountPlacement() { super("minecraft:count"); }

    public static CountPlacement m_191628_(int count) { return (CountPlacement) new CountPlacement().with("count", new JsonPrimitive(count)); }
}
