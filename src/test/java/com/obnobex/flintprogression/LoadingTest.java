/*
 * Loads the mod once through ModLoader, then checks three results of that load: each registered
 * item's durability, the log-to-planks lookup in WoodConversions, and the creative tab's title,
 * icon and item order. The tests only read what the load left behind, so their order does not
 * matter.
 */
package com.obnobex.flintprogression;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import com.obnobex.flintprogression.registry.ModCreativeTabs;
import com.obnobex.flintprogression.registry.ModItems;
import com.obnobex.flintprogression.util.WoodConversions;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Loading the mod as NeoForge does: its items, its setup work and its creative tab. */
class LoadingTest {

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(FlintProgression.class);
    }

    @Test
    void registersTheItemsWithTheirDurability() {
        // A durability of 0 marks the shard and the fiber as not damageable, since
        // ItemStack.isDamageableItem needs a max damage above zero.
        final Map<String, Integer> maxDamage = Map.of("flint_shard", 0, "plant_fiber", 0, "flint_knife", 25,
                "flint_axe", 30, "iron_saw", 166, "golden_saw", 80, "diamond_saw", 520, "netherite_saw", 677);
        // The item name is the failure message; an id that was never registered gives null from
        // the registry, so the check fails with a NullPointerException instead.
        maxDamage.forEach((name, damage) -> assertEquals(damage, BuiltInRegistries.ITEM.get(
                ResourceLocation.fromNamespaceAndPath(FlintProgression.MODID, name)).getMaxDamage(), name));
    }

    @Test
    void setupBuildsTheWoodConversions() {
        // A log, its stripped form and its wood block all resolve to oak planks.
        for (var log : List.of(Items.OAK_LOG, Items.STRIPPED_OAK_LOG, Items.OAK_WOOD)) {
            assertEquals(Items.OAK_PLANKS, WoodConversions.getPlanksFor(log));
        }
        assertEquals(Items.CRIMSON_PLANKS, WoodConversions.getPlanksFor(Items.CRIMSON_STEM));
        assertEquals(Items.CRIMSON_PLANKS, WoodConversions.getPlanksFor(Items.CRIMSON_HYPHAE));
        // Anything that is not a log gives null, planks included, while isPlanksItem answers the
        // reverse question for the planks side.
        assertNull(WoodConversions.getPlanksFor(Items.STONE));
        assertNull(WoodConversions.getPlanksFor(Items.OAK_PLANKS));
        assertTrue(WoodConversions.isPlanksItem(Items.OAK_PLANKS));
        assertFalse(WoodConversions.isPlanksItem(Items.OAK_LOG));
    }

    @Test
    void creativeTabShowsTheEightItems() {
        final CreativeModeTab tab = ModCreativeTabs.FLINT_PROGRESSION_TAB.get();
        assertEquals("Flint Progression", tab.getDisplayName().getString());
        assertTrue(tab.getIconItem().is(ModItems.FLINT_AXE.get()));
        // List equality checks order, so the tab must output the eight items in exactly this
        // sequence and nothing more.
        assertEquals(List.of(ModItems.FLINT_SHARD.get(), ModItems.PLANT_FIBER.get(), ModItems.FLINT_KNIFE.get(),
                        ModItems.FLINT_AXE.get(), ModItems.IRON_SAW.get(), ModItems.GOLDEN_SAW.get(),
                        ModItems.DIAMOND_SAW.get(), ModItems.NETHERITE_SAW.get()),
                tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
    }
}
