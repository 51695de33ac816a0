// Stand-in for Minecraft's StringRepresentable and its EnumCodec (lookup of an enum constant by its serialized name).
package net.minecraft.util;

import java.util.function.Supplier;

public interface StringRepresentable {
    String m_7912_();

    static <E extends Enum<E> & StringRepresentable> EnumCodec<E> m_216439_(Supplier<E[]> values) {
        return new EnumCodec<>(values);
    }

    class EnumCodec<E extends Enum<E> & StringRepresentable> {
        private final Supplier<E[]> values;

        EnumCodec(Supplier<E[]> values) {
            this.values = values;
        }

        public E m_262792_(String name, E fallback) {
            for (E e : values.get()) if (e.m_7912_().equals(name)) return e;
            return fallback;
        }
    }
}
