// Stand-in for Forge's BlockEvent.
package net.minecraftforge.event.level;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.util.Result;
import net.minecraftforge.event.EventBus;

public class BlockEvent {
    public static class BreakEvent {
        public static final EventBus<BreakEvent> BUS = new EventBus<>();
        private final LivingEntity player;
        private Result result = Result.DEFAULT;

        public BreakEvent(LivingEntity player) { this.player = player; }
        public LivingEntity getPlayer() { return player; }
        public Result getResult() { return result; }
        public void setResult(Result result) { this.result = result; }
    }
}
