// Stand-in for Minecraft's Biome (biomes are only named here, through tags).
package net.minecraft.world.level.biome;

public class Biome {}
