// Stand-in for Minecraft's advancement FrameType.
package net.minecraft.advancements;

public enum FrameType { TASK, CHALLENGE, GOAL }
