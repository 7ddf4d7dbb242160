/*
 * Runs data generation into an empty temporary folder and checks the output in two ways. Spot
 * checks parse chosen JSON files: a tonic recipe, the moly chain from configured feature to placed
 * feature to biome modifier, an advancement and a potted-flower blockstate. Then the whole output
 * is compared with the resources kept under src/generated/resources. After any provider change,
 * the generators must be run again and their output committed, or the final comparison fails.
 */
package net.taldarel.floral_tonics_and_tinctures;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataRunTest {
    @Test
    void dataRunWritesEveryProvidersFilesAsCommitted(@TempDir Path out) throws IOException {
        ModLoader.runData(out);
        Path data = out.resolve("data/floral_tonics_and_tinctures");

        JsonObject fiery = json(data.resolve("recipes/tonic_fiery.json"));
        assertEquals("floral_tonics_and_tinctures:fire_lily", fiery.getAsJsonObject("ingredient").get("item").getAsString());
        assertEquals("{Potion:\"floral_tonics_and_tinctures:fiery\"}", fiery.getAsJsonObject("result").get("nbt").getAsString());

        // No two tonic recipes take the same three inputs, or one could never be brewed.
        Set<String> inputs = new HashSet<>();
        try (Stream<Path> files = Files.list(data.resolve("recipes"))) {
            // The key joins the JSON text of additive, ingredient and bottle with spaces.
            // HashSet.add returns false on a repeat, and the assertion then fails with the file
            // path as its message.
            for (Path file : files.filter(f -> f.getFileName().toString().startsWith("tonic_")).toList()) {
                JsonObject recipe = json(file);
                assertTrue(inputs.add(recipe.get("additive") + " " + recipe.get("ingredient") + " " + recipe.get("bottle")), file.toString());
            }
        }

        JsonObject patch = json(data.resolve("worldgen/configured_feature/patch_moly.json")).getAsJsonObject("config");
        // The three spreading values are compared as one list in the order tries, xz_spread,
        // y_spread, so a failure shows all three at once.
        assertEquals(List.of(3, 4, 2), List.of(patch.get("tries").getAsInt(), patch.get("xz_spread").getAsInt(), patch.get("y_spread").getAsInt()));
        // The placed block's name sits several objects deep: feature, its inner feature, that
        // feature's config, then to_place and state.
        assertEquals("floral_tonics_and_tinctures:moly", patch.getAsJsonObject("feature").getAsJsonObject("feature").getAsJsonObject("config")
                .getAsJsonObject("to_place").getAsJsonObject("state").get("Name").getAsString());
        JsonObject placed = json(data.resolve("worldgen/placed_feature/patch_moly_placed.json"));
        assertEquals("floral_tonics_and_tinctures:patch_moly", placed.get("feature").getAsString());
        // Only the first placement modifier is read, so the modifier carrying chance 10 must stay
        // first in the list.
        assertEquals(10, placed.getAsJsonArray("placement").get(0).getAsJsonObject().get("chance").getAsInt());
        JsonObject modifier = json(data.resolve("forge/biome_modifier/add_moly.json"));
        assertEquals("#floral_tonics_and_tinctures:moly_biomes", modifier.get("biomes").getAsString());
        assertEquals("floral_tonics_and_tinctures:patch_moly_placed", modifier.get("features").getAsString());
        assertEquals("vegetal_decoration", modifier.get("step").getAsString());

        JsonObject wither = json(data.resolve("advancements/wither_tonic_drink.json"));
        assertEquals("floral_tonics_and_tinctures:herbalism_kit_table", wither.get("parent").getAsString());
        assertEquals("challenge", wither.getAsJsonObject("display").get("frame").getAsString());
        assertTrue(Files.exists(out.resolve("assets/floral_tonics_and_tinctures/blockstates/potted_stella.json")));

        // The committed generated resources are this output, file for file.
        Path committed = Path.of("src/generated/resources");
        try (Stream<Path> files = Files.walk(out)) {
            // Each generated file's text must equal the committed file at the same relative path.
            // A generated file with no committed twin makes Files.readString throw, which also
            // fails the test.
            for (Path file : files.filter(Files::isRegularFile).toList())
                assertEquals(Files.readString(file), Files.readString(committed.resolve(out.relativize(file).toString())), file.toString());
        }
        // Matching every generated file cannot catch extra committed files, so the counts of
        // regular files must also be equal.
        try (Stream<Path> files = Files.walk(committed)) {
            assertEquals(Files.walk(out).filter(Files::isRegularFile).count(), files.filter(Files::isRegularFile).count());
        }
    }

    /**
     * Reads a whole file as one JSON value; getAsJsonObject throws if the top level is not an
     * object.
     */
    private static JsonObject json(Path file) throws IOException { return JsonParser.parseString(Files.readString(file)).getAsJsonObject(); }
}
