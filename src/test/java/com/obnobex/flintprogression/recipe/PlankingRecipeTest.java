/*
 * Builds one-row crafting grids and runs them through the recipe that ModLoader finds for them. It
 * checks the planks made, how much the tool wears, and which inputs find no recipe at all.
 */
package com.obnobex.flintprogression.recipe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.obnobex.flintprogression.FlintProgression;
import com.obnobex.flintprogression.registry.ModItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Crafting a log with an axe or a saw in the grid, through the recipe that the mod's data loads. */
class PlankingRecipeTest {
    private final Level level = new ServerLevel(0);

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(FlintProgression.class);
    }

    /**
     * The grid is one row as wide as the stacks given; ItemStack.EMPTY keeps a slot open, and
     * remaining items come back in the same slot order.
     */
    private static CraftingInput grid(final ItemStack... stacks) {
        return new CraftingInput(stacks.length, 1, List.of(stacks));
    }

    @Test
    void aLogAndAnAxeGiveTwoPlanksAndWearTheAxe() {
        final CraftingInput input = grid(new ItemStack(Items.OAK_LOG), ItemStack.EMPTY, new ItemStack(ModItems.FLINT_AXE.get()));
        // Gives null when no recipe matches the grid, which the last test relies on.
        final CustomRecipe recipe = ModLoader.getRecipeFor(input, level);
        final ItemStack planks = recipe.assemble(input, null);
        assertTrue(planks.is(Items.OAK_PLANKS));
        assertEquals(2, planks.getCount());
        final List<ItemStack> remaining = recipe.getRemainingItems(input);
        assertTrue(remaining.get(0).isEmpty());
        assertTrue(remaining.get(2).is(ModItems.FLINT_AXE.get()));
        // One craft costs the axe 2 durability; the axe comes back in its own slot while the log's
        // slot empties.
        assertEquals(2, remaining.get(2).getDamageValue());
    }

    @Test
    void aLogAndASawGiveFourPlanks() {
        // A saw yields 4 planks, twice an axe's 2, and may sit before the log in the grid.
        final CraftingInput input = grid(new ItemStack(ModItems.IRON_SAW.get()), new ItemStack(Items.CRIMSON_STEM));
        final ItemStack planks = ModLoader.getRecipeFor(input, level).assemble(input, null);
        assertTrue(planks.is(Items.CRIMSON_PLANKS));
        assertEquals(4, planks.getCount());
    }

    @Test
    void aToolThatTheCraftWearsOutIsConsumed() {
        final ItemStack axe = new ItemStack(ModItems.FLINT_AXE.get());
        // 28 plus this craft's 2 reaches 30, the flint axe's full durability, so the axe breaks
        // and its slot comes back empty.
        axe.setDamageValue(28);
        final CraftingInput input = grid(new ItemStack(Items.OAK_LOG), axe);
        assertTrue(ModLoader.getRecipeFor(input, level).getRemainingItems(input).get(1).isEmpty());
    }

    @Test
    void twoLogsTwoToolsAnUnrelatedItemOrALogAloneMatchNothing() {
        final Item axe = ModItems.FLINT_AXE.get();
        // Two woods and no tool, two tools and no wood, a log beside a non-tool, and a lone log:
        // none may match.
        for (List<Item> items : List.of(List.of(Items.OAK_LOG, Items.OAK_WOOD), List.of(axe, ModItems.DIAMOND_SAW.get()),
                List.of(Items.OAK_LOG, Items.STONE), List.of(Items.OAK_LOG))) {
            assertNull(ModLoader.getRecipeFor(grid(items.stream().map(ItemStack::new).toArray(ItemStack[]::new)), level), items.toString());
        }
    }
}
