// Stand-in for Minecraft's TagParser: reads SNBT text such as {Potion:"minecraft:luck"}.
package net.minecraft.nbt;

public class TagParser {
    private final String s;
    private int i;

    private TagParser(String s) { this.s = s; }

    /**
     * Text after the closing brace is ignored here, and bad input throws IllegalArgumentException
     * or StringIndexOutOfBoundsException, unlike Minecraft, which throws CommandSyntaxException,
     * trailing data included.
     */
    public static CompoundTag m_129359_(String snbt) {
        TagParser p = new TagParser(snbt);
        if (!(p.value() instanceof CompoundTag c)) throw new IllegalArgumentException("Expected a compound: " + snbt);
        return c;
    }

    private Tag value() {
        skip();
        char c = s.charAt(i);
        if (c == '{') {
            CompoundTag tag = new CompoundTag();
            i++;
            while (skip() != '}') {
                String key = word();
                skip();
                expect(':');
                tag.m_128365_(key, value());
                if (skip() == ',') i++;
            }
            i++;
            return tag;
        }
        // Typed arrays such as [I;1,2] are not read by this stub, unlike Minecraft's parser.
        if (c == '[') {
            ListTag list = new ListTag();
            i++;
            while (skip() != ']') {
                list.add(value());
                if (skip() == ',') i++;
            }
            i++;
            return list;
        }
        boolean quoted = c == '"' || c == '\'';
        String w = word();
        if (quoted) return new StringTag(w);
        if (w.equals("true") || w.equals("false")) return new NumericTag((byte) (w.equals("true") ? 1 : 0));
        try {
            char last = Character.toLowerCase(w.charAt(w.length() - 1));
            String n = w.substring(0, w.length() - 1);
            return new NumericTag(switch (last) {
                case 'b' -> (Number) Byte.parseByte(n);
                case 's' -> Short.parseShort(n);
                case 'l' -> Long.parseLong(n);
                case 'f' -> Float.parseFloat(n);
                case 'd' -> Double.parseDouble(n);
                default -> w.contains(".") ? Double.parseDouble(w) : Integer.parseInt(w);
            });
        } catch (NumberFormatException e) {
            return new StringTag(w);
        }
    }

    private String word() {
        char q = s.charAt(i);
        StringBuilder b = new StringBuilder();
        if (q == '"' || q == '\'') {
            for (i++; s.charAt(i) != q; i++) b.append(s.charAt(i) == '\\' ? s.charAt(++i) : s.charAt(i));
            i++;
        } else {
            while (i < s.length() && String.valueOf(s.charAt(i)).matches("[A-Za-z0-9._+-]")) b.append(s.charAt(i++));
        }
        return b.toString();
    }

    private char skip() {
        while (Character.isWhitespace(s.charAt(i))) i++;
        return s.charAt(i);
    }

    private void expect(char c) {
        if (s.charAt(i++) != c) throw new IllegalArgumentException("Expected '" + c + "' at " + (i - 1) + " in " + s);
    }
}
