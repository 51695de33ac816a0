// Stand-in for Minecraft's HangingSignEditScreen (keeps the sign and which side and text it edits; draws nothing).
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.world.level.block.entity.SignBlockEntity;

public class HangingSignEditScreen {
    private final SignBlockEntity sign;
    private final boolean isFrontText;
    private final boolean isFiltered;

    public HangingSignEditScreen(SignBlockEntity sign, boolean isFrontText, boolean isFiltered) {
        this.sign = sign;
        this.isFrontText = isFrontText;
        this.isFiltered = isFiltered;
    }
}
