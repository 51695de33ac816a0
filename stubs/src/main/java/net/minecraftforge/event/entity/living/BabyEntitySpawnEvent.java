// Stand-in for Forge's BabyEntitySpawnEvent (the parents and the proposed child).
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public class BabyEntitySpawnEvent extends Event {
    private final LivingEntity parentA;
    private final LivingEntity parentB;
    /**
     * Final here with no setter; Forge's setChild can replace it.
     */
    private final AgeableMob child;

    public BabyEntitySpawnEvent(LivingEntity parentA, LivingEntity parentB, AgeableMob child) {
        this.parentA = parentA;
        this.parentB = parentB;
        this.child = child;
    }

    public AgeableMob getChild() { return child; }
}
