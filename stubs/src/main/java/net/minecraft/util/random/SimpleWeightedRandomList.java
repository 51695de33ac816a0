// Stand-in for Minecraft's SimpleWeightedRandomList (values with weights, built in order).
package net.minecraft.util.random;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds entries only, with no random pick or total weight as the game's list has.
 */
public class SimpleWeightedRandomList<E> {
    private final List<Entry<E>> entries;

    private SimpleWeightedRandomList(List<Entry<E>> entries) {
        this.entries = List.copyOf(entries);
    }

    public static <E> Builder<E> m_146263_() {
        return new Builder<>();
    }

    public List<Entry<E>> entries() { return entries; }

    public record Entry<E>(E data, int weight) {
    }

    public static class Builder<E> {
        private final List<Entry<E>> entries = new ArrayList<>();

        public Builder<E> m_146271_(E data, int weight) {
            entries.add(new Entry<>(data, weight));
            return this;
        }

        public SimpleWeightedRandomList<E> m_146270_() {
            return new SimpleWeightedRandomList<>(entries);
        }
    }
}
