// Stand-in for Minecraft's ChatFormatting (the colours the mod and the enchantment names use).
package net.minecraft;

public enum ChatFormatting {
    GRAY(0xAAAAAA), GOLD(0xFFAA00), AQUA(0x55FFFF), RED(0xFF5555), WHITE(0xFFFFFF);

    private final int color;

    ChatFormatting(int color) {
        this.color = color;
    }

    public Integer m_126665_() { return color; }
}
