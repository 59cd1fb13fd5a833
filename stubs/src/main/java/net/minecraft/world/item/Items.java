// Stands in for net.minecraft.world.item.Items: the vanilla items the jobs are tried on.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class Items {
    public static final Item AIR = register("air");
    public static final Item FLINT = register("flint");
    /**
     * Like the other block items here, a plain Item, not a BlockItem as in Minecraft.
     */
    public static final Item OAK_LOG = register("oak_log");
    public static final Item STRIPPED_OAK_LOG = register("stripped_oak_log");
    public static final Item OAK_WOOD = register("oak_wood");
    public static final Item OAK_PLANKS = register("oak_planks");
    public static final Item CRIMSON_STEM = register("crimson_stem");
    public static final Item CRIMSON_HYPHAE = register("crimson_hyphae");
    public static final Item CRIMSON_PLANKS = register("crimson_planks");
    public static final Item STONE = register("stone");
    public static final Item DIRT = register("dirt");
    public static final Item IRON_AXE = register("iron_axe", new AxeItem(Tiers.IRON, new Item.Properties()));

    private static Item register(String name) {
        return register(name, new Item(new Item.Properties()));
    }

    private static Item register(String name, Item item) {
        return BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(name), item);
    }

    private Items() {}
}
