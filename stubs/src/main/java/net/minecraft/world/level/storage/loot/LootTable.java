// Stand-in for Minecraft's LootTable: pools that each roll a number of times, picking one item
// entry per roll (weights and functions are not simulated).
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class LootTable {
    public static final LootTable f_79105_ = new LootTable(List.of());
    private final List<Pool> pools;

    public record Pool(int rolls, List<Item> entries) {}

    public LootTable(List<Pool> pools) { this.pools = pools; }

    public static LootTable fromJson(JsonObject json) {
        List<Pool> pools = new ArrayList<>();
        if (json.has("pools"))
            for (JsonElement p : json.getAsJsonArray("pools")) {
                JsonObject pool = p.getAsJsonObject();
                List<Item> entries = new ArrayList<>();
                for (JsonElement e : pool.getAsJsonArray("entries")) {
                    Item item = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(e.getAsJsonObject().get("name").getAsString()));
                    if (item != null) entries.add(item);
                }
                // Rolls must be a plain number here; vanilla also accepts number providers such as
                // ranges.
                pools.add(new Pool(pool.has("rolls") ? pool.get("rolls").getAsInt() : 1, entries));
            }
        return new LootTable(pools);
    }

    public void m_287276_(LootParams params, long seed, Consumer<ItemStack> output) {
        for (Pool pool : pools)
            for (int i = 0; i < pool.rolls && !pool.entries.isEmpty(); i++)
                output.accept(new ItemStack(pool.entries.get(params.level().f_46441_.m_188503_(pool.entries.size()))));
    }
}
