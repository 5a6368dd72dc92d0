// Stand-in for Minecraft's Block and BlockState.
package net.minecraft.world.level.block;

public class Block {
    public Block getBlock() { return this; }
}
