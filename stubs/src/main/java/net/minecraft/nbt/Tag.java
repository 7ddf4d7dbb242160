// Stand-in for Minecraft's NBT Tag: toString gives the SNBT text that TagParser reads back.
package net.minecraft.nbt;

public interface Tag {
    Tag m_6426_();
}
