/*
 * Registers the mod's data providers when the data run fires GatherDataEvent. The recipe, tonic
 * recipe, entity loot table, advancement, datapack-entry and global loot modifier providers are
 * tied to the server flag, and the block-state and item-model providers to the client flag, so a
 * run asked for one side writes only that side's files.
 */
package net.taldarel.floral_tonics_and_tinctures.datagen;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.common.data.ForgeAdvancementProvider;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.taldarel.floral_tonics_and_tinctures.datagen.loot.ModEntityLootTables;

/**
 * Adds every provider to the data run. Block states come before item models, so the flat flower
 * icons of ModItemModelProvider replace the block-model items that the block state provider writes.
 */
@Mod.EventBusSubscriber(modid = "floral_tonics_and_tinctures", bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataGenerators {
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput packOutput = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
        // The advancement and datapack-entry providers both take this future registry lookup.
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();

        generator.addProvider(event.includeServer(), new ModRecipeProvider(packOutput));
        generator.addProvider(event.includeServer(), new TonicRecipeProvider(packOutput, "floral_tonics_and_tinctures"));
        // The empty set means no loot table is required to exist; the single entry builds
        // ModEntityLootTables under the f_81415_ context parameter set.
        generator.addProvider(event.includeServer(), new LootTableProvider(packOutput, Set.of(),
                List.of(new LootTableProvider.SubProviderEntry(ModEntityLootTables::new, LootContextParamSets.f_81415_))));
        // The advancement provider gets the existing-file helper as well as the lookup, and wraps
        // the one ModAdvancementGenerator.
        generator.addProvider(event.includeServer(), new ForgeAdvancementProvider(packOutput, lookupProvider, existingFileHelper,
                List.of(new ModAdvancementGenerator())));
        generator.addProvider(event.includeServer(), new ModDataPackEntriesProvider(packOutput, lookupProvider));
        generator.addProvider(event.includeServer(), new ModGlobalLootModifiersProvider(packOutput));
        generator.addProvider(event.includeClient(), new ModBlockStateProvider(packOutput, existingFileHelper));
        generator.addProvider(event.includeClient(), new ModItemModelProvider(packOutput, existingFileHelper));
    }
}
