// Stand-in for Minecraft's MobEffect: category, colour and the per-tick hooks.
package net.minecraft.world.effect;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class MobEffect {
    private final MobEffectCategory category;
    private final int color;

    protected MobEffect(MobEffectCategory category, int color) {
        this.category = category;
        this.color = color;
    }

    public void m_6742_(LivingEntity entity, int amplifier) {}

    /**
     * Always false here, so no effect ever ticks; in Minecraft the base class ticks regeneration,
     * poison, wither and hunger.
     */
    public boolean m_6584_(int duration, int amplifier) { return false; }

    public void m_6385_(LivingEntity entity, AttributeMap attributes, int amplifier) {}

    public boolean m_8093_() { return false; }

    public MobEffectCategory m_19483_() { return category; }

    public int m_19484_() { return color; }

    public String m_19481_() {
        ResourceLocation id = BuiltInRegistries.f_256974_.m_7981_(this);
        return "effect." + id.m_135827_() + "." + id.m_135815_();
    }

    @Override public String toString() { return String.valueOf(BuiltInRegistries.f_256974_.m_7981_(this)); }
}
