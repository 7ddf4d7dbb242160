// Stand-in for Forge's LivingChangeTargetEvent.
package net.minecraftforge.event.entity.living;

import javax.annotation.Nullable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class LivingChangeTargetEvent extends LivingEvent {
    private final @Nullable LivingEntity originalTarget;
    private @Nullable LivingEntity newTarget;

    /**
     * Takes no target type, unlike Forge's event, which also reports getTargetType.
     */
    public LivingChangeTargetEvent(LivingEntity entity, @Nullable LivingEntity originalTarget) {
        super(entity);
        this.originalTarget = originalTarget;
        this.newTarget = originalTarget;
    }

    public @Nullable LivingEntity getOriginalTarget() { return originalTarget; }

    public @Nullable LivingEntity getNewTarget() { return newTarget; }

    public void setNewTarget(@Nullable LivingEntity target) { newTarget = target; }
}
