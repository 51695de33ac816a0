// Stand-in for Minecraft's Holder (a registry entry by key; a reference is bound to its value once registered).
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
    T m_203334_();

    class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private T value;

        public Reference(ResourceKey<T> key) {
            this.key = key;
        }

        public ResourceKey<T> key() { return key; }

        public boolean isBound() { return value != null; }

        public void bind(T value) {
            // Any second bind throws here, whereas Minecraft lets a stand-alone reference be bound
            // again.
            if (this.value != null) throw new IllegalStateException("Duplicate registration " + key.location() + " in " + key.registryName());
            this.value = value;
        }

        @Override
        public T m_203334_() {
            if (value == null) throw new IllegalStateException("Trying to access unbound value '" + key.location() + "'");
            return value;
        }

        @Override
        public String toString() { return "Reference{" + key.location() + "}"; }
    }
}
