package com.obnobex.flintprogression.util;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/**
 * Discovers a log/wood → planks mapping by scanning item ID naming conventions.
 *
 * Converts any item that ends with "_log", "_wood", "_stem", or "_hyphae" (optionally with a
 * "stripped_" prefix) by replacing the suffix with "_planks" in the same namespace and checking
 * that an item with that ID exists.
 *
 * Built once on the first call to {@link #init()} and cached afterwards.
 */
public final class WoodConversions {
    private static final String[] SUFFIXES = {"_log", "_wood", "_stem", "_hyphae"};
    private static final String STRIPPED_PREFIX = "stripped_";

    /**
     * planksItems is written before logToPlanks, so a thread that sees a non-null map through the
     * volatile read also sees the set.
     */
    private static volatile Map<Item, Item> logToPlanks;
    private static volatile Set<Item> planksItems;

    /** Populates the mapping if it has not been built yet. Safe to call repeatedly. */
    public static void init() {
        // Unlocked: concurrent first calls may each scan and build equal results. Items registered
        // after the first build are never mapped.
        if (logToPlanks != null) return;

        Map<Item, Item> map = new HashMap<>();
        Set<Item> planks = new HashSet<>();

        for (Item item : BuiltInRegistries.ITEM) {
            ResourceLocation id = BuiltInRegistries.ITEM.getKey(item);
            String path = id.getPath();

            // Only one "stripped_" prefix is removed: "stripped_oak_log" gives "oak", then
            // "oak_planks" is checked in the same namespace.
            String basePath = path.startsWith(STRIPPED_PREFIX)
                    ? path.substring(STRIPPED_PREFIX.length())
                    : path;

            for (String suffix : SUFFIXES) {
                if (basePath.endsWith(suffix)) {
                    String woodName = basePath.substring(0, basePath.length() - suffix.length());
                    ResourceLocation planksId = ResourceLocation.fromNamespaceAndPath(
                            id.getNamespace(), woodName + "_planks");

                    if (BuiltInRegistries.ITEM.containsKey(planksId)) {
                        Item planksItem = BuiltInRegistries.ITEM.get(planksId);
                        map.put(item, planksItem);
                        planks.add(planksItem);
                    }
                    // Only the first matching suffix is tried, even when its planks ID does not
                    // exist.
                    break;
                }
            }
        }

        planksItems = planks;
        logToPlanks = map;
    }

    /**
     * Returns the planks item for a given log/wood/stem/hyphae item, or {@code null} if no
     * corresponding planks item was found during initialisation.
     */
    public static Item getPlanksFor(Item logLikeItem) {
        Map<Item, Item> map = logToPlanks;
        // Before init() runs, every lookup returns null.
        if (map == null) return null;
        return map.get(logLikeItem);
    }

    /** Returns {@code true} if the given item is a planks variant discovered by this scanner. */
    public static boolean isPlanksItem(Item item) {
        Set<Item> planks = planksItems;
        return planks != null && planks.contains(item);
    }

    private WoodConversions() {}
}
