package com.obnobex.flintprogression.recipe;

import com.obnobex.flintprogression.tag.ModTags;
import com.obnobex.flintprogression.util.WoodConversions;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

/**
 * Shapeless crafting recipe that turns "log + axe/saw" into planks.
 *
 * <p><strong>Tool wear.</strong> Both axes and saws lose
 * {@link #TOOL_DURABILITY_DAMAGE} durability per craft, and are
 * consumed entirely when that damage uses up their durability.
 *
 * <p><strong>Output.</strong>
 * <ul>
 *     <li>1 log + 1 axe → 2 planks</li>
 *     <li>1 log + 1 saw → 4 planks</li>
 * </ul>
 *
 * <p><strong>Tag honored.</strong> Tool validity is determined by
 * {@link ItemTags#AXES} OR {@link ModTags.Items#SAWS}, so third-party
 * axe items are picked up automatically.
 */
public class PlankingRecipe extends CustomRecipe {

    /** Durability damage applied to the tool per craft. */
    private static final int TOOL_DURABILITY_DAMAGE = 2;

    /**
     * Constructs a recipe instance for the given crafting-book category.
     *
     * @param category category supplied by the serializer; forwarded
     *        unchanged.
     */
    public PlankingRecipe(final CraftingBookCategory category) {
        super(category);
    }

    /**
     * Returns whether {@code input} contains exactly one recognized
     * log/wood item and exactly one valid tool (axe or saw). Empty
     * slots are tolerated so the two ingredients can be placed
     * anywhere in the input grid.
     *
     * @param input crafting grid snapshot.
     * @param level level — unused; kept to satisfy the
     *        {@link CustomRecipe#matches} contract.
     * @return {@code true} if the grid satisfies the recipe.
     */
    @Override
    public boolean matches(final CraftingInput input, final Level level) {
        // ingredientCount counts non-empty slots. Requiring exactly two rejects grids like log +
        // axe + stick before the loop runs.
        if (input.ingredientCount() != 2) return false;

        boolean hasLog = false;
        boolean hasTool = false;
        for (ItemStack stack : input.items()) {
            if (stack.isEmpty()) continue;
            // The log test runs before the tool test. An item that is both convertible and in a
            // tool tag counts as the log.
            if (WoodConversions.getPlanksFor(stack.getItem()) != null) {
                if (hasLog) return false; // two logs = invalid
                hasLog = true;
            } else if (isValidTool(stack)) {
                if (hasTool) return false; // two tools = invalid
                hasTool = true;
            } else {
                return false; // some unrelated item = invalid
            }
        }
        // The count check above plus these flags guarantee exactly one log and one tool.
        return hasLog && hasTool;
    }

    /**
     * Builds the output stack from the given input. Output count is
     * determined by the tool type (axe = 2, saw = 4).
     *
     * @param input the crafting input snapshot.
     * @param registries registry-lookup provider; unused but required
     *        by the {@link CustomRecipe} signature.
     * @return the planks stack (2 or 4 planks) or {@link
     *         ItemStack#EMPTY} if either required element is missing.
     */
    @Override
    public ItemStack assemble(final CraftingInput input,
                              final HolderLookup.Provider registries) {
        ItemStack logStack = ItemStack.EMPTY;
        ItemStack toolStack = ItemStack.EMPTY;
        // This loop assumes matches already passed. Every non-empty, non-log stack is taken as the
        // tool.
        for (ItemStack stack : input.items()) {
            if (stack.isEmpty()) continue;
            if (WoodConversions.getPlanksFor(stack.getItem()) != null) {
                logStack = stack;
            } else {
                toolStack = stack;
            }
        }
        if (logStack.isEmpty() || toolStack.isEmpty()) return ItemStack.EMPTY;

        final Item planks = WoodConversions.getPlanksFor(logStack.getItem());
        // This is defensive; it returns empty when the log has no plank mapping.
        if (planks == null) return ItemStack.EMPTY;

        // Any tool outside SAWS, including every axe, gives 2 planks. An item in both tags gives
        // 4.
        final int count = toolStack.is(ModTags.Items.SAWS) ? 4 : 2;
        return new ItemStack(planks, count);
    }

    /**
     * Builds the remainder list for the crafting grid. Only the tool
     * (if it is valid) survives, with damage applied; the log slot is
     * fully consumed.
     *
     * @param input the crafting input snapshot.
     * @return a {@link NonNullList} of length {@code input.size()} with
     *         every non-tool slot set to {@link ItemStack#EMPTY}; tool
     *         slots carry the damaged remainder, possibly broken
     *         ({@link ItemStack#EMPTY}) if the damage just used up the
     *         durability.
     */
    @Override
    public NonNullList<ItemStack> getRemainingItems(final CraftingInput input) {
        // Slots left EMPTY here get no remainder. Only the tool slot is written below.
        NonNullList<ItemStack> remaining = NonNullList.withSize(input.size(), ItemStack.EMPTY);
        for (int i = 0; i < input.size(); i++) {
            final ItemStack stack = input.getItem(i);
            if (stack.isEmpty()) continue;
            // Once matches has passed, the tool is the only stack that gets a remainder.
            if (isValidTool(stack)) {
                remaining.set(i, damagedToolRemainder(stack));
            }
            // Anything not matching a valid tool is consumed entirely.
        }
        return remaining;
    }

    /**
     * Returns a copy of the tool stack with {@link #TOOL_DURABILITY_DAMAGE}
     * additional durability damage applied. If the damage exhausts the
     * tool's durability we return {@link ItemStack#EMPTY}.
     *
     * <p>Items that are not damageable are returned as a single-item
     * copy with no damage change.
     *
     * @param stack the tool stack from the crafting grid.
     * @return the damaged remainder, or {@link ItemStack#EMPTY} if the
     *         tool would have broken.
     */
    private static ItemStack damagedToolRemainder(final ItemStack stack) {
        // A tool without durability is handed back undamaged, so it is never used up.
        if (!stack.isDamageableItem()) {
            final ItemStack copy = stack.copy();
            // The remainder stands in for a single item, so the count is forced to 1 even when the
            // slot holds more.
            copy.setCount(1);
            return copy;
        }
        // For example, with max damage 59, damage 56 becomes 58 and the tool is returned. Damage
        // 57 becomes 59 and the tool breaks.
        final int newDamage = stack.getDamageValue() + TOOL_DURABILITY_DAMAGE;
        // The tool breaks when the new damage reaches max damage, not only when it passes it.
        if (newDamage >= stack.getMaxDamage()) return ItemStack.EMPTY;
        final ItemStack copy = stack.copy();
        copy.setCount(1);
        copy.setDamageValue(newDamage);
        return copy;
    }

    /** @return {@code true} for any grid of size ≥ 2 (shapeless). */
    @Override
    public boolean canCraftInDimensions(final int width, final int height) {
        // A 2x1 or 1x2 grid is enough. A 1x1 grid cannot hold both ingredients.
        return width * height >= 2;
    }

    /**
     * @return {@code true} if {@code stack} is in the axes tag or the
     *         saws tag.
     */
    private static boolean isValidTool(final ItemStack stack) {
        // A tool counts if it is in either tag; it does not need to be in both.
        return stack.is(ItemTags.AXES) || stack.is(ModTags.Items.SAWS);
    }

    /** @return the recipe serializer used to encode/decode this instance. */
    @Override
    public RecipeSerializer<PlankingRecipe> getSerializer() {
        // This must return the registered holder so the recipe encodes with the "planking"
        // serializer.
        return ModRecipeSerializers.PLANKING.get();
    }
}
