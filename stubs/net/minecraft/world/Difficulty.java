// Stand-in for Minecraft's Difficulty.
package net.minecraft.world;

public enum Difficulty { NORMAL, HARD }
