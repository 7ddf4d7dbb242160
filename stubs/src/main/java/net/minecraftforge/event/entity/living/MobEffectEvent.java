// Stand-in for Forge's MobEffectEvent.
package net.minecraftforge.event.entity.living;

import javax.annotation.Nullable;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

public class MobEffectEvent extends LivingEvent {
    private final @Nullable MobEffectInstance effectInstance;

    public MobEffectEvent(LivingEntity entity, @Nullable MobEffectInstance effectInstance) {
        super(entity);
        this.effectInstance = effectInstance;
    }

    public @Nullable MobEffectInstance getEffectInstance() { return effectInstance; }

    /** Fired before a new effect instance is put on the entity. */
    public static class Added extends MobEffectEvent {
        private final @Nullable MobEffectInstance oldEffectInstance;

        public Added(LivingEntity entity, @Nullable MobEffectInstance oldEffectInstance, MobEffectInstance newEffectInstance) {
            super(entity, newEffectInstance);
            this.oldEffectInstance = oldEffectInstance;
        }

        public @Nullable MobEffectInstance getOldEffectInstance() { return oldEffectInstance; }
    }

    /** Fired when an effect runs out, before it is taken off. */
    public static class Expired extends MobEffectEvent {
        public Expired(LivingEntity entity, MobEffectInstance effectInstance) { super(entity, effectInstance); }
    }
}
