// Stands in for net.minecraft.world.item.crafting.CustomRecipe.
package net.minecraft.world.item.crafting;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class CustomRecipe {
    /**
     * The category is dropped, where Minecraft's CustomRecipe keeps it for category().
     */
    protected CustomRecipe(CraftingBookCategory category) {}

    public abstract boolean matches(CraftingInput input, Level level);

    public abstract ItemStack assemble(CraftingInput input, HolderLookup.Provider registries);

    public abstract NonNullList<ItemStack> getRemainingItems(CraftingInput input);

    public abstract boolean canCraftInDimensions(int width, int height);

    public abstract RecipeSerializer<?> getSerializer();
}
