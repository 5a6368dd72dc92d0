// Stand-in for Forge's LivingEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.EventBus;

public class LivingEvent {
    public record LivingJumpEvent(LivingEntity getEntity) {
        public static final EventBus<LivingJumpEvent> BUS = new EventBus<>();
    }
}
