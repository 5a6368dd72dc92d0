// Stand-in for Forge's LivingHurtEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.EventBus;

public class LivingHurtEvent {
    public static final EventBus<LivingHurtEvent> BUS = new EventBus<>();
    private final LivingEntity entity;
    private final LivingEntity.DamageSource source;
    private float amount;

    public LivingHurtEvent(LivingEntity entity, LivingEntity.DamageSource source, float amount) {
        this.entity = entity;
        this.source = source;
        this.amount = amount;
    }

    public LivingEntity getEntity() { return entity; }
    public LivingEntity.DamageSource getSource() { return source; }
    public float getAmount() { return amount; }
    public void setAmount(float amount) { this.amount = amount; }
}
