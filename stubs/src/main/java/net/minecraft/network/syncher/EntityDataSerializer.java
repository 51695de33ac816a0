// Stand-in for Minecraft's EntityDataSerializer (a marker of the value's type).
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
