// Stand-in for Minecraft's PackOutput: the root folder of the generated pack.
package net.minecraft.data;

import java.nio.file.Path;
import net.minecraft.resources.ResourceLocation;

public class PackOutput {
    private final Path outputFolder;

    public PackOutput(Path outputFolder) { this.outputFolder = outputFolder; }

    public Path m_245114_() { return outputFolder; }

    /** The file of an id under "assets" or "data" and a kind folder, e.g. data/ns/recipes/path.json. */
    public Path json(String type, String kind, ResourceLocation id) {
        return outputFolder.resolve(type + "/" + id.m_135827_() + "/" + kind + "/" + id.m_135815_() + ".json");
    }
}
