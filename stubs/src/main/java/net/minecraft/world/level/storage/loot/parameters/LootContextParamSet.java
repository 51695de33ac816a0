// Stand-in for Minecraft's LootContextParamSet (named by its loot table type, e.g. minecraft:block).
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSet {
    private final String name;

    LootContextParamSet(String name) {
        this.name = name;
    }

    @Override
    public String toString() { return name; }
}
