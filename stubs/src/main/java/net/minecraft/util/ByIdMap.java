// Stand-in for Minecraft's ByIdMap: id to value, with the out-of-range rule given.
package net.minecraft.util;

import java.util.function.IntFunction;
import java.util.function.ToIntFunction;

public class ByIdMap {
    public static <T> IntFunction<T> m_262839_(ToIntFunction<T> idGetter, T[] values, OutOfBoundsStrategy strategy) {
        Object[] byId = new Object[values.length];
        // Gaps or duplicate ids are not rejected as in the game; a gap reads as null.
        for (T v : values) byId[idGetter.applyAsInt(v)] = v;
        return id -> {
            int n = byId.length;
            int i = id >= 0 && id < n ? id : switch (strategy) {
                case ZERO -> 0;
                case WRAP -> Math.floorMod(id, n);
                case CLAMP -> Math.max(0, Math.min(id, n - 1));
            };
            @SuppressWarnings("unchecked")
            T value = (T) byId[i];
            return value;
        };
    }

    public enum OutOfBoundsStrategy {
        ZERO, WRAP, CLAMP
    }
}
