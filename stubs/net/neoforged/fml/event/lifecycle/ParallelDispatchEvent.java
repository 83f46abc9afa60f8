// Stand-in for NeoForge's ParallelDispatchEvent (the host).
package net.neoforged.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;

import net.neoforged.bus.api.Event;

public abstract class ParallelDispatchEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();

    /**
     * Returns nothing here; NeoForge returns a CompletableFuture.
     */
    public void enqueueWork(Runnable runnable) {
        this.work.add(runnable);
    }

    public void runWork() {
        this.work.forEach(Runnable::run);
    }
}
