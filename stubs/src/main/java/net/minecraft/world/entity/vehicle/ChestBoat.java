// Stand-in for Minecraft's ChestBoat: a boat with 27 chest slots, saved and loaded under "Items" as the game does.
package net.minecraft.world.entity.vehicle;

import java.util.Collections;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Holds 27 chest slots and saves or loads them under Items with a Slot byte for each stack; unlike
 * the game's chest boat, no loot table is saved, read or unpacked.
 */
public class ChestBoat extends Boat {
    private final NonNullList<ItemStack> itemStacks = NonNullList.m_122780_(27, ItemStack.f_41583_);

    public ChestBoat(EntityType<? extends Boat> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        ListTag items = new ListTag();
        for (int i = 0; i < itemStacks.size(); i++) {
            if (itemStacks.get(i).m_41619_()) continue;
            CompoundTag item = itemStacks.get(i).m_41739_(new CompoundTag());
            item.m_128344_("Slot", (byte) i);
            items.add(item);
        }
        tag.m_128365_("Items", items);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        Collections.fill(itemStacks, ItemStack.f_41583_);
        ListTag items = tag.m_128437_("Items", 10);
        for (int i = 0; i < items.size(); i++) {
            int slot = items.m_128728_(i).m_128451_("Slot") & 255;
            if (slot < itemStacks.size()) itemStacks.set(slot, ItemStack.m_41712_(items.m_128728_(i)));
        }
    }

    public ItemStack m_8020_(int slot) { return itemStacks.get(slot); }

    public void m_6836_(int slot, ItemStack stack) { itemStacks.set(slot, stack); }
}
