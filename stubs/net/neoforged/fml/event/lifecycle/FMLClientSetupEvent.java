// Stand-in for NeoForge's FMLClientSetupEvent (the host).
package net.neoforged.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
