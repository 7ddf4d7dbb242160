// Stand-in for Minecraft's GameRules: the boolean rules a level holds, true unless set.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    public static final Key<BooleanValue> f_46135_ = new Key<>("doMobLoot");
    private final Map<Key<?>, BooleanValue> rules = new HashMap<>();

    public BooleanValue m_46170_(Key<BooleanValue> key) { return rules.computeIfAbsent(key, k -> new BooleanValue()); }

    public record Key<T>(String id) {}

    public static class BooleanValue {
        /**
         * Every rule starts true in this stub, while Minecraft gives each rule its own default.
         */
        private boolean value = true;

        public boolean m_46223_() { return value; }

        public void m_46246_(boolean value, Object server) { this.value = value; }
    }
}
