// Stand-in for NeoForge's FMLCommonSetupEvent (the host).
package net.neoforged.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
