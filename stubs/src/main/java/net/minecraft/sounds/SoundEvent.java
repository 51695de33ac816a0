// Stand-in for Minecraft's SoundEvent (named).
package net.minecraft.sounds;

public record SoundEvent(String name) {
}
