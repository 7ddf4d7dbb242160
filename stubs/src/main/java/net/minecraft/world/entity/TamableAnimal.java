// Stand-in for Minecraft's TamableAnimal: a mob with an owner, allied to it.
package net.minecraft.world.entity;

import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.world.level.Level;

public class TamableAnimal extends Mob {
    private @Nullable UUID owner;

    public TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }

    public void m_21816_(@Nullable UUID owner) { this.owner = owner; }

    public boolean m_21830_(LivingEntity entity) { return entity.m_20148_().equals(owner); }

    /**
     * Unlike Minecraft, entities allied with the owner are not counted as allies here.
     */
    @Override public boolean m_7307_(Entity other) { return other instanceof LivingEntity living && m_21830_(living) || super.m_7307_(other); }
}
