// Stand-in for Forge's ForgeAdvancementProvider: writes data/<ns>/advancements/<path>.json for each
// advancement the generators save.
package net.minecraftforge.common.data;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import net.minecraft.advancements.Advancement;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

public class ForgeAdvancementProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final ExistingFileHelper fileHelper;
    private final List<AdvancementGenerator> generators;

    public ForgeAdvancementProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, ExistingFileHelper fileHelper, List<AdvancementGenerator> generators) {
        this.output = output;
        this.registries = registries;
        this.fileHelper = fileHelper;
        this.generators = generators;
    }

    @Override public CompletableFuture<?> m_213708_(CachedOutput cache) {
        return registries.thenCompose(lookup -> {
            Set<Object> ids = new HashSet<>();
            List<CompletableFuture<?>> writes = new ArrayList<>();
            for (AdvancementGenerator generator : generators)
                generator.generate(lookup, advancement -> {
                    if (!ids.add(advancement.m_138327_())) throw new IllegalStateException("Duplicate advancement " + advancement.m_138327_());
                    writes.add(DataProvider.m_253162_(cache, advancement.json(), output.json("data", "advancements", advancement.m_138327_())));
                }, fileHelper);
            return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
        });
    }

    @Override public String m_6055_() { return "Advancements"; }

    public interface AdvancementGenerator {
        void generate(HolderLookup.Provider registries, Consumer<Advancement> saver, ExistingFileHelper existingFileHelper);
    }
}
