/*
 * Exercises the mod's flowers in a loaded game, and its client parts on a client that joins that
 * game. One game, level and client are started before all tests and then shared, so later tests
 * see state that earlier ones leave behind, such as placed blocks or a replaced random source. The
 * flower test walks each flower over twelve ground blocks and through a flower pot. The client
 * test covers tonic tint, the is_negative item property, the wayfarer particle's stages and the
 * icons drawn on the herbalism table and kit screens.
 */
package net.taldarel.floral_tonics_and_tinctures;

import static net.taldarel.floral_tonics_and_tinctures.block.ModBlocks.*;
import static net.taldarel.floral_tonics_and_tinctures.item.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.*;
import java.util.stream.Collectors;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.minecraftforge.registries.RegistryObject;
import net.taldarel.floral_tonics_and_tinctures.item.ModCreativeModeTabs;
import net.taldarel.floral_tonics_and_tinctures.magic.brewing.ModPotions;
import net.taldarel.floral_tonics_and_tinctures.magic.effects.ModMobEffects;
import net.taldarel.floral_tonics_and_tinctures.particle.ModParticles;
import net.taldarel.floral_tonics_and_tinctures.util.recipe.ModRecipeTypes;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class FlowersAndClientTest {
    @TempDir static Path dir;
    static TestGame game;
    static Minecraft mc;
    static ServerLevel level;
    static final InteractionHand HAND = InteractionHand.MAIN_HAND;

    @BeforeAll static void start() {
        game = TestGame.start(dir);
        mc = game.joinClient();
        level = game.level;
    }

    /**
     * Puts a fresh stack of the item in the main hand, then calls m_60664_ on the state at pos
     * with a hit on pos from Direction.UP.
     */
    static void use(BlockPos pos, Item held) {
        game.player.m_21008_(HAND, new ItemStack(held));
        level.m_8055_(pos).m_60664_(level, game.player, HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
    }

    @Test void flowersGrowOnTheirGroundAndPot() {
        BlockPos pos = new BlockPos(0, 65, 0), below = pos.m_7495_();
        // Order matters: each mask in accepts has one character per index of this array.
        Block[] ground = {Blocks.f_50440_, Blocks.f_50493_, Blocks.f_50093_, Blocks.f_50259_, Blocks.f_50599_, Blocks.f_152544_,
                Blocks.f_50134_, Blocks.f_50450_, Blocks.f_50137_, Blocks.f_50730_, Blocks.f_50699_, Blocks.f_50690_};
        // A '1' at index i means the flower may stand on ground[i]. For example, LAVADROP's
        // 111000111100 allows indexes 0 to 2 and 6 to 9. The copy into a HashMap makes the map
        // mutable, so clover can be removed later.
        Map<RegistryObject<Block>, String> accepts = new HashMap<>(Map.of(FIRE_LILY, "111000000000", HEATHER, "111000000000",
                MILKWEED, "111000000000", MOLY, "111000000000", LAVADROP, "111000111100", MIDAS_FINGERS, "111000100011",
                STELLA, "111100000000", CLOVER_PATCH, "111011000000"));
        accepts.forEach((flower, mask) -> {
            for (int i = 0; i < ground.length; i++) {
                // Only the block below changes; the flower is never placed, and its default state
                // is asked whether it may stand at pos. The failure message names both blocks.
                level.m_7731_(below, ground[i].m_49966_(), 3);
                assertEquals(mask.charAt(i) == '1', flower.get().m_49966_().m_60710_(level, pos), flower.getId() + " on " + ground[i]);
            }
        });
        assertEquals(10, LAVADROP.get().m_49966_().getLightEmission(level, pos));
        assertEquals(10, STELLA.get().m_49966_().getLightEmission(level, pos));

        BlockState clover = CLOVER_PATCH.get().m_49966_();
        // Pins clover's shape values: 1/16 from the first shape, and m_83281_ true for the second.
        assertEquals(1 / 16.0, clover.m_60808_(level, pos).m_83215_().m_82376_());
        assertTrue(clover.m_60812_(level, pos).m_83281_());
        level.m_7731_(below, Blocks.f_50440_.m_49966_(), 3);
        level.m_7731_(pos, clover, 3);
        // A block set beside the clover must leave its state as it was. Replacing the block
        // beneath must then leave pos passing m_60795_.
        level.m_7731_(pos.m_7918_(1, 0, 0), Blocks.f_50493_.m_49966_(), 3);
        assertSame(clover, level.m_8055_(pos));
        level.m_7731_(below, Blocks.f_50016_.m_49966_(), 3);
        assertTrue(level.m_8055_(pos).m_60795_());

        BlockPos potPos = new BlockPos(5, 65, 5);
        // Clover is left out of the pot loop, which covers the seven other flowers.
        accepts.remove(CLOVER_PATCH);
        for (var flower : accepts.keySet()) {
            // A fresh pot block is placed each round, so each flower is tried on an unfilled pot.
            level.m_7731_(potPos, Blocks.f_50276_.m_49966_(), 3);
            use(potPos, flower.get().m_5456_());
            assertSame(flower.get(), ((FlowerPotBlock) level.m_8055_(potPos).m_60734_()).m_53560_());
        }

        // takeDrops first discards earlier item entities, so the later list holds only this
        // sequence's drops. The pot holds whichever flower the HashMap visited last, so the flower
        // is read back from the pot rather than named.
        game.takeDrops();
        Block potted = level.m_8055_(potPos).m_60734_(), flower = ((FlowerPotBlock) potted).m_53560_();
        game.player.f_8941_.m_9280_(potPos);
        level.m_7731_(potPos, flower.m_49966_(), 3);
        game.player.f_8941_.m_9280_(potPos);
        ItemStack flowerItem = new ItemStack(flower);
        // m_9280_ on the potted block yields the pot item and then the flower. Placing that flower
        // alone and calling m_9280_ again adds one more flower, giving three stacks in this order.
        assertEquals(List.of(new ItemStack(Blocks.f_50276_).toString(), flowerItem.toString(), flowerItem.toString()),
                game.takeDrops().stream().map(String::valueOf).toList());
    }

    @Test void cloverDropsAFourLeafCloverOneTimeInTwenty() {
        // roll[0] is returned for bound 20; every other integer draw and every float and double
        // draw returns 0.
        int[] roll = {1};
        // The replaced random source stays on the shared level for any test that runs after this
        // one.
        level.f_46441_ = new RandomSource() {
            public int m_188503_(int bound) { return bound == 20 ? roll[0] : 0; }
            public float m_188501_() { return 0; }
            public double m_188500_() { return 0; }
        };
        BlockPos pos = new BlockPos(20, 65, 0);
        level.m_7731_(pos.m_7495_(), Blocks.f_50440_.m_49966_(), 3);
        // The first clover goes with a roll of 1, the second with 0. Only the 0 roll adds a
        // four-leaf clover, one winning value out of 0 to 19.
        for (int r : new int[] {1, 0}) {
            roll[0] = r;
            level.m_7731_(pos, CLOVER_PATCH.get().m_49966_(), 3);
            game.player.f_8941_.m_9280_(pos);
        }
        // Each clover yields its own patch, and the four-leaf clover comes before the second
        // patch. The mod prefix is stripped so short names can be compared.
        assertEquals("[1 clover_patch, 1 four_leaf_clover, 1 clover_patch]", level.m_8583_().stream().filter(ItemEntity.class::isInstance)
                .map(e -> ((ItemEntity) e).m_32055_()).toList().toString().replace("floral_tonics_and_tinctures:", ""));
    }

    @Test void tabListsItsItemsThenEveryHerbalismTonic() {
        CreativeModeTab tab = ModCreativeModeTabs.FLORAL_TONICS_AND_TINCTURES_TAB.get();
        // The tab's list is built with display parameters of true before m_261235_ is read below.
        tab.m_269498_(new CreativeModeTab.ItemDisplayParameters(true));
        List<String> want = new ArrayList<>();
        for (ItemLike i : List.of(HERBALISM_TABLE.get(), HERBALISM_KIT.get(), FIRE_LILY.get(), HEATHER.get(), MILKWEED.get(),
                MOLY.get(), LAVADROP.get(), MIDAS_FINGERS.get(), STELLA.get(), CLOVER_PATCH.get(), FOUR_LEAF_CLOVER.get()))
            want.add(new ItemStack(i).toString());
        // The results of the herbalism recipes follow the eleven fixed items, in the order the
        // recipe manager gives them; m_8043_ receives null.
        game.server.m_129894_().m_44013_(ModRecipeTypes.HERBALISM.get()).forEach(r -> want.add(r.m_8043_(null).toString()));
        // Stops a near-empty recipe list from letting the equality below pass with only a few
        // tonics.
        assertTrue(want.size() > 40);
        // Stacks are compared as text, so count, item and order must all match.
        assertEquals(want, tab.m_261235_().stream().map(String::valueOf).toList());
    }

    /** Particle's protected field f_{number}_. */
    static double field(Particle p, int number) throws ReflectiveOperationException {
        // setAccessible is needed because the field is protected. A wrong number throws
        // NoSuchFieldException, and any numeric field type is widened to double.
        var f = Particle.class.getDeclaredField("f_" + number + "_");
        f.setAccessible(true);
        return ((Number) f.get(p)).doubleValue();
    }

    /**
     * Calls m_5989_ until field 107224 reaches age or m_107276_ turns false, whichever comes
     * first. If the particle ends first, the values are those of its last tick, which the 99999
     * case relies on.
     */
    static double[] greenAndAlphaAt(Particle p, int age) throws ReflectiveOperationException {
        while (p.m_107276_() && field(p, 107224) < age) p.m_5989_();
        return new double[] {field(p, 107228), field(p, 107230)};
    }

    static String draw(AbstractContainerScreen<?> screen) {
        GuiGraphics g = new GuiGraphics();
        screen.m_88315_(g, 0, 0, 0);
        // Every blit must find its texture, so the names below all come from real files.
        assertEquals(List.of(), g.missingTextures);
        // A blit becomes its texture file name with folders and .png removed, a text becomes its
        // part after the last dot, and other draws are dropped. Then herbalism_ and _icon are
        // stripped, so a path ending in herbalism_bowl_icon.png becomes bowl.
        return g.draws.stream().map(d -> d instanceof GuiGraphics.Blit b ? b.texture().m_135815_().replaceAll(".*/|\\.png", "")
                : d instanceof GuiGraphics.Text t ? t.text().getString().replaceAll(".*\\.", "") : "")
                .filter(s -> !s.isEmpty()).collect(Collectors.joining(" ")).replace("herbalism_", "").replace("_icon", "");
    }

    @Test void tintPropertyParticleAndScreensHold() throws ReflectiveOperationException {
        ItemStack fiery = TestGame.tonic(ModPotions.FIERY_POTION.get()), wither = TestGame.tonic(ModPotions.WITHER_POTION.get());
        // Layer 1 takes the effect's m_19484_ value. Layer 0, and a tonic with no potion, give
        // 0xFFFFFF.
        assertEquals(ModMobEffects.FIERY.get().m_19484_(), mc.m_91298_().m_92676_(fiery, 1));
        assertEquals(0xFFFFFF, mc.m_91298_().m_92676_(fiery, 0));
        assertEquals(0xFFFFFF, mc.m_91298_().m_92676_(new ItemStack(TONIC.get()), 1));
        var negative = ItemProperties.m_117829_(TONIC.get(), new ResourceLocation("floral_tonics_and_tinctures", "is_negative"));
        // is_negative is 1 for the wither tonic and 0 for the fiery one.
        assertEquals(1F, negative.m_141951_(wither, null, null, 0));
        assertEquals(0F, negative.m_141951_(fiery, null, null, 0));

        // Spawns a wayfarer particle with the last three arguments 1 and ticks it once. The next
        // four checks pin its fields after that one tick.
        Particle p = mc.f_91061_.m_107370_(ModParticles.WAYFARER.get(), mc.f_91073_, 0, 64, 0, 1, 1, 1);
        p.m_5989_();
        assertEquals(1, field(p, 107224));
        assertEquals(0, field(p, 107212));
        assertEquals(-0.0104, field(p, 107216), 1e-6);
        assertEquals(36000, field(p, 107225));
        // Values by tick: green 0.75 and alpha 1 at 13500, then 0.5 and 0.5 at 31500. The particle
        // ends before 99999, leaving green 0.5 and alpha 0.
        assertArrayEquals(new double[] {.75, 1}, greenAndAlphaAt(p, 13500));
        assertArrayEquals(new double[] {.5, .5}, greenAndAlphaAt(p, 31500));
        assertArrayEquals(new double[] {.5, 0}, greenAndAlphaAt(p, 99999));
        assertFalse(p.m_107276_());

        BlockPos table = new BlockPos(9, 65, 9);
        level.m_7731_(table, HERBALISM_TABLE.get().m_49966_(), 3);
        // The screen under test is then read from mc.f_91080_.
        use(table, Items.f_41852_);
        var screen = (AbstractContainerScreen<?>) mc.f_91080_;
        // flower and bottle are drawn while slots 1 and 2 are empty. Filling those slots below
        // removes them from the draw list.
        assertEquals("table_gui bowl arrow arrow flower bottle table inventory", draw(screen));
        screen.m_6262_().m_38853_(1).m_5852_(new ItemStack(FIRE_LILY.get()));
        screen.m_6262_().m_38853_(2).m_5852_(new ItemStack(Items.f_42590_));
        assertEquals("table_gui bowl arrow arrow table inventory", draw(screen));
        // Using the kit item opens a second screen, whose list shows two flower-and-bottle pairs
        // plus sugar and spider_eye.
        game.player.m_21008_(HAND, new ItemStack(HERBALISM_KIT.get()));
        game.player.m_21120_(HAND).m_41682_(level, game.player, HAND);
        assertEquals("kit_gui bowl arrow arrow flower bottle flower bottle sugar spider_eye kit inventory",
                draw((AbstractContainerScreen<?>) mc.f_91080_));
    }
}
