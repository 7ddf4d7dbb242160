// Stand-in for Minecraft's Advancement: an id, a parent, criteria (all required) and the JSON the
// data run writes or the server reads.
package net.minecraft.advancements;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import javax.annotation.Nullable;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.data.ExistingFileHelper;

public class Advancement {
    private final ResourceLocation id;
    private final JsonObject json;

    public Advancement(ResourceLocation id, JsonObject json) {
        this.id = id;
        this.json = json;
    }

    public static Advancement fromJson(ResourceLocation id, JsonObject json) { return new Advancement(id, json); }

    public ResourceLocation m_138327_() { return id; }

    public Set<String> criteria() { return json.getAsJsonObject("criteria").keySet(); }

    public JsonObject json() { return json; }

    public static class Builder {
        private @Nullable ResourceLocation parent;
        private @Nullable JsonObject display;
        private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();

        public static Builder m_138353_() { return new Builder(); }

        public Builder m_138398_(Advancement parent) { this.parent = parent.m_138327_(); return this; }

        public Builder m_138371_(ItemLike icon, Component title, Component description, @Nullable ResourceLocation background,
                                 FrameType frame, boolean showToast, boolean announceChat, boolean hidden) {
            display = new JsonObject();
            JsonObject iconJson = new JsonObject();
            iconJson.addProperty("item", BuiltInRegistries.f_257033_.m_7981_(icon.m_5456_()).toString());
            display.add("icon", iconJson);
            display.add("title", text(title));
            display.add("description", text(description));
            if (background != null) display.addProperty("background", background.toString());
            display.addProperty("frame", frame.name().toLowerCase());
            display.addProperty("show_toast", showToast);
            display.addProperty("announce_to_chat", announceChat);
            display.addProperty("hidden", hidden);
            return this;
        }

        public Builder m_138386_(String name, CriterionTriggerInstance trigger) {
            criteria.put(name, trigger);
            return this;
        }

        public JsonObject m_138400_() {
            JsonObject json = new JsonObject();
            if (parent != null) json.addProperty("parent", parent.toString());
            if (display != null) json.add("display", display);
            JsonObject criteriaJson = new JsonObject();
            JsonArray requirements = new JsonArray();
            criteria.forEach((name, trigger) -> {
                criteriaJson.add(name, criterion(trigger));
                JsonArray one = new JsonArray();
                one.add(name);
                requirements.add(one);
            });
            json.add("criteria", criteriaJson);
            json.add("requirements", requirements);
            return json;
        }

        public Advancement m_138403_(ResourceLocation id) {
            if (criteria.isEmpty()) throw new IllegalStateException("Advancement " + id + " has no criteria");
            return new Advancement(id, m_138400_());
        }

        /**
         * The file helper is ignored here, so a missing parent is not reported, unlike Forge,
         * which checks through it that the parent exists and throws if not.
         */
        public Advancement save(Consumer<Advancement> writer, ResourceLocation id, ExistingFileHelper fileHelper) {
            Advancement advancement = m_138403_(id);
            writer.accept(advancement);
            return advancement;
        }

        /** A criterion as JSON: its trigger id and conditions. */
        public static JsonObject criterion(CriterionTriggerInstance trigger) {
            JsonObject json = new JsonObject();
            json.addProperty("trigger", trigger.m_7294_().toString());
            json.add("conditions", trigger.m_7683_());
            return json;
        }

        /**
         * Only the translation key is written, so arguments and styling are lost; the real display
         * JSON serialises the whole component.
         */
        private static JsonElement text(Component component) {
            JsonObject json = new JsonObject();
            json.addProperty("translate", component.key);
            return json;
        }
    }
}
