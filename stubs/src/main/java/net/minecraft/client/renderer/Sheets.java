// Stand-in for Minecraft's Sheets with Forge's addWoodType (keeps the wood types added, in order).
package net.minecraft.client.renderer;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.world.level.block.state.properties.WoodType;

public class Sheets {
    private static final Set<WoodType> WOOD_TYPES = new LinkedHashSet<>();

    public static synchronized void addWoodType(WoodType woodType) {
        WOOD_TYPES.add(woodType);
    }

    public static synchronized Set<WoodType> woodTypes() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(WOOD_TYPES));
    }
}
