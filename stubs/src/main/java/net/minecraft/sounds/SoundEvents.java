// Stand-in for Minecraft's SoundEvents: the ones the mod plays, each a distinct named sound.
package net.minecraft.sounds;

/**
 * Each sound is named by its own field name, not by a resource location as the game's sounds are.
 */
public class SoundEvents {
    public static final SoundEvent f_11679_ = new SoundEvent("f_11679_");
    public static final SoundEvent f_11699_ = new SoundEvent("f_11699_");
    public static final SoundEvent f_11705_ = new SoundEvent("f_11705_");
    public static final SoundEvent f_11736_ = new SoundEvent("f_11736_");
    public static final SoundEvent f_11757_ = new SoundEvent("f_11757_");
    public static final SoundEvent f_11860_ = new SoundEvent("f_11860_");
    public static final SoundEvent f_11874_ = new SoundEvent("f_11874_");
    public static final SoundEvent f_11887_ = new SoundEvent("f_11887_");
    public static final SoundEvent f_12089_ = new SoundEvent("f_12089_");
    public static final SoundEvent f_12275_ = new SoundEvent("f_12275_");
    public static final SoundEvent f_12404_ = new SoundEvent("f_12404_");
    public static final SoundEvent f_12513_ = new SoundEvent("f_12513_");
    public static final SoundEvent f_12521_ = new SoundEvent("f_12521_");
    public static final SoundEvent f_144243_ = new SoundEvent("f_144243_");
}
