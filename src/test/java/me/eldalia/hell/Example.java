// Does Forge's part: loads the mod and plays each event for a survival player on HARD.
package me.eldalia.hell;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;

import static net.minecraft.world.Difficulty.HARD;

class Example {
    public static void main(String[] args) {
        HellTest.load();
        ServerPlayer p = HellTest.player(HARD);
        // Without host, login leaves the client's options and window alone.
        p.host = true;
        // Labels follow the six fields HellTest.events returns.
        System.out.println("charged damage break-cancelled health walking-lost jump: " + HellTest.events(p));
        System.out.println("options " + Minecraft.getInstance().options + " sent " + p.sent);
    }
}
