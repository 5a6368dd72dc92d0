// Stand-in for Minecraft's LivingEntity, Entity and Player.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Random;

public class LivingEntity {
    public final Map<Attributes, AttributeInstance> attributes = new HashMap<>(Map.of(Attributes.MAX_HEALTH,
            new AttributeInstance(20.0), Attributes.MOVEMENT_SPEED, new AttributeInstance(0.25)));
    public final Map<EquipmentSlot, String> equipment = new HashMap<>();
    public final Random random = new Random();
    private final ServerLevel level;
    private Vec3 position = new Vec3(0, 0, 0);
    private Vec3 deltaMovement = position;
    private float health = 20.0F;
    public double xo, yo, zo;
    public boolean hurtMarked;

    public LivingEntity(ServerLevel level) { this.level = level; }
    public ServerLevel level() { return level; }
    public Vec3 position() { return position; }
    public double getX() { return position.x(); }
    public double getY() { return position.y(); }
    public double getZ() { return position.z(); }
    public Vec3 blockPosition() { return new Vec3(Math.floor(getX()), Math.floor(getY()), Math.floor(getZ())); }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
    public AttributeInstance getAttribute(Attributes attribute) { return attributes.get(attribute); }
    public float getHealth() { return health; }
    /**
     * Stores any value, where the real setHealth clamps it between 0 and max health.
     */
    public void setHealth(float health) { this.health = health; }
    /**
     * Subtracts the amount directly: no armour, invulnerability time or events, and health can
     * fall below zero.
     */
    public void hurtServer(ServerLevel level, DamageSource source, float amount) { health -= amount; }
    public Optional<String> getItemBySlot(EquipmentSlot slot) { return Optional.ofNullable(equipment.get(slot)); }
    public Optional<String> getItemInHand(InteractionHand hand) { return getItemBySlot(EquipmentSlot.MAINHAND); }
    public Random getRandom() { return random; }
    public LivingEntity damageSources() { return this; }
    public DamageSource indirectMagic(LivingEntity direct, LivingEntity causing) { return new DamageSource(causing); }
    public DamageSource fall() { return new DamageSource(null); }

    public record DamageSource(LivingEntity getEntity) {}
}
