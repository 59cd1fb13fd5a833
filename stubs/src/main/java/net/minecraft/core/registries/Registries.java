// Stands in for net.minecraft.core.registries.Registries; each key here is the registry itself.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;

public final class Registries {
    /**
     * The same object as BuiltInRegistries.ITEM, so items registered through either show in both.
     */
    public static final Registry<Item> ITEM = BuiltInRegistries.ITEM;
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>("creative_mode_tab");
    public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZER = new Registry<>("recipe_serializer");

    private Registries() {}
}
