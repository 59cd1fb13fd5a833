// Stands in for net.minecraft.world.item.crafting.RecipeSerializer.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.MapCodec;

public interface RecipeSerializer<T extends CustomRecipe> {
    /**
     * No streamCodec here.
     */
    MapCodec<T> codec();
}
