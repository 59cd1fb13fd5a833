// Stands in for NeoForge's net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent.
package net.neoforged.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;

import net.neoforged.bus.api.Event;

public class FMLCommonSetupEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();

    /**
     * Returns nothing here; NeoForge returns a CompletableFuture.
     */
    public void enqueueWork(Runnable work) {
        this.work.add(work);
    }

    /** Runs the work enqueued during the event, as the loader does once it has been posted. */
    public void runEnqueuedWork() {
        work.forEach(Runnable::run);
    }
}
