// Stand-in for Minecraft's VerticalAnchor (a height counted from the bottom or from the top of the world).
package net.minecraft.world.level.levelgen;

public interface VerticalAnchor {
    record AboveBottom(int offset) implements VerticalAnchor {
    }

    record BelowTop(int offset) implements VerticalAnchor {
    }
}
