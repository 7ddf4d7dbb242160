// Stand-in for Forge's IPlantable: a block that grows on another.
package net.minecraftforge.common;

public interface IPlantable {}
