// Stand-in for Forge's BiomeModifier.
package net.minecraftforge.common.world;

import net.minecraft.util.JsonEncodable;

public interface BiomeModifier extends JsonEncodable {}
