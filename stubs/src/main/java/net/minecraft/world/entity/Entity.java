// Stand-in for Minecraft's Entity: position, motion, fire and freeze, in a level.
package net.minecraft.world.entity;

import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private boolean onGround, removed;
    private int remainingFireTicks, ticksFrozen;
    public RandomSource f_19796_ = RandomSource.m_216327_();
    public boolean f_19864_;
    /** Entities on the same team are allies. */
    public @Nullable String team;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public Level m_9236_() { return level; }

    public EntityType<?> m_6095_() { return type; }

    public UUID m_20148_() { return uuid; }

    public double m_20185_() { return x; }

    public double m_20186_() { return y; }

    public double m_20189_() { return z; }

    public double m_20188_() { return y + type.m_20679_() * 0.85; }

    public float m_20206_() { return type.m_20679_(); }

    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    public Vec3 m_20182_() { return new Vec3(x, y, z); }

    public BlockPos m_20183_() { return BlockPos.m_274561_(x, y, z); }

    public AABB m_20191_() {
        double w = type.m_20678_() / 2;
        return new AABB(x - w, y, z - w, x + w, y + type.m_20679_(), z + w);
    }

    public double m_20275_(double px, double py, double pz) { return new Vec3(x, y, z).m_82557_(new Vec3(px, py, pz)); }

    public boolean m_20096_() { return onGround; }

    public void m_6853_(boolean onGround) { this.onGround = onGround; }

    public Vec3 m_20184_() { return deltaMovement; }

    public void m_20256_(Vec3 motion) { deltaMovement = motion; }

    public void m_5997_(double dx, double dy, double dz) { deltaMovement = deltaMovement.m_82520_(dx, dy, dz); }

    /**
     * Fire protection is ignored here, unlike Minecraft, which shortens the burn for living
     * entities by the enchantment on their armour.
     */
    public void m_20254_(int seconds) { remainingFireTicks = Math.max(remainingFireTicks, seconds * 20); }

    public int m_20094_() { return remainingFireTicks; }

    public int m_146888_() { return ticksFrozen; }

    public void m_146917_(int ticks) { ticksFrozen = ticks; }

    public boolean m_6084_() { return !removed; }

    public boolean m_213877_() { return removed; }

    public void m_146870_() {
        removed = true;
        level.removeEntity(this);
    }

    public boolean m_7307_(Entity other) { return team != null && team.equals(other.team); }

    public boolean m_6469_(DamageSource source, float amount) { return false; }

    public DamageSources m_269291_() { return level.m_269111_(); }

    public ItemEntity m_19983_(ItemStack stack) {
        if (stack.m_41619_() || level.f_46443_) return null;
        // Here the item gets no pickup delay and Forge's drop capture is not consulted, so the
        // item goes straight into the level.
        ItemEntity item = new ItemEntity(level, x, y, z, stack);
        level.m_7967_(item);
        return item;
    }

    public void m_146850_(GameEvent event) {}

    public void m_5496_(SoundEvent sound, float volume, float pitch) { level.m_6263_(null, x, y, z, sound, SoundSource.NEUTRAL, volume, pitch); }

    /**
     * Only counts fire down here; Minecraft's tick also deals fire damage every second and puts
     * fire out in water.
     */
    public void m_8119_() {
        if (remainingFireTicks > 0) remainingFireTicks--;
    }
}
