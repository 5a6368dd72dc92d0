// Stand-in for Minecraft's RangedBowAttackGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;

public record RangedBowAttackGoal(double speed, int interval, float radius) {
    /**
     * Drops the mob argument.
     */
    public RangedBowAttackGoal(LivingEntity mob, double speed, int interval, float radius) { this(speed, interval, radius); }
}
