// Stand-in for Forge's BlockEvent.
package net.minecraftforge.event.level;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.EventBus;

public class BlockEvent {
    public static class BreakEvent {
        public static final EventBus<BreakEvent> BUS = new EventBus<>();
        private final LivingEntity player;
        private boolean canceled;

        /**
         * Takes only the player; no level, position or block state.
         */
        public BreakEvent(LivingEntity player) { this.player = player; }
        public LivingEntity getPlayer() { return player; }
        public boolean isCanceled() { return canceled; }
        public void setCanceled(boolean canceled) { this.canceled = canceled; }
    }
}
