// Stand-in for Forge's EntityJoinLevelEvent.
package net.minecraftforge.event.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.event.EventBus;

public record EntityJoinLevelEvent(Object getEntity, ServerLevel getLevel) {
    public static final EventBus<EntityJoinLevelEvent> BUS = new EventBus<>();
}
