// Stand-in for Minecraft's LightningBolt.
package net.minecraft.world.entity;

import net.minecraft.world.phys.Vec3;

public class LightningBolt {
    public void moveOrInterpolateTo(Vec3 position) {}
}
