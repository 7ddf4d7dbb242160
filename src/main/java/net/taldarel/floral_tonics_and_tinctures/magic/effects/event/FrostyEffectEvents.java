/*
 * Spreads the frosty effect through combat and movement. When a hit lands and either side has the
 * effect, the other side gets added freeze ticks. An attacker that is not a living entity is left
 * alone. On every server tick, a grounded entity with the effect that has stepped onto a new block
 * turns still water near its feet into ice. The last block seen for each entity is kept in a
 * shared weak map, so freezing happens once per block moved rather than every tick.
 */
package net.taldarel.floral_tonics_and_tinctures.magic.effects.event;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.taldarel.floral_tonics_and_tinctures.magic.effects.ModMobEffects;

@Mod.EventBusSubscriber
public class FrostyEffectEvents {
    /**
     * All three values are in ticks: a base amount, a per-level bonus, and a ceiling on the total
     * freeze.
     */
    private static int minFreezeTicks = 300;
    private static int extraFreezeTicksPerLevel = 60;
    private static int maxFreezeTicks = 1000;

    @SubscribeEvent
    public static void onDamage(LivingDamageEvent event) {
        boolean targetHasEffect = false;
        boolean attackerHasEffect = false;

        LivingEntity target = event.getEntity();
        Entity attacker = event.getSource().m_7639_();
        MobEffect frosty = ModMobEffects.FROSTY.get();

        if (attacker == null) return;

        if (target.m_9236_().f_46443_) return;

        if (target.m_21023_(frosty)) {
            targetHasEffect = true;
        }

        if (attacker instanceof LivingEntity entity && entity.m_21023_(frosty)) {
            attackerHasEffect = true;
        }

        if (!targetHasEffect && !attackerHasEffect) return;

        // freeze the attacker if the target has the effect
        if (targetHasEffect && attacker instanceof LivingEntity livingAttacker) {
            int frostyLevel = target.m_21124_(frosty).m_19564_();
            applyFrost(livingAttacker, frostyLevel);
        }

        // freeze the target if the attacker has the effect
        if (attackerHasEffect && attacker instanceof LivingEntity livingAttacker) {
            int frostyLevel = livingAttacker.m_21124_(frosty).m_19564_();
            applyFrost(target, frostyLevel);
        }
    }

    /**
     * The added amount is 300 plus 60 per amplifier level, plus a further 60 if the entity is
     * already freezing. Amplifier 1 on an unfrozen entity gives 360. At 200 current ticks it gives
     * 200+420=620. At 800 current ticks, 800+420=1220 is capped to 1000.
     */
    private static void applyFrost(LivingEntity entity, int frostyLevel) {
        int currentTicks = entity.m_146888_();
        int addedTicks = minFreezeTicks + (extraFreezeTicksPerLevel * frostyLevel);
        // already frozen entities get extra freeze time
        if (currentTicks > 0 ) {
            addedTicks += extraFreezeTicksPerLevel;
        }
        entity.m_146917_(Math.min(currentTicks + addedTicks, maxFreezeTicks));
    }

    /**
     * The keys are held weakly, so entries for entities that are no longer referenced elsewhere
     * can be dropped without explicit cleanup.
     */
    private static final Map<LivingEntity, BlockPos> lastBlockPos = new WeakHashMap<>();

    @SubscribeEvent
    public static void onMove(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();

        if (entity.m_9236_().m_5776_()) return; // Only server-side

        if (!entity.m_21023_(ModMobEffects.FROSTY.get())) return; // Only affect entities with the effect

        if (!entity.m_20096_()) return; // Only when entity is on the ground

        BlockPos currentPos = entity.m_20183_();
        BlockPos previousPos = lastBlockPos.get(entity);

        // Only freeze if the entity moved to a new block
        if (previousPos != null && previousPos.equals(currentPos)) return;

        // The position is recorded before freezing, so later ticks spent in the same block return
        // early. An entity's first tick with the effect always freezes, because no earlier
        // position exists.
        lastBlockPos.put(entity, currentPos);
        freezeWater(entity);
    }

    // Freeze water blocks under or near the entity
    public static void freezeWater(LivingEntity entity) {
        Level world = entity.m_9236_();
        BlockPos entityPos = entity.m_20183_();

        // Together with the distance check below, this limits the 11x11 square to a disc.
        int radius = 5; // 11x11 area
        BlockState iceBlock = Blocks.f_50449_.m_49966_();

        BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();

        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                // The scan is on the layer one block below the entity's position, where the water
                // it stands or walks over lies.
                mutablePos.m_122178_(entityPos.m_123341_() + dx, entityPos.m_123342_() - 1, entityPos.m_123343_() + dz);

                // Check if position falls within the circle
                int ex = mutablePos.m_123341_() - entityPos.m_123341_();
                int ez = mutablePos.m_123343_() - entityPos.m_123343_();
                // Here ex and ez equal dx and dz. A cell counts when dx²+dz² ≤ 25: (3,4) gives 25
                // and is frozen, while (4,4) gives 32 and is skipped.
                if (ex * ex + ez * ez <= radius * radius) {
                    BlockState state = world.m_8055_(mutablePos);
                    if (state.m_60713_(Blocks.f_49990_) && state.m_60819_().m_76186_() == 8) { // Only freeze source blocks
                        BlockPos above = mutablePos.m_7494_();
                        if (world.m_8055_(above).m_60795_()) { // ensure it's not underwater
                            world.m_7731_(mutablePos, iceBlock, 3); // 3 = notify clients
                            world.m_186460_(mutablePos, Blocks.f_50449_, 60 + entity.m_217043_().m_188503_(61)); // re-check in 60-120 ticks
                        }
                    }
                }
            }
        }
    }
}
