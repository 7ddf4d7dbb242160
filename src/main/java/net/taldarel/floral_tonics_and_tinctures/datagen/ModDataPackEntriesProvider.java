/*
 * Feeds worldgen data-pack entries into generation. Configured features, placed features and Forge
 * biome modifiers are each filled by the mod's own bootstrap method, and only entries in the mod's
 * namespace are written as JSON.
 */
package net.taldarel.floral_tonics_and_tinctures.datagen;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.registries.ForgeRegistries;
import net.taldarel.floral_tonics_and_tinctures.worldgen.ModBiomeModifiers;
import net.taldarel.floral_tonics_and_tinctures.worldgen.ModConfiguredFeatures;
import net.taldarel.floral_tonics_and_tinctures.worldgen.ModPlacedFeatures;

public class ModDataPackEntriesProvider extends DatapackBuiltinEntriesProvider {
    /**
     * Each registry key is paired with the bootstrap that fills it. The same static builder is
     * handed to the superclass.
     */
    public static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
            .m_254916_(Registries.f_256911_, ModConfiguredFeatures::bootstrap)
            .m_254916_(Registries.f_256988_, ModPlacedFeatures::bootstrap)
            .m_254916_(ForgeRegistries.Keys.BIOME_MODIFIERS, ModBiomeModifiers::bootstrap);

    public ModDataPackEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        // The namespace set limits output to entries whose keys belong to this mod.
        super(output, lookupProvider, BUILDER, Set.of("floral_tonics_and_tinctures"));
    }
}
