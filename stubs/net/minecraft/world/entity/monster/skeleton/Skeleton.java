// Stand-in for Minecraft's Skeleton.
package net.minecraft.world.entity.monster.skeleton;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.RangedBowAttackGoal;

import java.util.ArrayList;
import java.util.List;

public class Skeleton extends LivingEntity {
    public final Skeleton goalSelector = this;
    private final List<WrappedGoal> goals = new ArrayList<>();

    public Skeleton(ServerLevel level) {
        super(level);
        // Adds only the bow goal, with none of the real skeleton's other goals.
        addGoal(4, new RangedBowAttackGoal(this, 1.0, 20, 15.0F));
    }

    public List<WrappedGoal> getAvailableGoals() { return goals; }
    public void addGoal(int priority, Object goal) { goals.add(new WrappedGoal(priority, goal)); }

    public record WrappedGoal(int priority, Object getGoal) {}
}
