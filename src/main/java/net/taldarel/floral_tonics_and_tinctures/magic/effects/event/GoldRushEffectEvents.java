package net.taldarel.floral_tonics_and_tinctures.magic.effects.event;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.Tags;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.taldarel.floral_tonics_and_tinctures.magic.effects.ModMobEffects;

/**
 * Event handler for the Gold Rush effect, which affects gold
 * equipment (like armor and tools).
 * Tools have a chance to not lose durability and a chance to drop additional ore loot.
 * Gold weapons have a chance to drop bonus loot from killed mobs.
 * Armor has a chance to not lose durability and reduces damage taken.
 * Gold tools deal increased damage.
 */
@Mod.EventBusSubscriber
public class GoldRushEffectEvents {
    /**
     * This shared generator is used only for the ore roll. The other rolls use the entity's own
     * m_217043_.
     */
    private static final RandomSource random = RandomSource.m_216327_();

    // reduce gold armor durability loss
    @SubscribeEvent
    public static void onArmorDamaged(LivingHurtEvent event) {
        // Each hurt gives every gold armor piece its own restore roll, whether or not that piece
        // lost durability.
        LivingEntity entity = event.getEntity();
        MobEffect effect = ModMobEffects.GOLD_RUSH.get();

        if (!entity.m_21023_(effect)) return;

        if (entity.m_9236_().f_46443_) return;

        int amplifier = entity.m_21124_(effect).m_19564_();

        for (ItemStack armor : entity.m_6168_()) {
            if (armor.m_41720_() instanceof ArmorItem armorItem && armorItem.m_40401_() == ArmorMaterials.GOLD) {
                slowDurabilityLoss(armor, entity, amplifier);
            }

        }
    }

    // reduce gold tool/weapon durability loss
    @SubscribeEvent
    public static void onToolUse(LivingHurtEvent event) {
        // This fires when the player is the one attacking, and the main-hand item with the
        // f_13151_ tag gets a restore roll.
        if (!(event.getSource().m_7639_() instanceof Player player)) return;

        MobEffect effect = ModMobEffects.GOLD_RUSH.get();

        if (!player.m_21023_(effect)) return;

        if (player.m_9236_().f_46443_) return;

        int amplifier = player.m_21124_(effect).m_19564_();
        ItemStack tool = player.m_21205_();

        if (tool.m_204117_(ItemTags.f_13151_)) {
            slowDurabilityLoss(tool, player, amplifier);
        }
    }

    // gold armor reduces damage taken, gold tools increase damage dealt
    @SubscribeEvent
    public static void onDamage(LivingDamageEvent event) {
        LivingEntity target = event.getEntity();
        // A null or non-living m_7639_ fails the pattern, which skips both adjustments.
        if (!(event.getSource().m_7639_() instanceof LivingEntity attacker)) return;

        MobEffect effect = ModMobEffects.GOLD_RUSH.get();

        if (!target.m_21023_(effect) && !attacker.m_21023_(effect)) return;

        if (target.m_9236_().f_46443_) return;

        // reduce damage on gold armor
        if (target.m_21023_(effect)) {
            int amplifier = target.m_21124_(effect).m_19564_();

            boolean hasGoldArmor = false;
            for (ItemStack armor : target.m_6168_()) {
                if (armor.m_41720_() instanceof ArmorItem armorItem && armorItem.m_40401_() == ArmorMaterials.GOLD) {
                    hasGoldArmor = true;
                    break;
                }
            }

            if (hasGoldArmor) {
                // The factor by level value is 0 → 0.8 and 3 → 0.5. From 8 up it clamps to 0 and
                // the hit is fully absorbed. One gold piece is enough.
                float reduction = 0.8f - 0.1f * amplifier;
                reduction = Math.max(0f, reduction);
                event.setAmount(event.getAmount() * reduction);
            }
        }

        // increase damage if using a gold item
        if (attacker.m_21023_(effect)) {
            // Both adjustments stack when both sides have the effect: 10 damage at level 0 on each
            // side becomes 10 * 0.8 * 1.5 = 12.
            int amplifier = attacker.m_21124_(effect).m_19564_();

            boolean hasGoldTool = false;
            ItemStack tool = attacker.m_21205_();

            if (tool.m_204117_(ItemTags.f_13151_)) {
                hasGoldTool = true;
            }

            if (hasGoldTool) {
                // The factor by level value is 0 → 1.5 and 2 → 2.0.
                float increase = 1.5f + 0.25f * amplifier;
                event.setAmount(event.getAmount() * increase);
            }
        }
    }

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        if (player == null) return;

        MobEffect effect = ModMobEffects.GOLD_RUSH.get();

        if (!player.m_21023_(effect)) return;

        if (player.m_9236_().f_46443_) return;

        int amplifier = player.m_21124_(effect).m_19564_();
        ItemStack tool = player.m_21205_();

        if (!tool.m_204117_(ItemTags.f_13151_)) return;

        BlockState state = event.getState();

        // The restore roll happens for every block broken with a tagged tool, before the ore
        // check.
        slowDurabilityLoss(tool, player, amplifier);

        if (!state.m_204336_(Tags.Blocks.ORES)) return;

        if (random.m_188501_() < 0.33F) {
            // Level value 0 gives 2 extra loot rolls and 1 gives 4. This handler does not cancel
            // the break, so these come on top of the usual result.
            int multiplier = 2 * (1 + amplifier); // starting at x2 for level I

            Level world = player.m_9236_();
            if (!(world instanceof ServerLevel serverWorld)) return;

            BlockPos pos = event.getPos();
            LootParams.Builder paramsBuilder = new LootParams.Builder(serverWorld)
                    .m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(pos))
                    .m_287286_(LootContextParams.f_81463_, tool)
                    .m_287289_(LootContextParams.f_81462_, world.m_7702_(pos));

            // add multiplied drops
            for (int i = 0; i < multiplier; i++) {
                // This is called on every pass, so each pass is an independent loot roll.
                List<ItemStack> drops = state.m_287290_(paramsBuilder);
                for (ItemStack drop : drops) {
                    Block.m_49840_(world, pos, drop);
                }
            }
        }
    }

    // gold weapons have a chance to drop additional loot from the target mob
    @SubscribeEvent
    public static void onKilledEntity(LivingDeathEvent event) {
        Entity attackerEntity = event.getSource().m_7639_();
        if (attackerEntity instanceof LivingEntity attacker) {
            MobEffect effect = ModMobEffects.GOLD_RUSH.get();

            if (!attacker.m_21023_(effect)) return;

            int amplifier = attacker.m_21124_(effect).m_19564_();
            RandomSource random = attacker.m_217043_();
            // Non-player attackers get f_41583_, which always fails the tag check, so only players
            // get bonus loot.
            ItemStack weapon = attacker instanceof Player player ? player.m_21205_() : ItemStack.f_41583_;

            if (!weapon.m_204117_(ItemTags.f_13151_)) return;

            LivingEntity target = event.getEntity();

            if (random.m_188501_() < 0.33f) {
                int multiplier = 2 * (1 + amplifier);

                ServerLevel serverLevel = (ServerLevel) attacker.m_9236_();

                // Each pass rolls the target's loot table again and hands every stack to
                // target::m_19983_.
                for (int i = 0; i < multiplier; i++) {
                    ResourceLocation lootTableKey = target.m_5743_();
                    LootTable lootTable = serverLevel.m_7654_()
                            .m_278653_().m_278676_(lootTableKey);

                    // drop the loot using a generated LootParams
                    LootParams.Builder lootParamsBuilder = new LootParams.Builder(serverLevel)
                            .m_287286_(LootContextParams.f_81455_, target)
                            .m_287286_(LootContextParams.f_81460_, target.m_20182_())
                            .m_287286_(LootContextParams.f_81458_, attacker)
                            .m_287289_(LootContextParams.f_81457_, event.getSource());

                    LootParams lootParams = lootParamsBuilder.m_287235_(LootContextParamSets.f_81415_);
                    lootTable.m_287276_(lootParams, target.m_287233_(), target::m_19983_);
                }
            }
        }
    }

    /**
     * Chance to undo durability loss of a given item stack.
     * Increases based on effect level.
     */
    private static void slowDurabilityLoss(ItemStack itemStack, LivingEntity entity, int amplifier) {
        // The chance is 0.5 + 0.15 * (level + 1): 0 → 0.65, 1 → 0.8, 2 → 0.95, and 3 or more
        // always succeeds.
        RandomSource random = entity.m_217043_();

        // chance increases with the effect level
        if (random.m_188501_() < 0.5 + 0.15 * (amplifier + 1)) {
            // restore one point of durability
            int currentDamage = itemStack.m_41773_();
            // The value is clamped at 0, so an undamaged item stays at 0.
            itemStack.m_41721_(Math.max(0, currentDamage - 1));
        }
    }
}
