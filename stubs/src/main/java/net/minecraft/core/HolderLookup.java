// Stands in for net.minecraft.core.HolderLookup; no flow reads its Provider.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {}
}
