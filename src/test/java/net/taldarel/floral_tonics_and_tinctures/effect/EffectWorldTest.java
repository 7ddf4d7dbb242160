/*
 * Checks six custom mob effects by their outcome in one shared level: fiery, frosty, floral scent,
 * purifying, volatility and wayfaring. Helpers spawn mobs at y 64 with m_6853_(true), add an
 * effect for a number of ticks, call m_8119_ n times, count recorded particles by type, and test
 * for Blocks.f_50449_ at y 63. Each mob test works in its own x range, from 100 up to 500, so one
 * test's blocks and mobs stay apart from another's effects. The fiery test uses the shared player.
 */
package net.taldarel.floral_tonics_and_tinctures.effect;

import static net.taldarel.floral_tonics_and_tinctures.magic.effects.ModMobEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.RegistryObject;
import net.taldarel.floral_tonics_and_tinctures.TestGame;
import net.taldarel.floral_tonics_and_tinctures.particle.ModParticles;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EffectWorldTest {
    @TempDir static Path dir;
    static TestGame game;
    static ServerLevel level;

    @BeforeAll static void start() {
        game = TestGame.start(dir);
        level = game.level;
    }

    /**
     * Mobs stand over the y-63 layer that frozen reads. The frosty and wayfaring tests set m_6853_
     * to false to show their effects stop.
     */
    static Mob mob(double x, double z) {
        Mob m = game.spawn(TestGame.MOB, x, 64, z);
        m.m_6853_(true);
        return m;
    }

    static void add(LivingEntity e, MobEffect effect, int ticks) { e.m_7292_(new MobEffectInstance(effect, ticks)); }

    static void add(LivingEntity e, RegistryObject<MobEffect> effect, int ticks) { add(e, effect.get(), ticks); }

    static void tick(LivingEntity e, int n) { for (int i = 0; i < n; i++) e.m_8119_(); }

    /**
     * Counts every particle of that type the level has recorded so far, so counts add up across
     * tests that share a type.
     */
    static long particles(Object type) { return level.particles.stream().filter(p -> p.type() == type).count(); }

    static boolean frozen(int x, int z) { return level.m_8055_(new BlockPos(x, 63, z)).m_60713_(Blocks.f_50449_); }

    @Test void fierySmeltsOneHeldItemEverySixtyTicksButNoToolOrArmour() {
        ServerPlayer p = game.player;
        Item tool = new TieredItem(Tiers.GOLD, new Item.Properties());
        Item armour = new ArmorItem(ArmorMaterials.GOLD, ArmorItem.Type.HELMET, new Item.Properties());
        // Smelting recipes exist for both the tool and the armour, so the checks below show fiery
        // skips them as tool and armour, not for want of a recipe.
        for (Item i : List.of(tool, armour))
            game.server.m_129894_().add(new SmeltingRecipe(new ResourceLocation("t", "" + i.hashCode()), Ingredient.m_43929_(i), new ItemStack(Items.f_42451_)));
        p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42501_, 2));
        p.m_21008_(InteractionHand.OFF_HAND, new ItemStack(tool));
        add(p, FIERY, 1000);
        // Sixty ticks leave the stack of two as it is; the 61st smelts exactly one, and the result
        // goes to slot 1 of m_150109_.
        tick(p, 60);
        assertEquals(2, p.m_21205_().m_41613_());
        tick(p, 1);
        assertEquals(1, p.m_21205_().m_41613_());
        assertEquals(Items.f_42525_, p.m_150109_().m_8020_(1).m_41720_());
        assertSame(tool, p.m_21120_(InteractionHand.OFF_HAND).m_41720_());
        p.m_21008_(InteractionHand.OFF_HAND, new ItemStack(armour));
        // Another 61 ticks smelt the last raw item. The emptied m_21205_ stack takes the result,
        // while slot 1 keeps its count of 1. The two smelts give two particles and two sounds.
        tick(p, 61);
        assertEquals(Items.f_42525_, p.m_21205_().m_41720_());
        assertEquals(1, p.m_150109_().m_8020_(1).m_41613_());
        assertSame(armour, p.m_21120_(InteractionHand.OFF_HAND).m_41720_());
        assertEquals(2, particles(ParticleTypes.f_123744_));
        assertEquals(2, level.sounds.stream().filter(s -> s.sound() == SoundEvents.f_11784_).count());
    }

    @Test void frostyFreezesStillSourcesInTheDiscBelowOnEachNewBlock() {
        BlockState water = Blocks.f_49990_.m_49966_();
        // Sources around block (100, 0): offsets 3,4 and -5,0 lie 5 away and 0,-2 lies 2 away,
        // while 4,4 lies about 5.66 away. The 0,1 source has a block set above it, and 101,0 holds
        // water at level 1.
        for (int[] s : new int[][] {{3, 4}, {4, 4}, {0, 1}, {-5, 0}, {0, -2}}) level.m_7731_(new BlockPos(100 + s[0], 63, s[1]), water, 3);
        level.m_7731_(new BlockPos(101, 63, 0), water.m_61124_(LiquidBlock.f_54688_, 1), 3);
        level.m_7731_(new BlockPos(100, 64, 1), Blocks.f_50493_.m_49966_(), 3);
        // The first tick runs with m_6853_ false, so nothing freezes even within range.
        Mob m = mob(100.5, 2.5);
        add(m, FROSTY, 1000);
        m.m_6853_(false);
        m.m_8119_();
        assertFalse(frozen(103, 4));
        m.m_6853_(true);
        // In block (100, 0) with m_6853_ true, 103,4 freezes at exactly 5 away. 104,4 at about
        // 5.66 stays water, as do the covered source and the level-1 water.
        m.m_6034_(100.5, 64, 0.5);
        m.m_8119_();
        assertTrue(frozen(103, 4) && frozen(95, 0) && frozen(100, -2));
        assertFalse(frozen(104, 4) || frozen(100, 1) || frozen(101, 0));
        // A frozen spot gets a tick scheduled for the frozen block, 60 to 120 ticks ahead.
        assertTrue(level.scheduledTicks.stream().anyMatch(t -> t.pos().equals(new BlockPos(95, 63, 0)) && t.block() == Blocks.f_50449_ && t.delay() >= 60 && t.delay() <= 120));
        level.m_7731_(new BlockPos(100, 63, -2), water, 3);
        // Refilling a spot and ticking in the same block does not freeze it; moving into a new
        // block, here (100, -1), does.
        m.m_8119_();
        assertFalse(frozen(100, -2));
        m.m_6034_(100.5, 64, -0.5);
        m.m_8119_();
        assertTrue(frozen(100, -2));
    }

    @Test void floralScentKeepsMobsOffTheScentedUntilHurtOrHitting() {
        // near stands 5 blocks from scented and far stands 30. Adding the effect clears near's
        // target on scented, while far keeps its target.
        Mob scented = mob(200.5, 0.5), near = mob(205.5, 0.5), far = mob(230.5, 0.5), prey = mob(201.5, 0.5);
        scented.m_6710_(prey);
        scented.m_6703_(prey);
        near.m_6710_(scented);
        far.m_6710_(scented);
        // Adding the effect also clears scented's own target and m_21188_. Afterwards, near cannot
        // target scented, and scented cannot target prey.
        add(scented, FLORAL_SCENT, 1000);
        assertNull(scented.m_5448_());
        assertNull(scented.m_21188_());
        assertNull(near.m_5448_());
        assertSame(scented, far.m_5448_());
        near.m_6710_(scented);
        scented.m_6710_(prey);
        assertNull(near.m_5448_());
        assertNull(scented.m_5448_());
        // Other targets stay allowed: near may still pick prey.
        near.m_6710_(prey);
        assertSame(prey, near.m_5448_());
        // The scent ends when the scented mob takes damage from a source made from prey. For near,
        // it ends when a source made from near damages prey.
        scented.m_6469_(level.m_269111_().m_269333_(prey), 1);
        assertFalse(scented.m_21023_(FLORAL_SCENT.get()));
        add(near, FLORAL_SCENT, 1000);
        prey.m_6469_(level.m_269111_().m_269333_(near), 1);
        assertFalse(near.m_21023_(FLORAL_SCENT.get()));
    }

    @Test void purifyingRemovesHarmfulEachSecondAndCleansesWhoThePlayerTouches() {
        // A fresh player keeps the shared player's effects out of this test.
        ServerPlayer p = new ServerPlayer(game.server, level);
        add(p, PURIFYING, 25);
        add(p, MobEffects.f_19610_, 100);
        // With purifying for 25 ticks, the harmful effect lasts five ticks and is gone on the
        // sixth.
        tick(p, 5);
        assertTrue(p.m_21023_(MobEffects.f_19610_));
        tick(p, 1);
        assertFalse(p.m_21023_(MobEffects.f_19610_));
        EntityType<TamableAnimal> pets = new EntityType<>(TamableAnimal::new, 0.6F, 1F);
        TamableAnimal pet = game.spawn(pets, 300, 64, 0), stray = game.spawn(pets, 300, 64, 0);
        // pet is owned by p and ally shares team a with p. stray and stranger have no tie to p,
        // and untouched is never interacted with.
        pet.m_21816_(p.m_20148_());
        Mob ally = mob(300, 0), stranger = mob(300, 0), untouched = mob(300, 0);
        p.team = ally.team = "a";
        for (LivingEntity e : List.of(pet, stray, ally, stranger, untouched)) {
            add(e, MobEffects.f_19610_, 100);
            add(e, MobEffects.f_19598_, 100);
            if (e != untouched) p.m_36157_(e, InteractionHand.MAIN_HAND);
        }
        // Tied entities lose only f_19610_ and keep f_19598_, while untied ones lose both effects.
        for (LivingEntity e : List.of(pet, ally)) assertEquals(List.of(MobEffects.f_19598_), e.m_21220_().stream().map(MobEffectInstance::m_19544_).toList());
        assertTrue(stray.m_21220_().isEmpty() && stranger.m_21220_().isEmpty());
        p.m_21195_(PURIFYING.get());
        // Once purifying is removed, an interaction cleanses nothing, so untouched keeps both
        // effects.
        p.m_36157_(untouched, InteractionHand.MAIN_HAND);
        assertEquals(2, untouched.m_21220_().size());
    }

    @Test void volatilityBlastsTheCarrierAndLivingNeighboursWhenItRunsOut() {
        Mob carrier = mob(400.5, 0.5), inner = mob(403.5, 0.5), outer = mob(400.5, 6.5), beyond = mob(405.5, 5.5);
        // m_21153_(100) gives the neighbours room, so each loss reads as 100 minus m_21223_.
        for (Mob m : List.of(inner, outer, beyond)) m.m_21153_(100);
        add(carrier, VOLATILITY, 2);
        carrier.m_8119_();
        // With 2 ticks of volatility, the first tick leaves the carrier's m_21223_ at 20. The
        // second tick ends the effect, drops the value to 12 and leaves m_20184_().f_82480_ at 0.8
        // or more.
        assertEquals(20, carrier.m_21223_());
        carrier.m_8119_();
        assertFalse(carrier.m_21023_(VOLATILITY.get()));
        assertEquals(12, carrier.m_21223_());
        assertTrue(carrier.m_20184_().f_82480_ >= 0.8);
        float in = 100 - inner.m_21223_(), out = 100 - outer.m_21223_();
        // Loss falls with distance: inner at 3 blocks loses 20 to 24, outer at 6 loses 10 to 15,
        // and beyond at about 7.07 loses nothing. Both neighbours get positive m_20184_ parts away
        // from the carrier.
        assertTrue(in >= 20 && in <= 24 && out >= 10 && out <= 15, in + " " + out);
        assertEquals(100, beyond.m_21223_());
        assertTrue(inner.m_20184_().f_82479_ > 0 && outer.m_20184_().f_82481_ > 0);
    }

    @Test void wayfaringSpawnsParticlesOnAboutHalfTheNewBlocksOnTheGround() {
        Mob m = mob(500.5, 0.5);
        add(m, WAYFARING, 100000);
        for (int i = 0; i < 200; i++) {
            // Each of the 200 moves enters a new block and ticks 3 times. About half should spawn
            // a wayfarer particle, so the count must fall between 60 and 140.
            m.m_6034_(500.5 + i, 64, 0.5);
            tick(m, 3);
        }
        long n = particles(ModParticles.WAYFARER.get());
        assertTrue(n > 60 && n < 140, "" + n);
        // With m_6853_ false, 50 moves into new blocks add no particles.
        m.m_6853_(false);
        for (int i = 0; i < 50; i++) {
            m.m_6034_(500.5, 64, 2.5 + i);
            m.m_8119_();
        }
        assertEquals(n, particles(ModParticles.WAYFARER.get()));
    }
}
