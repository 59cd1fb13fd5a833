// Stands in for net.minecraft.core.component.DataComponents; no flow reads a component.
package net.minecraft.core.component;

public final class DataComponents {
    public static final Object TOOL = "tool";

    private DataComponents() {}
}
