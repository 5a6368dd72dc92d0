// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Component(String text, ChatFormatting style) {
    public static Component literal(String text) { return new Component(text, null); }
    /**
     * Copies, where real withStyle mutates.
     */
    public Component withStyle(ChatFormatting style) { return new Component(text, style); }
}
