// Stand-in for Forge's TickEvent.
package net.minecraftforge.event;

import net.minecraft.world.entity.LivingEntity;

public class TickEvent {
    public static class PlayerTickEvent {
        public record Post(LivingEntity player) {
            public static final EventBus<Post> BUS = new EventBus<>();
        }
    }
}
