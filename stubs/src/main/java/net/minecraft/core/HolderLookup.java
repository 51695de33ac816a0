// Stand-in for Minecraft's HolderLookup (only its Provider is passed around, to the tag providers).
package net.minecraft.core;

public interface HolderLookup<T> extends HolderGetter<T> {
    interface Provider {
    }
}
