// Stand-in for Minecraft's Mob: a living entity with a target (Forge's LivingChangeTargetEvent may veto a change).
package net.minecraft.world.entity;

import javax.annotation.Nullable;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;

public class Mob extends LivingEntity {
    private @Nullable LivingEntity target;
    private boolean aggressive;

    public Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }

    public @Nullable LivingEntity m_5448_() { return target; }

    public void m_6710_(@Nullable LivingEntity target) {
        LivingChangeTargetEvent event = new LivingChangeTargetEvent(this, target);
        if (!MinecraftForge.EVENT_BUS.post(event)) this.target = event.getNewTarget();
    }

    public void m_21561_(boolean aggressive) { this.aggressive = aggressive; }

    public boolean m_5912_() { return aggressive; }
}
