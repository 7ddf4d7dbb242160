// Stand-in for Minecraft's chat Component: a literal text or a translation key with arguments.
package net.minecraft.network.chat;

import java.util.Arrays;

public class Component {
    public final String key;
    public final Object[] args;
    private final boolean literal;

    private Component(String key, Object[] args, boolean literal) {
        this.key = key;
        this.args = args;
        this.literal = literal;
    }

    public static Component m_237115_(String key) { return new Component(key, new Object[0], false); }

    public static Component m_237110_(String key, Object... args) { return new Component(key, args, false); }

    public static Component m_237113_(String text) { return new Component(text, new Object[0], true); }

    /**
     * A translatable component gives its key plus the argument list here, not the translated,
     * formatted text Minecraft's getString returns.
     */
    public String getString() { return literal || args.length == 0 ? key : key + Arrays.toString(args); }

    @Override public String toString() { return getString(); }

    @Override public boolean equals(Object o) { return o instanceof Component c && c.key.equals(key) && Arrays.equals(c.args, args) && c.literal == literal; }

    @Override public int hashCode() { return key.hashCode(); }
}
