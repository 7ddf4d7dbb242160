// Stand-in for Minecraft's RarityFilter.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonPrimitive;

public class RarityFilter extends PlacementModifier {
    private RarityFilter() { super("minecraft:rarity_filter"); }

    public static RarityFilter m_191900_(int chance) { return (RarityFilter) new RarityFilter().with("chance", new JsonPrimitive(chance)); }
}
