// Stand-in for Forge's FMLJavaModLoadingContext.
package net.minecraftforge.fml.javafmlmod;

public class FMLJavaModLoadingContext {
    /**
     * A plain Object, not a bus group.
     */
    private final Object modBusGroup = new Object();

    public Object getModBusGroup() { return modBusGroup; }
}
