// Stands in for NeoForge's net.neoforged.neoforge.registries.DeferredHolder: bound when its register's entries are registered.
package net.neoforged.neoforge.registries;

import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> {
    private final ResourceLocation id;
    private T value;

    protected DeferredHolder(ResourceLocation id) {
        this.id = id;
    }

    public ResourceLocation getId() {
        return id;
    }

    public T get() {
        if (value == null) throw new NullPointerException("Trying to access unbound value: " + id);
        return value;
    }

    /**
     * Set by DeferredRegister here, where NeoForge's holder resolves itself from the registry.
     */
    void bind(T value) {
        this.value = value;
    }
}
