/*
 * Tests the mod's combat effects and its two enchantments on mobs and players in one TestGame
 * shared by all tests. The mob and player builders apply an effect for 200 ticks, hit deals damage
 * from an attacker, and fixed replaces an entity's random source so that chance-based outcomes
 * follow the given roll and pick. The sounds and particles recorded by the level are cleared
 * before each test, so every count starts at zero.
 */
package net.taldarel.floral_tonics_and_tinctures;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.taldarel.floral_tonics_and_tinctures.magic.enchantments.ModEnchantments;
import net.taldarel.floral_tonics_and_tinctures.util.ModTags;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static net.taldarel.floral_tonics_and_tinctures.magic.effects.ModMobEffects.*;

class CombatEffectsTest {
    @TempDir static Path dir;
    static TestGame game;
    /**
     * Both entity types build a plain Mob with the given width and height; start registers them
     * under the vanilla ids zombie and vex.
     */
    static final EntityType<Mob> ZOMBIE = new EntityType<>(Mob::new, 0.6F, 1.95F), VEX = new EntityType<>(Mob::new, 0.4F, 0.8F);
    static final Item SWORD = new TieredItem(Tiers.GOLD, new Item.Properties());
    static final Block ORE = new Block(BlockBehaviour.Properties.m_284310_());

    @BeforeAll static void start() {
        // The ore block and its item are registered before TestGame.start; the entity types and
        // the sword are registered after it.
        BuiltInRegistries.f_256975_.register(new ResourceLocation("gold_ore"), ORE);
        BuiltInRegistries.f_257033_.register(new ResourceLocation("gold_ore"), new BlockItem(ORE, new Item.Properties()));
        game = TestGame.start(dir);
        BuiltInRegistries.f_256780_.register(new ResourceLocation("zombie"), ZOMBIE);
        BuiltInRegistries.f_256780_.register(new ResourceLocation("vex"), VEX);
        BuiltInRegistries.f_257033_.register(new ResourceLocation("golden_sword"), SWORD);
    }

    static Mob mob(EntityType<Mob> type, MobEffect effect, int amplifier) {
        Mob mob = game.spawn(type, 0, 64, 0);
        if (effect != null) mob.m_7292_(new MobEffectInstance(effect, 200, amplifier));
        return mob;
    }

    static boolean hit(LivingEntity attacker, LivingEntity target, float amount) {
        // Zeroes the target's f_19802_ so each call starts from the same value, however soon it
        // follows the previous hit.
        target.f_19802_ = 0;
        return target.m_6469_(game.level.m_269111_().m_269333_(attacker), amount);
    }

    static RandomSource fixed(float roll, int pick) {
        // Every int draw returns pick and every float or double draw returns roll, so each random
        // check gives the same answer on every run.
        return new RandomSource() {
            public int m_188503_(int bound) { return pick; }
            public float m_188501_() { return roll; }
            public double m_188500_() { return roll; }
        };
    }

    static ServerPlayer player(MobEffect effect, ItemStack held, float roll) {
        ServerPlayer p = new ServerPlayer(game.server, game.level);
        // Players get the effect at its default level for 200 ticks, unlike mob, which also takes
        // an amplifier.
        if (effect != null) p.m_7292_(new MobEffectInstance(effect, 200));
        p.f_19796_ = fixed(roll, 0);
        p.m_21008_(InteractionHand.MAIN_HAND, held);
        return p;
    }

    @BeforeEach void clear() {
        game.level.sounds.clear();
        game.level.particles.clear();
    }

    static long sounds(SoundEvent sound) { return game.level.sounds.stream().filter(s -> s.sound() == sound).count(); }

    @Test void fiery() {
        // The attacker a, at level 0, ends with 120 from m_20094_ and the target b, at level 2,
        // with 80, so one hit affects both sides.
        Mob a = mob(ZOMBIE, FIERY.get(), 0), b = mob(ZOMBIE, FIERY.get(), 2);
        hit(a, b, 1);
        assertEquals(120, a.m_20094_());
        assertEquals(80, b.m_20094_());
    }

    @Test void frosty() {
        Mob a = mob(ZOMBIE, FROSTY.get(), 0), b = mob(ZOMBIE, FROSTY.get(), 2);
        // b hits a three times; a (level 0) reads 420, 900 and 1000 and b (level 2) reads 300, 660
        // and 1000, so both reach 1000 on the third hit.
        int[] aTicks = {420, 900, 1000}, bTicks = {300, 660, 1000};
        for (int i = 0; i < 3; i++) {
            hit(b, a, 1);
            assertEquals(aTicks[i], a.m_146888_());
            assertEquals(bTicks[i], b.m_146888_());
        }
    }

    @Test void goldRush() {
        Mob a = mob(ZOMBIE, GOLD_RUSH.get(), 0), b = mob(ZOMBIE, GOLD_RUSH.get(), 0);
        a.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(SWORD));
        ItemStack helmet = new ItemStack(new ArmorItem(ArmorMaterials.GOLD, ArmorItem.Type.HELMET, new Item.Properties()));
        helmet.m_41721_(5);
        b.m_8061_(EquipmentSlot.HEAD, helmet);
        b.f_19796_ = fixed(0.64F, 0);
        // With the helmet's value set to 5 through m_41721_ and a roll of 0.64, a hit of 10 leaves
        // b's m_21223_ at 8 and the helmet's m_41773_ at 4.
        hit(a, b, 10);
        assertEquals(8, b.m_21223_(), 1e-4);
        assertEquals(4, helmet.m_41773_());

        ItemStack sword = new ItemStack(SWORD);
        sword.m_41721_(100);
        // The player's roll of 0.3 applies while mining below; the sword starts with its value set
        // to 100.
        ServerPlayer p = player(GOLD_RUSH.get(), sword, 0.3F);
        hit(a, p, 1);
        BlockPos pos = new BlockPos(3, 60, 3);
        long ores = 0, dirt = 0;
        for (int i = 0; i < 30; i++) {
            game.level.m_7731_(pos, ORE.m_49966_(), 3);
            p.f_8941_.m_9280_(pos);
            List<ItemStack> drops = game.takeDrops();
            // Each ore break gives 1 or 3 drops, and a total above 30 shows at least one triple;
            // dirt always gives exactly one drop, so only the ore is multiplied.
            assertTrue(drops.size() == 1 || drops.size() == 3);
            ores += drops.size();
            game.level.m_7731_(pos, Blocks.f_50493_.m_49966_(), 3);
            p.f_8941_.m_9280_(pos);
            dirt += game.takeDrops().size();
        }
        assertTrue(ores > 30);
        assertEquals(30, dirt);
        // Sixty block breaks take the sword's m_41773_ from 100 to 40, and the one hit of 100
        // below takes it to 39 and yields three f_42587_ drops.
        assertEquals(40, sword.m_41773_());

        hit(p, mob(ZOMBIE, null, 0), 100);
        assertEquals(39, sword.m_41773_());
        assertEquals(3, game.takeDrops().stream().filter(s -> s.m_150930_(Items.f_42587_)).count());
    }

    @Test void magicResistance() {
        Mob a = mob(ZOMBIE, MAGIC_RESISTANCE.get(), 0), b = mob(ZOMBIE, null, 0), vex = mob(VEX, null, 0), fangs = mob(VEX, null, 0);
        // With magic resistance, f_268515_ damage with no entity, a f_268530_ source that carries
        // b and a hit from a VEX-type mob all return false; m_21223_ stays at 20 and the vex
        // reports m_213877_ true.
        assertFalse(a.m_6469_(game.level.m_269111_().m_269079_(DamageTypes.f_268515_), 5));
        assertFalse(a.m_6469_(new DamageSource(DamageTypes.f_268530_, null, b), 5));
        assertFalse(hit(vex, a, 5));
        assertEquals(20, a.m_21223_());
        assertTrue(vex.m_213877_());
        // When a hits a VEX-type mob, that mob also reports m_213877_ true; two f_123815_
        // particles are recorded in all.
        hit(a, fangs, 1);
        assertTrue(fangs.m_213877_());
        assertEquals(2, game.level.particles.stream().filter(p -> p.type() == ParticleTypes.f_123815_).count());
        // A plain hit of 5 from an ordinary zombie still lands, taking m_21223_ from 20 to 15.
        assertTrue(hit(b, a, 5));
        assertEquals(15, a.m_21223_());
    }

    @Test void prickly() {
        Mob a = mob(ZOMBIE, null, 0), b = mob(ZOMBIE, PRICKLY.get(), 1);
        // A hit of 4 on b, which has prickly at level 1, leaves b at 16 and sends 2 back to the
        // attacker, at 18, with one f_12274_ sound.
        hit(a, b, 4);
        assertEquals(18, a.m_21223_());
        assertEquals(16, b.m_21223_());
        assertEquals(1, sounds(SoundEvents.f_12274_));
    }

    @Test void purifying() {
        Mob a = mob(ZOMBIE, PURIFYING.get(), 0), b = mob(ZOMBIE, MobEffects.f_19596_, 0);
        b.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 100));
        // The first hit clears both of b's effects and the second finds none; only one f_11917_
        // sound and one f_123772_ particle are recorded, so the second hit plays nothing.
        hit(a, b, 1);
        assertTrue(b.m_21220_().isEmpty());
        hit(a, b, 1);
        assertEquals(1, sounds(SoundEvents.f_11917_));
        assertEquals(1, game.level.particles.stream().filter(p -> p.type() == ParticleTypes.f_123772_).count());
    }

    @Test void floralGift() {
        ItemStack weapon = new ItemStack(Items.f_42412_);
        weapon.m_41663_(ModEnchantments.FLORAL_GIFT.get(), 2);
        // A level 2 floral gift on the held f_42412_ with a roll of 0.45 makes the hit of 100 drop
        // exactly one item tagged as a herbalism ingredient.
        ServerPlayer p = player(null, weapon, 0.45F);
        hit(p, mob(ZOMBIE, null, 0), 100);
        assertEquals(1, game.takeDrops().stream().filter(s -> s.m_204117_(ModTags.Items.HERBALISM_INGREDIENTS)).count());
        GameRules.BooleanValue mobLoot = game.level.m_46469_().m_46170_(GameRules.f_46135_);
        // With the f_46135_ rule off, the same hit drops nothing; the rule is switched back on
        // before the assert, so a failure still leaves it on for the other tests in the shared
        // game.
        mobLoot.m_46246_(false, game.server);
        hit(p, mob(ZOMBIE, null, 0), 100);
        mobLoot.m_46246_(true, game.server);
        assertEquals(List.of(), game.takeDrops());
    }

    @Test void alchemized() {
        ItemStack helmet = new ItemStack(Items.f_42412_);
        helmet.m_41663_(ModEnchantments.ALCHEMIZED.get(), 2);
        Mob b = mob(ZOMBIE, null, 0);
        b.m_8061_(EquipmentSlot.HEAD, helmet);
        // Level 2 alchemized with a roll of 0.6 and a pick of 3; after one hit, b carries prickly
        // with m_19557_ at 200.
        b.f_19796_ = fixed(0.6F, 3);
        hit(mob(ZOMBIE, null, 0), b, 1);
        assertEquals(200, b.m_21124_(PRICKLY.get()).m_19557_());
    }
}
