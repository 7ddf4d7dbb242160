// Stand-in for Minecraft's SoundEvents: the sounds the mod plays (ids made from the field names).
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final SoundEvent f_11678_ = sound("f_11678_");
    public static final SoundEvent f_11772_ = sound("f_11772_");
    public static final SoundEvent f_11784_ = sound("f_11784_");
    public static final SoundEvent f_11913_ = sound("f_11913_");
    public static final SoundEvent f_11917_ = sound("f_11917_");
    public static final SoundEvent f_12274_ = sound("f_12274_");

    private static SoundEvent sound(String name) { return new SoundEvent(new ResourceLocation(name)); }
}
