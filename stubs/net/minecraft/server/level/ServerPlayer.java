// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;

import java.util.ArrayList;
import java.util.List;

public class ServerPlayer extends LivingEntity {
    public final List<Object> sent = new ArrayList<>();
    public final ServerPlayer connection = this;
    public boolean creative, crouching, host;

    public ServerPlayer(ServerLevel level) { super(level); }
    public ServerPlayer gameMode() { return this; }
    public ServerPlayer getGameProfile() { return this; }
    public boolean isSurvival() { return !creative; }
    public boolean isCrouching() { return crouching; }
    public void sendSystemMessage(Component message, boolean overlay) { send(message); }
    public void playNotifySound(SoundEvent sound, SoundSource source, float volume, float pitch) { send(sound); }
    /**
     * Records packets, messages and sounds in sent instead of sending them to a client.
     */
    public void send(Object packet) { sent.add(packet); }
}
