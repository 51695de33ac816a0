package net.jalderen.baff;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraftforge.fml.loading.StandInLoader;
import org.junit.jupiter.api.Test;

// J28: a dedicated server registers no renderers, layers or wood type sheets.
class ServerRenderersTest {
    @Test
    void serverSkipsClientSetup() throws Exception {
        StandInLoader.load("server", null);
        assertNull(StandInLoader.renderDispatcher());
        EntityRenderDispatcher dispatcher = new EntityRenderDispatcher();
        dispatcher.m_6213_();
        assertEquals(List.of(), dispatcher.describe());
    }
}
