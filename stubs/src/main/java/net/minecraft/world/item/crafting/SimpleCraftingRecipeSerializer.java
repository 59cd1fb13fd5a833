// Stands in for net.minecraft.world.item.crafting.SimpleCraftingRecipeSerializer: a recipe from its "category".
package net.minecraft.world.item.crafting;

import java.util.Locale;
import java.util.function.Function;

import com.mojang.serialization.MapCodec;

public record SimpleCraftingRecipeSerializer<T extends CustomRecipe>(Function<CraftingBookCategory, T> factory)
        implements RecipeSerializer<T> {
    @Override
    public MapCodec<T> codec() {
        // A missing category throws here, where Minecraft defaults it to MISC.
        return json -> factory.apply(CraftingBookCategory.valueOf(json.get("category").getAsString().toUpperCase(Locale.ROOT)));
    }
}
