// Stand-in for Minecraft's HolderSet: a list of holders, or a named tag.
package net.minecraft.core;

import java.util.List;
import java.util.stream.Stream;
import net.minecraft.tags.TagKey;

public interface HolderSet<T> {
    List<Holder<T>> contents();

    default int m_203632_() { return contents().size(); }

    default Stream<Holder<T>> m_203614_() { return contents().stream(); }

    @SafeVarargs
    static <T> HolderSet<T> m_205809_(Holder<T>... holders) {
        List<Holder<T>> list = List.of(holders);
        return () -> list;
    }

    record Named<T>(TagKey<T> m_205839_, List<Holder<T>> contents) implements HolderSet<T> {}
}
