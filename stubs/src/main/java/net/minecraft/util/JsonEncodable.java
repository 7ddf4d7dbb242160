// Part of the stand-in for Minecraft's codecs: a data-driven object written as JSON, and how a
// holder or holder set is written (by key, tag, or inline).
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;

public interface JsonEncodable {
    JsonElement toJson();

    static JsonElement encode(Holder<?> holder) {
        if (holder instanceof Holder.Reference<?> ref) return new JsonPrimitive(ref.m_205785_().m_135782_().toString());
        return ((JsonEncodable) holder.m_203334_()).toJson();
    }

    static JsonElement encode(HolderSet<?> set) {
        if (set instanceof HolderSet.Named<?> named) return new JsonPrimitive("#" + named.m_205839_().f_203868_());
        if (set.m_203632_() == 1) return encode(set.contents().get(0));
        JsonArray array = new JsonArray();
        set.contents().forEach(h -> array.add(encode(h)));
        return array;
    }
}
