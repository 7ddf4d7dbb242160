// Stand-in for Minecraft's Ingredient: matches by item, from a list of stacks or an item tag.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(List.of(), List.of());
    private final List<ItemStack> stacks;
    private final List<TagKey<Item>> tags;

    private Ingredient(List<ItemStack> stacks, List<TagKey<Item>> tags) {
        this.stacks = stacks;
        this.tags = tags;
    }

    public static Ingredient m_43929_(ItemLike... items) { return m_43927_(Arrays.stream(items).map(ItemStack::new).toArray(ItemStack[]::new)); }

    public static Ingredient m_43927_(ItemStack... stacks) { return new Ingredient(List.of(stacks), List.of()); }

    public static Ingredient m_204132_(TagKey<Item> tag) { return new Ingredient(List.of(), List.of(tag)); }

    public ItemStack[] m_43908_() {
        List<ItemStack> all = new ArrayList<>(stacks);
        for (TagKey<Item> tag : tags)
            for (ResourceLocation id : ResourceManager.tagMembers(Registries.f_256913_.m_135782_(), tag.f_203868_())) {
                Item item = BuiltInRegistries.f_257033_.m_7745_(id);
                if (item != null) all.add(new ItemStack(item));
            }
        return all.toArray(ItemStack[]::new);
    }

    @Override public boolean test(@Nullable ItemStack stack) {
        if (stack == null) return false;
        if (m_43947_()) return stack.m_41619_();
        return stacks.stream().anyMatch(s -> s.m_150930_(stack.m_41720_())) || tags.stream().anyMatch(stack::m_204117_);
    }

    public boolean m_43947_() { return stacks.isEmpty() && tags.isEmpty(); }

    public static Ingredient m_43917_(@Nullable JsonElement json) {
        if (json == null || json.isJsonNull()) throw new JsonSyntaxException("Item cannot be null");
        List<ItemStack> stacks = new ArrayList<>();
        List<TagKey<Item>> tags = new ArrayList<>();
        // This stub reads an empty array as an empty ingredient and reads an entry holding both
        // "tag" and "item" as a tag. Minecraft rejects both cases with a JsonSyntaxException.
        for (JsonElement e : json.isJsonArray() ? json.getAsJsonArray() : List.of(json)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("tag")) {
                tags.add(TagKey.m_203882_(Registries.f_256913_, new ResourceLocation(o.get("tag").getAsString())));
            } else {
                String id = o.get("item").getAsString();
                Item item = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(id));
                if (item == null) throw new JsonSyntaxException("Unknown item '" + id + "'");
                stacks.add(new ItemStack(item));
            }
        }
        return new Ingredient(stacks, tags);
    }

    public JsonElement m_43942_() {
        JsonArray array = new JsonArray();
        for (ItemStack s : stacks) {
            JsonObject o = new JsonObject();
            o.addProperty("item", BuiltInRegistries.f_257033_.m_7981_(s.m_41720_()).toString());
            array.add(o);
        }
        for (TagKey<Item> t : tags) {
            JsonObject o = new JsonObject();
            o.addProperty("tag", t.f_203868_().toString());
            array.add(o);
        }
        return array.size() == 1 ? array.get(0) : array;
    }

    public void m_43923_(FriendlyByteBuf buf) {
        ItemStack[] items = m_43908_();
        buf.m_130130_(items.length);
        for (ItemStack s : items) buf.m_130055_(s);
    }

    public static Ingredient m_43940_(FriendlyByteBuf buf) {
        List<ItemStack> stacks = new ArrayList<>();
        for (int n = buf.m_130242_(); n > 0; n--) stacks.add(buf.m_130267_());
        return stacks.isEmpty() ? f_43901_ : new Ingredient(stacks, List.of());
    }
}
