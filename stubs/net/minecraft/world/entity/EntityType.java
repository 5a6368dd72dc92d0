// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;

public enum EntityType {
    LIGHTNING_BOLT;

    /**
     * Ignores level and reason.
     */
    public LightningBolt create(ServerLevel level, EntitySpawnReason reason) { return new LightningBolt(); }
}
