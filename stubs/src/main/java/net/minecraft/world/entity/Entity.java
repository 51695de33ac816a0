// Stand-in for Minecraft's Entity: position, motion, rotation, synched data, fire, persistent data, save and load.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final EntityType<?> type;
    private Level level;
    protected final SynchedEntityData f_19804_;
    public double f_19854_;
    public double f_19855_;
    public double f_19856_;
    public int f_19797_;
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot;
    private float xRot;
    private int remainingFireTicks;
    private RandomSource random = RandomSource.m_216327_();
    private final UUID uuid = UUID.randomUUID();
    private CompoundTag persistentData;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
    }

    protected void m_8097_() {
    }

    protected void m_7378_(CompoundTag tag) {
    }

    protected void m_7380_(CompoundTag tag) {
    }

    public EntityType<?> m_6095_() { return type; }

    public Level m_9236_() { return level; }

    public void m_6034_(double x, double y, double z) { this.position = new Vec3(x, y, z); }

    public Vec3 m_20182_() { return position; }

    public double m_20185_() { return position.f_82479_; }

    public double m_20186_() { return position.f_82480_; }

    public double m_20189_() { return position.f_82481_; }

    public double m_20188_() { return position.f_82480_ + getEyeHeight(); }

    protected float getEyeHeight() { return height() * 0.85F; }

    /**
     * A null type, which ItemEntity, Player and Arrow pass here, falls back to 0.6 wide and 1.8
     * tall, while in the game every entity has a type.
     */
    private float width() { return type != null ? type.width() : 0.6F; }

    private float height() { return type != null ? type.height() : 1.8F; }

    public BlockPos m_20183_() { return BlockPos.m_274561_(position.f_82479_, position.f_82480_, position.f_82481_); }

    public AABB m_20191_() {
        double w = width() / 2.0;
        return new AABB(m_20185_() - w, m_20186_(), m_20189_() - w, m_20185_() + w, m_20186_() + height(), m_20189_() + w);
    }

    public Vec3 m_20184_() { return deltaMovement; }

    public void m_20256_(Vec3 motion) { this.deltaMovement = motion; }

    public void m_20334_(double x, double y, double z) { this.deltaMovement = new Vec3(x, y, z); }

    public float m_146908_() { return yRot; }

    public void m_146922_(float yRot) { this.yRot = yRot; }

    public void m_146926_(float xRot) { this.xRot = xRot; }

    /** The look vector from pitch and yaw, as the game computes it. */
    public Vec3 m_20154_() {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(-yRot);
        double cosPitch = Math.cos(pitch);
        return new Vec3(Math.sin(yaw) * cosPitch, -Math.sin(pitch), Math.cos(yaw) * cosPitch);
    }

    public float m_20270_(Entity other) {
        double dx = m_20185_() - other.m_20185_();
        double dy = m_20186_() - other.m_20186_();
        double dz = m_20189_() - other.m_20189_();
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public void m_20254_(int seconds) {
        int ticks = seconds * 20;
        if (!m_5825_() && remainingFireTicks < ticks) this.remainingFireTicks = ticks;
    }

    public int m_20094_() { return remainingFireTicks; }

    public boolean m_5825_() { return type != null && type.fireImmune(); }

    public UUID m_20148_() { return uuid; }

    public RandomSource m_217043_() { return random; }

    /** Stand-in only: lets a test choose the values the entity rolls. */
    public void setRandom(RandomSource random) { this.random = random; }

    /**
     * The name is the class's simple name, while the game names an entity after its type unless it
     * has a custom name.
     */
    public Component m_7755_() { return Component.m_237113_(getClass().getSimpleName()); }

    public void m_146850_(GameEvent event) { level.recordGameEvent(event, this); }

    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }

    /**
     * Only m_7380_'s data is written, with no position, motion, UUID or persistent data, all of
     * which the game's save with Forge includes.
     */
    public CompoundTag m_20240_(CompoundTag tag) {
        this.m_7380_(tag);
        return tag;
    }

    public void m_20258_(CompoundTag tag) {
        this.m_7378_(tag);
    }

    public void m_8119_() {
        this.f_19797_++;
    }
}
