// Stand-in for Minecraft's Attributes: the ones the mod reads, with the game's player defaults.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute f_22276_ = new Attribute("attribute.name.generic.max_health", 20.0);
    public static final Attribute f_22281_ = new Attribute("attribute.name.generic.attack_damage", 1.0);
    public static final Attribute f_22284_ = new Attribute("attribute.name.generic.armor", 0.0);
    public static final Attribute f_22286_ = new Attribute("attribute.name.generic.luck", 0.0);
}
