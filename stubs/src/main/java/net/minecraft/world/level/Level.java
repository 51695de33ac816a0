// Stand-in for Minecraft's Level: block states by position, entities (added through EntityJoinLevelEvent), and recorded sounds and game events.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

/**
 * Stores block states in a map with air for unset positions, keeps added entities in a list, and
 * records sounds instead of playing them.
 */
public class Level implements BlockGetter {
    public final boolean f_46443_;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    /** Stand-in only: what was played and sent here. */
    public final List<SoundPlayed> sounds = new ArrayList<>();
    public final List<GameEvent> gameEvents = new ArrayList<>();

    public record SoundPlayed(SoundEvent sound, double x, double y, double z, float volume, float pitch) {}

    public Level(boolean isClientSide) {
        this.f_46443_ = isClientSide;
    }

    public boolean m_5776_() { return f_46443_; }

    /**
     * Always null here, even when the level is not client-side, unlike a server level in the game.
     */
    public MinecraftServer m_7654_() { return null; }

    @Override
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    /**
     * Unlike the game, always stores the state and returns true, with no neighbor updates or
     * checks.
     */
    public boolean m_46597_(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
        return true;
    }

    public boolean m_7967_(Entity entity) { return addEntity(entity, false); }

    /** Posts EntityJoinLevelEvent; the entity is added unless a listener cancels it. */
    protected boolean addEntity(Entity entity, boolean loadedFromDisk) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this, loadedFromDisk))) return false;
        entities.add(entity);
        return true;
    }

    public List<Entity> entities() { return entities; }

    public <T extends Entity> List<T> m_6443_(Class<T> clazz, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) {
            if (clazz.isInstance(e) && e.m_20191_().m_82381_(box) && filter.test(clazz.cast(e))) found.add(clazz.cast(e));
        }
        return found;
    }

    /**
     * Records the sound rather than playing it; player and source are ignored.
     */
    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new SoundPlayed(sound, x, y, z, volume, pitch));
    }

    public void recordGameEvent(GameEvent event, Entity entity) { gameEvents.add(event); }
}
