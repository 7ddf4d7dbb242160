// Stand-in for Minecraft's SoundEvents: the sounds the mod plays (their vanilla ids).
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/**
 * Declares only six of Minecraft's sounds and registers none of them.
 */
public final class SoundEvents {
    public static final SoundEvent f_11678_ = sound("item.armor.equip_leather");
    public static final SoundEvent f_11772_ = sound("block.brewing_stand.brew");
    public static final SoundEvent f_11784_ = sound("block.campfire.crackle");
    public static final SoundEvent f_11913_ = sound("entity.generic.explode");
    public static final SoundEvent f_11917_ = sound("entity.generic.splash");
    public static final SoundEvent f_12274_ = sound("entity.player.hurt_sweet_berry_bush");

    private static SoundEvent sound(String name) { return new SoundEvent(new ResourceLocation(name)); }
}
