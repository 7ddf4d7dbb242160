// Stand-in for Minecraft's FeatureConfiguration.
package net.minecraft.world.level.levelgen.feature.configurations;

import net.minecraft.util.JsonEncodable;

public interface FeatureConfiguration extends JsonEncodable {}
