/*
 * Declares the mod's items through a deferred item register. These are two plain materials, a
 * flint knife with a tool component, an axe on the flint tier, and four saws whose durability
 * comes from vanilla tiers through sawDurability. Each supplier runs at registration, which is
 * when ModTiers.FLINT and the tier values are read.
 */
package com.obnobex.flintprogression.registry;

import java.util.List;

import com.obnobex.flintprogression.FlintProgression;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.component.Tool;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModItems {
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems(FlintProgression.MODID);

    public static final DeferredItem<Item> FLINT_SHARD =
            ITEMS.registerSimpleItem("flint_shard", new Item.Properties());

    public static final DeferredItem<Item> PLANT_FIBER =
            ITEMS.registerSimpleItem("plant_fiber", new Item.Properties());

    /**
     * The knife has 25 uses and a Tool component with no rules. Its default mining speed is 1.0,
     * and it takes 2 durability damage per block mined.
     */
    public static final DeferredItem<Item> FLINT_KNIFE =
            ITEMS.register("flint_knife", () -> new Item(
                    new Item.Properties()
                            .durability(25)
                            .component(DataComponents.TOOL, new Tool(List.of(), 1.0f, 2))));

    /**
     * Attributes come from the flint tier plus a 6.0 attack damage bonus and a -3.4 attack speed
     * modifier.
     */
    public static final DeferredItem<AxeItem> FLINT_AXE =
            ITEMS.register("flint_axe", () -> new AxeItem(
                    ModTiers.FLINT,
                    new Item.Properties().attributes(AxeItem.createAttributes(ModTiers.FLINT, 6.0f, -3.4f))));

    /**
     * Iron has 250 uses, so 250 / 3 = 83, times 2 gives 166.
     */
    public static final DeferredItem<Item> IRON_SAW =
            ITEMS.register("iron_saw", () -> new Item(
                    new Item.Properties().durability(sawDurability(Tiers.IRON, 2))));

    /**
     * Gold has 32 uses, so 32 / 3 = 10, times 8 gives 80.
     */
    public static final DeferredItem<Item> GOLDEN_SAW =
            ITEMS.register("golden_saw", () -> new Item(
                    new Item.Properties().durability(sawDurability(Tiers.GOLD, 8))));

    public static final DeferredItem<Item> DIAMOND_SAW =
            ITEMS.register("diamond_saw", () -> new Item(
                    new Item.Properties().durability(sawDurability(Tiers.DIAMOND, 1))));

    public static final DeferredItem<Item> NETHERITE_SAW =
            ITEMS.register("netherite_saw", () -> new Item(
                    new Item.Properties().durability(sawDurability(Tiers.NETHERITE, 1))));

    /**
     * Integer division runs before the multiply, so remainders are dropped: 1561 / 3 = 520 for
     * diamond. Math.max keeps the result at least 1, so a tier with fewer than 3 uses still gives
     * a valid durability.
     */
    private static int sawDurability(Tiers baseTier, int multiplier) {
        return Math.max(1, (baseTier.getUses() / 3) * multiplier);
    }

    private ModItems() {}
}
