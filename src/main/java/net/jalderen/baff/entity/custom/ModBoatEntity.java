/*
 * Keeps a boat's wood variant, WHITE or DARK, as an integer ordinal in the entity's synched data,
 * starting at WHITE, and saves it to NBT as its lowercase name under "Type". The nested Type enum
 * converts between ordinals and names and falls back to WHITE for any id or name it doesn't know.
 * The variant decides which mod boat item the overriding item method returns.
 */
package net.jalderen.baff.entity.custom;

import java.util.function.IntFunction;

import net.jalderen.baff.block.ModBlocks;
import net.jalderen.baff.entity.ModEntities;
import net.jalderen.baff.item.ModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.ByIdMap;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class ModBoatEntity extends Boat {
    /**
     * Key for the variant ordinal; setVariant writes it and getModVariant reads it back through
     * Type.byId.
     */
    private static final EntityDataAccessor<Integer> DATA_ID_TYPE =
            SynchedEntityData.m_135353_(Boat.class, EntityDataSerializers.f_135028_);

    public ModBoatEntity(EntityType<? extends Boat> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Fixes the entity type to MOD_BOAT, so callers only pass the level and the coordinates.
     */
    public ModBoatEntity(Level level, double x, double y, double z) {
        this(ModEntities.MOD_BOAT.get(), level);
        this.m_6034_(x, y, z);
        this.f_19854_ = x;
        this.f_19855_ = y;
        this.f_19856_ = z;
    }

    @Override
    public boolean m_5825_() { return true; }

    @Override
    public Item m_38369_() {
        // The switch has no default, so adding a Type constant without a matching case here stops
        // the code compiling.
        return switch (this.getModVariant()) {
            case WHITE -> ModItems.WHITE_BOAT.get();
            case DARK -> ModItems.DARK_BOAT.get();
        };
    }

    /**
     * Only the ordinal goes into the entity data, while saved NBT uses the name, so reordering the
     * constants changes runtime ids but not saved boats.
     */
    public void setVariant(Type pVariant) {
        this.f_19804_.m_135381_(DATA_ID_TYPE, pVariant.ordinal());
    }

    public ModBoatEntity.Type getModVariant() {
        return ModBoatEntity.Type.byId(this.f_19804_.m_135370_(DATA_ID_TYPE));
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // This must follow the super call; boats stay WHITE until setVariant runs.
        this.f_19804_.m_135372_(DATA_ID_TYPE, Type.WHITE.ordinal());
    }

    @Override
    protected void m_7380_(CompoundTag pCompound) {
        pCompound.m_128359_("Type", this.getModVariant().m_7912_());
    }

    @Override
    protected void m_7378_(CompoundTag pCompound) {
        // 8 is the NBT string tag type. A missing or non-string Type leaves the default WHITE, and
        // an unknown name such as "oak" also gives WHITE through byName.
        if (pCompound.m_128425_("Type", 8)) {
            this.setVariant(ModBoatEntity.Type.byName(pCompound.m_128461_("Type")));
        }
    }

    public enum Type implements StringRepresentable {
        WHITE(ModBlocks.WHITE_PLANKS.get(), "white"),
        DARK(ModBlocks.DARK_PLANKS.get(), "dark");

        public static final StringRepresentable.EnumCodec<ModBoatEntity.Type> CODEC = StringRepresentable.m_216439_(ModBoatEntity.Type::values);
        /**
         * Out-of-range ids fall back to index 0, so byId(5) returns WHITE.
         */
        private static final IntFunction<ModBoatEntity.Type> BY_ID = ByIdMap.m_262839_(Enum::ordinal, values(), ByIdMap.OutOfBoundsStrategy.ZERO);
        private final String name;
        private final Block planks;

        private Type(Block pPlanks, String pName) {
            this.name = pName;
            this.planks = pPlanks;
        }

        public String m_7912_() {
            return this.name;
        }

        public String getName() {
            return this.name;
        }

        public Block getPlanks() {
            return this.planks;
        }

        @Override
        public String toString() {
            return this.name;
        }

        public static ModBoatEntity.Type byId(int pId) {
            return BY_ID.apply(pId);
        }

        public static ModBoatEntity.Type byName(String pName) {
            return CODEC.m_262792_(pName, WHITE);
        }
    }
}
