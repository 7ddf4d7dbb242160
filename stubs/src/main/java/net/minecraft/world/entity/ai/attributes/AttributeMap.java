// Stand-in for Minecraft's AttributeMap (attributes are not simulated).
package net.minecraft.world.entity.ai.attributes;

public class AttributeMap {}
