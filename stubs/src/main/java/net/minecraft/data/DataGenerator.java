// Stand-in for Minecraft's DataGenerator: runs the added providers, writing under the output folder.
package net.minecraft.data;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataGenerator {
    private final PackOutput packOutput;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path output) { packOutput = new PackOutput(output); }

    public PackOutput getPackOutput() { return packOutput; }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) providers.add(provider);
        return provider;
    }

    public void m_123917_() {
        Set<Path> written = new HashSet<>();
        // Every file is written on each run with no hash cache; Minecraft skips files whose
        // content is unchanged.
        CachedOutput output = (path, data) -> {
            Files.createDirectories(path.getParent());
            Files.write(path, data);
            written.add(path);
        };
        for (DataProvider provider : providers) {
            provider.m_213708_(output).join();
            System.out.println("[DataGenerator] " + provider.m_6055_() + " done");
        }
        System.out.println("[DataGenerator] Wrote " + written.size() + " files under " + packOutput.m_245114_());
    }
}
