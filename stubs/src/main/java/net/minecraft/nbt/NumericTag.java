// Stand-in for Minecraft's numeric tags: byte (1), short (2), int (3) hold a number and their type id.
package net.minecraft.nbt;

public record NumericTag(byte type, Number value) implements Tag {
    @Override
    public byte m_7060_() { return type; }
}
