// Stand-in for Minecraft's Player: equipment lives in the inventory; ticks post Forge's PlayerTickEvent around the living tick.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stat;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/**
 * Hurting goes through LivingEntity unchanged, with no creative invulnerability and no difficulty
 * scaling of mob damage, both of which the game's player applies.
 */
public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    private final String name;
    /** Stand-in only: what the player was shown (message, and whether on the action bar). */
    public final List<Component> messages = new ArrayList<>();
    public final List<Boolean> messagesOnActionBar = new ArrayList<>();
    public final List<Stat<?>> awardedStats = new ArrayList<>();

    public Player(Level level, String name) {
        super(null, level);
        this.name = name;
    }

    @Override
    protected float getEyeHeight() { return 1.62F; }

    public Inventory m_150109_() { return inventory; }

    public Abilities m_150110_() { return abilities; }

    @Override
    public Component m_7755_() { return Component.m_237113_(name); }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return switch (slot.m_20743_()) {
            case HAND -> slot == EquipmentSlot.MAINHAND ? inventory.m_36056_() : inventory.f_35976_.get(0);
            case ARMOR -> inventory.f_35975_.get(slot.m_20749_());
        };
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        switch (slot.m_20743_()) {
            case HAND -> {
                if (slot == EquipmentSlot.MAINHAND) inventory.f_35974_.set(inventory.f_35977_, stack);
                else inventory.f_35976_.set(0, stack);
            }
            case ARMOR -> inventory.f_35975_.set(slot.m_20749_(), stack);
        }
    }

    public void m_5661_(Component message, boolean actionBar) {
        messages.add(message);
        messagesOnActionBar.add(actionBar);
    }

    public void m_36246_(Stat<?> stat) { awardedStats.add(stat); }

    @Override
    public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.m_8119_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }
}
