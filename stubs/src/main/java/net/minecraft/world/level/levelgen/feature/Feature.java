// Stand-in for Minecraft's Feature: only its id, for the configured features that name it.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;

public record Feature<FC extends FeatureConfiguration>(ResourceLocation id) {
    public static final Feature<SimpleBlockConfiguration> f_65741_ = new Feature<>(new ResourceLocation("simple_block"));
    public static final Feature<RandomPatchConfiguration> f_65761_ = new Feature<>(new ResourceLocation("random_patch"));
}
