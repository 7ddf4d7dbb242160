/*
 * Leaves WAYFARER particles behind entities holding WAYFARING as they cross blocks. Each living
 * tick where m_5776_ is false and m_20096_ passes, the entity's block position is compared with
 * the last one stored, and only a change updates it and gives a 50% chance of one particle.
 */
package net.taldarel.floral_tonics_and_tinctures.magic.effects.event;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.taldarel.floral_tonics_and_tinctures.junkyard_lib.visual.particle.ParticleMethods;
import net.taldarel.floral_tonics_and_tinctures.magic.effects.ModMobEffects;
import net.taldarel.floral_tonics_and_tinctures.particle.ModParticles;

@Mod.EventBusSubscriber
public class WayfaringEffectEvents {
    /**
     * One static map serves every entity; weak keys let entries go once an entity is otherwise
     * unreferenced, and nothing removes an entry when the effect ends.
     */
    private static final Map<LivingEntity, BlockPos> lastBlockPos = new WeakHashMap<>();
    private static final RandomSource random = RandomSource.m_216327_();

    @SubscribeEvent
    public static void onMove(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();
        Level level = entity.m_9236_();

        if (level.m_5776_()) return;

        if (!entity.m_21023_(ModMobEffects.WAYFARING.get())) return;

        if (!entity.m_20096_()) return;

        // we skip previous entity position to not spam the particles while the entity stands on one block
        BlockPos currentPos = entity.m_20183_();
        BlockPos previousPos = lastBlockPos.get(entity);

        // The first qualifying tick has no stored position and so counts as a move.
        if (previousPos != null && previousPos.equals(currentPos)) return;

        lastBlockPos.put(entity, currentPos);

        // spawn only 50% of the time
        if (random.m_188501_() < 0.5F)
            ParticleMethods.ParticlesAroundServerSide(
                level,
                ModParticles.WAYFARER.get(),
                entity.m_20185_(),
                entity.m_20186_() + 0.3,
                entity.m_20189_(),
                1,
                0.5
            );
    }
}
