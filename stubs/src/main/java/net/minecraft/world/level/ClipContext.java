// Stand-in for Minecraft's ClipContext (only its Fluid mode).
package net.minecraft.world.level;

public class ClipContext {
    public enum Fluid {
        NONE, SOURCE_ONLY, ANY
    }
}
