// Stand-in for Forge's ModelProvider: builds models in one folder and writes
// assets/<ns>/models/<folder>/<name>.json.
package net.minecraftforge.client.model.generators;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ModelProvider<T extends ModelBuilder<T>> implements DataProvider {
    protected final PackOutput output;
    protected final String modid;
    protected final String folder;
    private final Function<ResourceLocation, T> factory;
    protected final Map<ResourceLocation, T> generatedModels = new LinkedHashMap<>();

    /**
     * existingFileHelper is dropped, and generated models are not tracked with it as Forge's
     * getBuilder does.
     */
    protected ModelProvider(PackOutput output, String modid, String folder, Function<ResourceLocation, T> factory, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.folder = folder;
        this.factory = factory;
    }

    protected abstract void registerModels();

    private ResourceLocation extendWithFolder(ResourceLocation location) {
        return location.m_135815_().contains("/") ? location : new ResourceLocation(location.m_135827_(), folder + "/" + location.m_135815_());
    }

    public T getBuilder(String path) {
        ResourceLocation location = extendWithFolder(path.contains(":") ? new ResourceLocation(path) : new ResourceLocation(modid, path));
        return generatedModels.computeIfAbsent(location, factory);
    }

    public ResourceLocation modLoc(String name) { return new ResourceLocation(modid, name); }

    public ResourceLocation mcLoc(String name) { return new ResourceLocation(name); }

    /**
     * The parent is wrapped unchecked; Forge's looks it up as an existing model and throws
     * IllegalStateException when it is missing.
     */
    public T withExistingParent(String name, ResourceLocation parent) { return getBuilder(name).parent(new ModelFile.UncheckedModelFile(extendWithFolder(parent))); }

    public T withExistingParent(String name, String parent) { return withExistingParent(name, mcLoc(parent)); }

    public T singleTexture(String name, ResourceLocation parent, String textureKey, ResourceLocation texture) {
        return withExistingParent(name, parent).texture(textureKey, texture);
    }

    public T cross(String name, ResourceLocation cross) { return singleTexture(name, mcLoc("block/cross"), "cross", cross); }

    public T cubeAll(String name, ResourceLocation texture) { return singleTexture(name, mcLoc("block/cube_all"), "all", texture); }

    @Override public CompletableFuture<?> m_213708_(CachedOutput cache) {
        generatedModels.clear();
        registerModels();
        return writeModels(cache);
    }

    CompletableFuture<?> writeModels(CachedOutput cache) {
        List<CompletableFuture<?>> writes = new ArrayList<>();
        generatedModels.forEach((location, model) -> writes.add(DataProvider.m_253162_(cache, model.toJson(), output.json("assets", "models", location))));
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    @Override public String m_6055_() { return "Models: " + modid; }
}
