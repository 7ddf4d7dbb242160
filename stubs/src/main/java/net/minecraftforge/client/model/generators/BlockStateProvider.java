// Stand-in for Forge's BlockStateProvider: writes assets/<ns>/blockstates/<block>.json with the block
// and item models built alongside.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final BlockModelProvider blockModels;
    private final ItemModelProvider itemModels;
    private final Map<Block, JsonObject> registeredBlocks = new LinkedHashMap<>();

    /**
     * exFileHelper only reaches the two inner providers, which ignore it, so no texture or parent
     * model is checked for existence as Forge does.
     */
    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.output = output;
        this.modid = modid;
        blockModels = new BlockModelProvider(output, modid, exFileHelper) {
            @Override protected void registerModels() {}
        };
        itemModels = new ItemModelProvider(output, modid, exFileHelper) {
            @Override protected void registerModels() {}
        };
    }

    protected abstract void registerStatesAndModels();

    public BlockModelProvider models() { return blockModels; }

    public ItemModelProvider itemModels() { return itemModels; }

    public ResourceLocation blockTexture(Block block) {
        ResourceLocation id = BuiltInRegistries.f_256975_.m_7981_(block);
        return new ResourceLocation(id.m_135827_(), "block/" + id.m_135815_());
    }

    public ModelFile cubeAll(Block block) { return models().cubeAll(BuiltInRegistries.f_256975_.m_7981_(block).m_135815_(), blockTexture(block)); }

    /**
     * Writes one variant under the "" key directly; Forge builds it through a variant builder that
     * this stub does not offer.
     */
    public void simpleBlock(Block block, ModelFile model) {
        JsonObject variant = new JsonObject();
        variant.addProperty("model", model.getLocation().toString());
        JsonObject variants = new JsonObject();
        variants.add("", variant);
        JsonObject json = new JsonObject();
        json.add("variants", variants);
        if (registeredBlocks.put(block, json) != null) throw new IllegalStateException("Duplicate blockstate for " + block);
    }

    public void simpleBlockItem(Block block, ModelFile model) {
        itemModels.getBuilder(BuiltInRegistries.f_256975_.m_7981_(block).m_135815_()).parent(model);
    }

    public void simpleBlockWithItem(Block block, ModelFile model) {
        simpleBlock(block, model);
        simpleBlockItem(block, model);
    }

    @Override public CompletableFuture<?> m_213708_(CachedOutput cache) {
        registeredBlocks.clear();
        blockModels.generatedModels.clear();
        itemModels.generatedModels.clear();
        registerStatesAndModels();
        List<CompletableFuture<?>> writes = new ArrayList<>();
        registeredBlocks.forEach((block, json) -> writes.add(DataProvider.m_253162_(cache, json, output.json("assets", "blockstates", BuiltInRegistries.f_256975_.m_7981_(block)))));
        writes.add(blockModels.writeModels(cache));
        writes.add(itemModels.writeModels(cache));
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    @Override public String m_6055_() { return "Block States: " + modid; }
}
