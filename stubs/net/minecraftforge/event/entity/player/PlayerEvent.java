// Stand-in for Forge's PlayerEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.EventBus;

public class PlayerEvent {
    public record PlayerLoggedInEvent(LivingEntity getEntity) {
        public static final EventBus<PlayerLoggedInEvent> BUS = new EventBus<>();
    }
}
