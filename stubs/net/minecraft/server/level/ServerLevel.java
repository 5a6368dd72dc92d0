// Stand-in for Minecraft's ServerLevel and MinecraftServer.
package net.minecraft.server.level;

import net.minecraft.world.Difficulty;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

import java.util.HashMap;
import java.util.Map;

public record ServerLevel(Difficulty getDifficulty, boolean isClientSide, Map<Vec3, Block> blocks) {
    public ServerLevel(Difficulty difficulty) { this(difficulty, false, new HashMap<>()); }
    public ServerLevel getServer() { return this; }
    /**
     * Reads the host flag instead of comparing game profiles.
     */
    public boolean isSingleplayerOwner(ServerPlayer profile) { return profile.host; }
    public Block getBlockState(Vec3 pos) { return blocks.getOrDefault(pos, Blocks.AIR); }
}
