// The example, a stand-in for the game's launcher: starts the stand-in host (stubs/) with the mod on
// the client side, so client setup runs too, and prints the mod's registered ids. With
// "--data <folder>" it does Forge's data run instead, writing the generated resources there.
package example;

import java.nio.file.Path;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

public class RunGame {
    public static void main(String[] args) {
        if (args.length == 2 && args[0].equals("--data")) {
            ModLoader.runData(Path.of(args[1]));
            return;
        }
        ModLoader.load(Dist.CLIENT, Path.of("run"));
        BuiltInRegistries.REGISTRY.forEach((registry, entries) -> entries.getKeys().stream()
                .filter(id -> id.m_135827_().equals("floral_tonics_and_tinctures"))
                .forEach(id -> System.out.println(registry.m_135815_() + "  " + id)));
    }
}
