/*
 * Writes a common config file into a fresh game folder, loads the mod against it, and checks that
 * all three settings reach a fiery tonic: its stack limit, the count m_21212_ reports after use,
 * and the effect's duration.
 */
package net.taldarel.floral_tonics_and_tinctures;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.taldarel.floral_tonics_and_tinctures.magic.brewing.ModPotions;
import net.taldarel.floral_tonics_and_tinctures.magic.effects.ModMobEffects;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigTest {
    @Test void theConfigFileSetsStackSizeDrinkingSpeedAndDuration(@TempDir Path dir) throws Exception {
        Files.createDirectories(dir.resolve("config"));
        Files.writeString(dir.resolve("config/floral_tonics_and_tinctures-common.toml"), """
                "Tonic/Tincture max stack size:" = 8
                "Consume tonics/tinctures quickly:" = true
                "Tonics/tinctures have a reduced duration:" = false
                """);
        TestGame game = TestGame.start(dir);
        ItemStack held = TestGame.tonic(ModPotions.FIERY_POTION.get());
        assertEquals(8, held.m_41741_());
        game.player.m_21008_(InteractionHand.MAIN_HAND, held);
        held.m_41682_(game.level, game.player, InteractionHand.MAIN_HAND);
        assertEquals(16, game.player.m_21212_());
        // Sixteen m_8119_ calls match the 16 read just above, and only after them is the effect's
        // duration read; 1800 is expected because the reduced-duration setting is false.
        for (int i = 0; i < 16; i++) game.player.m_8119_();
        assertEquals(1800, game.player.m_21124_(ModMobEffects.FIERY.get()).m_19557_());
    }
}
