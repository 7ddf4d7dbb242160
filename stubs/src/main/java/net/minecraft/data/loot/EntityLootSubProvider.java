// Stand-in for Minecraft's EntityLootSubProvider: the loot tables of entity types, added in m_246942_.
package net.minecraft.data.loot;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.flag.FeatureFlagSet;

public abstract class EntityLootSubProvider implements LootTableSubProvider {
    private final Map<ResourceLocation, JsonObject> tables = new LinkedHashMap<>();

    protected EntityLootSubProvider(FeatureFlagSet enabledFeatures) {}

    public abstract void m_246942_();

    /**
     * Empty here, so no type is checked unless this is overridden; Forge's version streams every
     * registered entity type.
     */
    protected Stream<EntityType<?>> getKnownEntityTypes() { return Stream.empty(); }

    protected void m_245309_(EntityType<?> type, JsonObject table) { tables.put(type.m_20677_(), table); }

    @Override public void m_245126_(BiConsumer<ResourceLocation, JsonObject> output) {
        m_246942_();
        getKnownEntityTypes().forEach(type -> {
            if (!tables.containsKey(type.m_20677_())) throw new IllegalStateException("Missing loottable '" + type.m_20677_() + "'");
        });
        tables.forEach(output);
    }
}
