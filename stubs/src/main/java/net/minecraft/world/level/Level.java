// Stand-in for Minecraft's Level: block states by position, the entities in it, game rules, and the
// sounds and scheduled ticks it was asked for (recorded, so a run can see them).
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
    public final boolean f_46443_;
    public RandomSource f_46441_ = RandomSource.m_216327_();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final GameRules gameRules = new GameRules();
    private final DamageSources damageSources = new DamageSources();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<ScheduledTick> scheduledTicks = new ArrayList<>();

    public record Sound(SoundEvent sound, SoundSource source, double x, double y, double z) {}

    public record ScheduledTick(BlockPos pos, Block block, int delay) {}

    protected Level(boolean clientSide) { f_46443_ = clientSide; }

    public abstract RecipeManager m_7465_();

    @Override public boolean m_5776_() { return f_46443_; }

    @Override public RandomSource m_213780_() { return f_46441_; }

    @Override public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    /** Sets the state, then lets each neighbour update its shape (which may remove it). */
    @Override public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // This stub ignores the flags. It always updates neighbour shapes, sends neighbours no
        // block-changed notice, and returns true even when nothing changed. Minecraft picks these
        // steps by the flag bits and returns false for an unchanged state or a position outside
        // the build height.
        if (state.m_60795_()) blocks.remove(pos);
        else blocks.put(pos.m_7949_(), state);
        for (Direction d : Direction.values()) {
            BlockPos np = pos.m_121945_(d);
            BlockState neighbour = m_8055_(np);
            if (neighbour.m_60795_()) continue;
            BlockState updated = neighbour.m_60728_(d.m_122424_(), state, this, np, pos);
            if (!updated.equals(neighbour)) m_7731_(np, updated, flags);
        }
        return true;
    }

    /**
     * This stub only records the tick in scheduledTicks and never runs it. Minecraft calls the
     * block's tick once the delay has passed.
     */
    @Override public void m_186460_(BlockPos pos, Block block, int delay) { scheduledTicks.add(new ScheduledTick(pos.m_7949_(), block, delay)); }

    public RegistryAccess m_9598_() { return RegistryAccess.BUILTIN; }

    public GameRules m_46469_() { return gameRules; }

    public DamageSources m_269111_() { return damageSources; }

    public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(player, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
    }

    public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Sound(sound, source, x, y, z));
    }

    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    public void removeEntity(Entity entity) { entities.remove(entity); }

    public List<Entity> m_8583_() { return List.copyOf(entities); }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities)
            if (type.isInstance(e) && e.m_20191_().m_82381_(area) && filter.test(type.cast(e))) found.add(type.cast(e));
        return found;
    }

    public List<Entity> m_6249_(@Nullable Entity except, AABB area, Predicate<? super Entity> filter) {
        return m_6443_(Entity.class, area, e -> e != except && filter.test(e));
    }

    /** One game tick for every entity in the level. */
    public void tickEntities() {
        for (Entity e : m_8583_()) if (e.m_6084_()) e.m_8119_();
    }
}
