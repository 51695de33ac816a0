// Stand-in for Minecraft's LivingEntity: health, attributes, effects (ticked as the game does), equipment, hurting and blocking.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new LinkedHashMap<>();
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private ItemStack useItem = ItemStack.f_41583_;
    private float health;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        // Every living entity here gets these four attributes at their player defaults whatever
        // its type, while the game gives each type its own attribute set.
        for (Attribute a : List.of(Attributes.f_22276_, Attributes.f_22284_, Attributes.f_22281_, Attributes.f_22286_)) {
            attributes.put(a, new AttributeInstance(a));
        }
        this.health = m_21233_();
    }

    public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }

    public double m_21133_(Attribute attribute) { return attributes.get(attribute).m_22135_(); }

    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }

    public float m_21223_() { return health; }

    public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, m_21233_())); }

    public DamageSources m_269291_() { return new DamageSources(); }

    /** Posts LivingHurtEvent as the game does; unless cancelled, the event's amount comes off the health. */
    public boolean m_6469_(DamageSource source, float amount) {
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) return false;
        // Nothing else happens between the event and the health: no armor or effect reduction, no
        // invulnerable ticks, no LivingAttackEvent or LivingDamageEvent, and zero health kills
        // nothing, unlike the game.
        this.health = Math.max(0, health - event.getAmount());
        return true;
    }

    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }

    public java.util.Collection<MobEffectInstance> m_21220_() { return effects.values(); }

    /** Adds the instance or lets the existing one take its stronger or longer values; modifiers follow. */
    public boolean m_7292_(MobEffectInstance instance) {
        MobEffectInstance current = effects.get(instance.m_19544_());
        if (current == null) {
            effects.put(instance.m_19544_(), instance);
            instance.m_19544_().applyModifiers(this, instance.m_19564_());
            return true;
        }
        if (current.update(instance)) {
            current.m_19544_().removeModifiers(this);
            current.m_19544_().applyModifiers(this, current.m_19564_());
            return true;
        }
        return false;
    }

    public boolean m_21219_() {
        if (effects.isEmpty()) return false;
        for (MobEffectInstance i : new ArrayList<>(effects.values())) i.m_19544_().removeModifiers(this);
        effects.clear();
        return true;
    }

    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }

    public ItemStack m_21206_() { return m_6844_(EquipmentSlot.OFFHAND); }

    public void m_6672_(InteractionHand hand) { this.useItem = m_21120_(hand); }

    public ItemStack m_21211_() { return useItem; }

    /**
     * This is true as soon as a shield is in use, while the game first needs it to have been in
     * use for several ticks.
     */
    public boolean m_21254_() { return !useItem.m_41619_() && useItem.m_41720_() instanceof ShieldItem; }

    /** Each tick counts the effects down: an effect whose tick is due applies before its duration drops. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        for (MobEffectInstance instance : new ArrayList<>(effects.values())) {
            if (!instance.tick(this)) {
                effects.remove(instance.m_19544_());
                instance.m_19544_().removeModifiers(this);
            }
        }
    }
}
