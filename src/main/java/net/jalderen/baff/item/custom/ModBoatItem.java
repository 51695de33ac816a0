/*
 * m_7203_ traces from the player and gives up on a miss. Otherwise, where pLevel.f_46443_ is
 * false, it builds a ModChestBoatEntity or a ModBoatEntity at the hit point, sets the stored
 * variant, passes the player's m_146908_ to the boat's m_146922_ and adds the boat to the level.
 * Both sides return the same success result.
 */
package net.jalderen.baff.item.custom;

import net.jalderen.baff.entity.custom.ModBoatEntity;
import net.jalderen.baff.entity.custom.ModChestBoatEntity;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Places a ModBoatEntity, or a ModChestBoatEntity when hasChest is set, of its variant where the
 * player looks.
 */
public class ModBoatItem extends Item {
    /**
     * Both fields are final, so an item instance always spawns the same kind and variant of boat.
     */
    private final boolean hasChest;
    private final ModBoatEntity.Type type;

    public ModBoatItem(boolean pHasChest, ModBoatEntity.Type pType, Item.Properties pProperties) {
        super(pProperties);
        this.hasChest = pHasChest;
        this.type = pType;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pHand) {
        ItemStack itemstack = pPlayer.m_21120_(pHand);
        // With ClipContext.Fluid.ANY the trace stops at fluids, so a boat can be placed on a water
        // surface.
        HitResult hitresult = m_41435_(pLevel, pPlayer, ClipContext.Fluid.ANY);
        // On a miss the stack goes back through m_19098_; nothing is spawned or used up.
        if (hitresult.m_6662_() == HitResult.Type.MISS) {
            return InteractionResultHolder.m_19098_(itemstack);
        }

        // Where pLevel.f_46443_ is true, the block is skipped and the stack is returned untouched
        // through m_19090_.
        if (!pLevel.f_46443_) {
            Vec3 pos = hitresult.m_82450_();
            Boat boat;
            if (this.hasChest) {
                ModChestBoatEntity chestBoat = new ModChestBoatEntity(pLevel, pos.f_82479_, pos.f_82480_, pos.f_82481_);
                chestBoat.setVariant(this.type);
                boat = chestBoat;
            } else {
                ModBoatEntity modBoat = new ModBoatEntity(pLevel, pos.f_82479_, pos.f_82480_, pos.f_82481_);
                modBoat.setVariant(this.type);
                boat = modBoat;
            }
            boat.m_146922_(pPlayer.m_146908_());
            pLevel.m_7967_(boat);
            // If the player's m_150110_().f_35937_ is set, the stack is left as it is; otherwise
            // m_41774_(1) is applied to it.
            if (!pPlayer.m_150110_().f_35937_) {
                itemstack.m_41774_(1);
            }
        }
        return InteractionResultHolder.m_19090_(itemstack);
    }
}
