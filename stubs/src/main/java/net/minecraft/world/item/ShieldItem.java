// Stand-in for Minecraft's ShieldItem (a living entity using one is blocking).
package net.minecraft.world.item;

public class ShieldItem extends Item {
    public ShieldItem(Properties properties) {
        super(properties);
    }
}
