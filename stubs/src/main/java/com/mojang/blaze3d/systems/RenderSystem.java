// Stand-in for Minecraft's RenderSystem (no renderer here): remembers the blend flag only.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
    public static boolean blend;

    public static void setShaderColor(float r, float g, float b, float a) {}

    public static void enableBlend() { blend = true; }

    public static void disableBlend() { blend = false; }
}
