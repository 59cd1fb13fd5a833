// Stands in for net.minecraft.world.item.crafting.CraftingInput: a crafting grid.
package net.minecraft.world.item.crafting;

import java.util.List;

import net.minecraft.world.item.ItemStack;

/**
 * Empty rows and columns are kept, where Minecraft's of trims them.
 */
public record CraftingInput(int width, int height, List<ItemStack> items) {
    public int ingredientCount() {
        return (int) items.stream().filter(stack -> !stack.isEmpty()).count();
    }

    public int size() {
        return items.size();
    }

    public ItemStack getItem(int index) {
        return items.get(index);
    }
}
