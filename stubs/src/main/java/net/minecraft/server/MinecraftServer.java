// Stand-in for Minecraft's MinecraftServer: a tick count, queued TickTasks run when due, and the advancements.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

public class MinecraftServer {
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();
    private final List<TickTask> pending = new ArrayList<>();
    private int tickCount;

    public ServerAdvancementManager m_129889_() { return advancements; }

    public int m_129921_() { return tickCount; }

    public void m_6937_(TickTask task) { pending.add(task); }

    /** One server tick: the count goes up, then every queued task whose tick has come runs. */
    public void m_5705_(BooleanSupplier hasTime) {
        tickCount++;
        List<TickTask> due = new ArrayList<>();
        pending.removeIf(t -> t.m_46640_() <= tickCount && due.add(t));
        due.forEach(TickTask::run);
    }
}
