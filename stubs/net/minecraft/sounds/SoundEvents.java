// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

public interface SoundEvents {
    SoundEvent VILLAGER_NO = new SoundEvent("entity.villager.no");
}
