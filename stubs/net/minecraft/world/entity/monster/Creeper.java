// Stand-in for Minecraft's Creeper.
package net.minecraft.world.entity.monster;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;

public class Creeper extends LivingEntity {
    public boolean powered;

    public Creeper(ServerLevel level) { super(level); }
    /**
     * Only charges; no fire or damage here.
     */
    public void thunderHit(ServerLevel level, LightningBolt lightning) { powered = true; }
}
