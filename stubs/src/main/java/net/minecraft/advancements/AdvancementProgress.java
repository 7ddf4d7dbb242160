// Stand-in for Minecraft's AdvancementProgress: which criteria are done (all are required).
package net.minecraft.advancements;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
    private final Set<String> remaining;
    private final Set<String> done = new LinkedHashSet<>();

    public AdvancementProgress(Set<String> criteria) { remaining = new LinkedHashSet<>(criteria); }

    /**
     * With no criteria this stub reports done; Minecraft reports not done.
     */
    public boolean m_8193_() { return remaining.isEmpty(); }

    public Iterable<String> m_8219_() { return List.copyOf(remaining); }

    public Iterable<String> m_8214_() { return List.copyOf(done); }

    public boolean m_8196_(String criterion) {
        if (!remaining.remove(criterion)) return false;
        done.add(criterion);
        return true;
    }
}
