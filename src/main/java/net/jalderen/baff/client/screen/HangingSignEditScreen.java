/*
 * Subclasses the platform's hanging sign edit screen and only forwards constructor arguments.
 */
package net.jalderen.baff.client.screen;

import net.minecraft.world.level.block.entity.HangingSignBlockEntity;

public class HangingSignEditScreen extends net.minecraft.client.gui.screens.inventory.HangingSignEditScreen {

    /**
     * The one-argument form passes true for both isFrontText and isFiltered.
     */
    public HangingSignEditScreen(HangingSignBlockEntity signBlockEntity) {
        super(signBlockEntity, true, true);
    }
    public HangingSignEditScreen(HangingSignBlockEntity signBlockEntity, boolean isFrontText, boolean isFiltered) {
        super(signBlockEntity, isFrontText, isFiltered);
    }
}
