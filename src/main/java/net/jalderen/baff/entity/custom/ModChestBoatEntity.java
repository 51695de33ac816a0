/*
 * A chest boat that reuses ModBoatEntity.Type for its variant, kept as an ordinal under its own
 * synched data key with WHITE as the start value. Saving and loading run the parent's logic first
 * and then write or read the "Type" name. The variant chooses the white or dark chest boat item.
 */
package net.jalderen.baff.entity.custom;

import net.jalderen.baff.entity.ModEntities;
import net.jalderen.baff.item.ModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.entity.vehicle.ChestBoat;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class ModChestBoatEntity extends ChestBoat {
    private static final EntityDataAccessor<Integer> DATA_ID_TYPE =
            SynchedEntityData.m_135353_(Boat.class, EntityDataSerializers.f_135028_);

    public ModChestBoatEntity(EntityType<? extends ChestBoat> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Same as the boat's convenience constructor, but with the MOD_CHEST_BOAT entity type.
     */
    public ModChestBoatEntity(Level pLevel, double pX, double pY, double pZ) {
        this(ModEntities.MOD_CHEST_BOAT.get(), pLevel);
        this.m_6034_(pX, pY, pZ);
        this.f_19854_ = pX;
        this.f_19855_ = pY;
        this.f_19856_ = pZ;
    }

    @Override
    public Item m_38369_() {
        return switch (this.getModVariant()) {
            case WHITE -> ModItems.WHITE_CHEST_BOAT.get();
            case DARK -> ModItems.DARK_CHEST_BOAT.get();
            default -> super.m_38369_();
        };
    }

    public void setVariant(ModBoatEntity.Type type) {
        this.f_19804_.m_135381_(DATA_ID_TYPE, type.ordinal());
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_ID_TYPE, ModBoatEntity.Type.WHITE.ordinal());
    }

    @Override
    protected void m_7380_(CompoundTag pCompound) {
        // The parent's save runs first, then Type is added to the same compound.
        super.m_7380_(pCompound);
        pCompound.m_128359_("Type", this.getModVariant().m_7912_());
    }

    @Override
    protected void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // Type is read after the parent has loaded; without a string Type the variant stays WHITE.
        if (pCompound.m_128425_("Type", 8)) {
            this.setVariant(ModBoatEntity.Type.byName(pCompound.m_128461_("Type")));
        }
    }

    public ModBoatEntity.Type getModVariant() {
        return ModBoatEntity.Type.byId(this.f_19804_.m_135370_(DATA_ID_TYPE));
    }
}
