/*
 * Loads in server mode and checks that client-only subscribers, renderers and wood-type sheets
 * stay unregistered while items still register. TestGame.load keeps the output of its first call,
 * so these checks need this to be the first load in its JVM.
 */
package net.jalderen.baff;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.Sheets;
import net.minecraftforge.fml.loading.StandInLoader;

class ServerLoadTest {
    @Test
    void serverLoadLeavesClientSubscribersOut() {
        List<String> out = TestGame.load("server");
        assertTrue(out.contains("server started"));
        assertTrue(out.stream().anyMatch(l -> l.startsWith("registry item: 65 ")));
        assertFalse(out.stream().anyMatch(l -> l.contains("ClientModEvents") || l.contains("ModEventBusClientEvents") || l.startsWith("renderer ")));
        assertNull(StandInLoader.renderDispatcher());
        assertTrue(Sheets.woodTypes().isEmpty());
    }
}
