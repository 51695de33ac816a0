// Stand-in for Minecraft's LightTexture (the packed full-bright light value only).
package net.minecraft.client.renderer;

public class LightTexture {
    public static final int f_173040_ = 15728880;
}
