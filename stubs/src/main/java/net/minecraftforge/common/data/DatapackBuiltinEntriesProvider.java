// Stand-in for Forge's DatapackBuiltinEntriesProvider: writes the entries that the registry set's
// bootstraps register, for the given namespaces, as data/<ns>/<registry>/<path>.json.
package net.minecraftforge.common.data;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.JsonEncodable;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final RegistrySetBuilder datapackEntriesBuilder;
    private final Set<String> modIds;

    /**
     * The registries future is ignored, and values go out through their own toJson, not the
     * registry codecs Forge uses.
     */
    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder datapackEntriesBuilder, Set<String> modIds) {
        this.output = output;
        this.datapackEntriesBuilder = datapackEntriesBuilder;
        this.modIds = modIds;
    }

    @Override public CompletableFuture<?> m_213708_(CachedOutput cache) {
        List<CompletableFuture<?>> writes = new ArrayList<>();
        datapackEntriesBuilder.build().forEach((registry, entries) -> {
            String kind = registry.m_135827_().equals("minecraft") ? registry.m_135815_() : registry.m_135827_() + "/" + registry.m_135815_();
            entries.forEach((ResourceKey<?> key, Object value) -> {
                if (modIds.contains(key.m_135782_().m_135827_()))
                    writes.add(DataProvider.m_253162_(cache, ((JsonEncodable) value).toJson(), output.json("data", kind, key.m_135782_())));
            });
        });
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    @Override public String m_6055_() { return "Registries"; }
}
