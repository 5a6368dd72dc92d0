// Stand-in for Minecraft's AttributeInstance.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    public double baseValue;

    public AttributeInstance(double baseValue) { this.baseValue = baseValue; }
    /**
     * No dirty callback, unlike Minecraft.
     */
    public void setBaseValue(double baseValue) { this.baseValue = baseValue; }
}
