// Stand-in for Minecraft's InventoryChangeTrigger: fires when the inventory holds the items.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class InventoryChangeTrigger {
    public static class TriggerInstance implements CriterionTriggerInstance {
        private final JsonObject conditions;

        private TriggerInstance(JsonObject conditions) { this.conditions = conditions; }

        public static TriggerInstance m_43199_(ItemLike... items) {
            JsonArray predicates = new JsonArray();
            for (ItemLike item : items) {
                JsonArray ids = new JsonArray();
                ids.add(BuiltInRegistries.f_257033_.m_7981_(item.m_5456_()).toString());
                JsonObject predicate = new JsonObject();
                predicate.add("items", ids);
                predicates.add(predicate);
            }
            JsonObject conditions = new JsonObject();
            conditions.add("items", predicates);
            return new TriggerInstance(conditions);
        }

        public static TriggerInstance fromConditions(JsonObject conditions) { return new TriggerInstance(conditions); }

        @Override public ResourceLocation m_7294_() { return new ResourceLocation("inventory_changed"); }

        @Override public JsonObject m_7683_() { return conditions; }
    }
}
