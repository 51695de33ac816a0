// Stand-in for Forge's ToolAction (a named action such as axe_strip).
package net.minecraftforge.common;

public record ToolAction(String name) {
    public static ToolAction get(String name) { return new ToolAction(name); }
}
