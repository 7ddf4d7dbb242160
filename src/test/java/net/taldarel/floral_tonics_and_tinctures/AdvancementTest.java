/*
 * Checks that drinking a tonic grants only its own tracked advancement. The player of a started
 * TestGame drinks a f_43612_ tonic and then a nausea tonic, and the nausea and purifying
 * advancements are read from the player's progress after each drink.
 */
package net.taldarel.floral_tonics_and_tinctures;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.Potions;
import net.taldarel.floral_tonics_and_tinctures.magic.brewing.ModPotions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AdvancementTest {
    @Test
    void drinkingATrackedTonicGrantsOnlyItsAdvancement(@TempDir Path dir) {
        TestGame game = TestGame.start(dir);
        Advancement nausea = advancement(game, "nausea_tonic_drink");
        Advancement purifying = advancement(game, "purifying_tonic_drink");

        drink(game, TestGame.tonic(Potions.f_43612_));
        // The f_43612_ tonic must not grant the nausea advancement.
        assertFalse(game.player.m_8960_().m_135996_(nausea).m_8193_());

        drink(game, TestGame.tonic(ModPotions.NAUSEA_POTION.get()));
        assertTrue(game.player.m_8960_().m_135996_(nausea).m_8193_());
        // Drinking the nausea tonic must leave the purifying advancement untouched.
        assertFalse(game.player.m_8960_().m_135996_(purifying).m_8193_());
    }

    private static Advancement advancement(TestGame game, String path) {
        return game.server.m_129889_().m_136041_(new ResourceLocation("floral_tonics_and_tinctures", path));
    }

    /**
     * Puts the same stack in the main hand and uses it, then ticks the player 32 times before the
     * caller reads progress.
     */
    private static void drink(TestGame game, ItemStack tonic) {
        game.player.m_21008_(InteractionHand.MAIN_HAND, tonic);
        tonic.m_41682_(game.level, game.player, InteractionHand.MAIN_HAND);
        for (int i = 0; i < 32; i++) game.player.m_8119_();
    }
}
