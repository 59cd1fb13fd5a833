/*
 * Defines the flint tier that the axe uses: 30 uses, mining speed 1.5, no attack bonus and
 * enchantability 5. The repair ingredient is a supplier because the shard is registered later.
 */
package com.obnobex.flintprogression.registry;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.common.SimpleTier;

public final class ModTiers {
    // Mines like stone tools; repaired with flint shards.
    public static final Tier FLINT = new SimpleTier(
            BlockTags.INCORRECT_FOR_STONE_TOOL,
            30,
            1.5f,
            0.0f,
            5,
            () -> Ingredient.of(ModItems.FLINT_SHARD.get()));

    private ModTiers() {}
}
