/*
 * Tests the tonic item: drinking over ticks applies its effect, records a stat, and gives the
 * f_42590_ item back or drops it. With f_35937_ set nothing is used, and the name, tooltip and
 * description keys follow the potion's first effect. The game and player are created once by the
 * @BeforeAll method and shared by both tests, so each test resets the inventory state it reads.
 */
package net.taldarel.floral_tonics_and_tinctures.item;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.taldarel.floral_tonics_and_tinctures.TestGame;
import net.taldarel.floral_tonics_and_tinctures.magic.brewing.ModPotions;
import net.taldarel.floral_tonics_and_tinctures.magic.effects.ModMobEffects;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TonicTest {
    @TempDir static Path dir;
    static TestGame game;
    static ServerPlayer player;

    @BeforeAll static void start() {
        game = TestGame.start(dir);
        player = game.player;
    }

    /**
     * Sets the stack to 2 so a used item shows as a drop to 1, puts it in the main hand, calls
     * m_41682_ and ticks the player the given number of times; the same stack object is returned
     * for the caller to inspect.
     */
    static ItemStack drink(ItemStack held, int ticks) {
        held.m_41764_(2);
        player.m_21008_(InteractionHand.MAIN_HAND, held);
        held.m_41682_(game.level, player, InteractionHand.MAIN_HAND);
        for (int i = 0; i < ticks; i++) player.m_8119_();
        return held;
    }

    @Test void drinkingHalvesTheEffectAndGivesTheBottleBack() {
        player.m_150109_().f_35974_.replaceAll(s -> ItemStack.f_41583_);
        player.stats.clear();
        List<ItemStack> finished = new ArrayList<>();
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, LivingEntityUseItemEvent.Finish.class, e -> finished.add(e.getItem()));
        ItemStack held = drink(TestGame.tonic(ModPotions.FIERY_POTION.get()), 31);
        assertNull(player.m_21124_(ModMobEffects.FIERY.get()));
        // No FIERY effect after 31 ticks but one after the next tick, so drinking finishes on tick
        // 32; the second test's 32 ticks rely on this.
        player.m_8119_();

        // 900 ticks at 20 per second is the 0:45 the tooltip shows below.
        assertEquals(900, player.m_21124_(ModMobEffects.FIERY.get()).m_19557_());
        assertEquals(1, player.stats.get(Stats.f_12982_.m_12902_(ModItems.TONIC.get())));
        assertEquals(1, held.m_41613_());
        assertTrue(player.m_150109_().m_8020_(1).m_150930_(Items.f_42590_));
        // The stack passed to the Finish event still counted 2, while the held stack has since
        // dropped to 1.
        assertEquals(2, finished.get(0).m_41613_());

        Component fiery = Component.m_237115_("effect.floral_tonics_and_tinctures.fiery");
        assertEquals(Component.m_237110_("item.floral_tonics_and_tinctures.tonic", fiery), held.m_41786_());
        List<Component> tooltip = new ArrayList<>();
        held.m_41720_().m_7373_(held, game.level, tooltip, TooltipFlag.f_256752_);
        assertEquals(List.of(Component.m_237110_("potion.withDuration", fiery, "0:45")), tooltip);
        assertEquals("item.floral_tonics_and_tinctures.tonic.fiery", held.m_41720_().m_5671_(held));
        assertEquals(3, held.m_41741_());
    }

    @Test void bottleDropsWhenFullNothingUsedInCreativeAndNamesFollowTheFirstEffect() {
        // With every main slot full at 64 there is no room, so the given-back item must appear in
        // the level as an ItemEntity.
        player.m_150109_().f_35974_.replaceAll(s -> new ItemStack(Items.f_42501_, 64));
        assertEquals(1, drink(TestGame.tonic(ModPotions.FROSTY_POTION.get()), 32).m_41613_());
        assertTrue(game.level.m_8583_().stream().anyMatch(e -> e instanceof ItemEntity i && i.m_32055_().m_150930_(Items.f_42590_)));

        player.m_150110_().f_35937_ = true;
        assertEquals(2, drink(TestGame.tonic(ModPotions.FROSTY_POTION.get()), 32).m_41613_());
        // Reset because the player is shared with the other test.
        player.m_150110_().f_35937_ = false;

        assertEquals("item.floral_tonics_and_tinctures.tincture", TestGame.tonic(ModPotions.VOLATILITY_POTION.get()).m_41786_().key);
        assertEquals("item.floral_tonics_and_tinctures.tonic.empty", new ItemStack(ModItems.TONIC.get()).m_41786_().key);
    }
}
