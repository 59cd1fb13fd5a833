/*
 * Registers the codecs of two global loot modifiers in NeoForge's loot-modifier serializer
 * registry under the mod id. Each registered name is the id that data files use to pick that
 * codec, which decodes the modifier's settings.
 */
package com.obnobex.flintprogression.registry;

import com.mojang.serialization.MapCodec;
import com.obnobex.flintprogression.FlintProgression;
import com.obnobex.flintprogression.loot.BannedItemLootModifier;
import com.obnobex.flintprogression.loot.PlantFiberLootModifier;

import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public final class ModLootModifiers {
    public static final DeferredRegister<MapCodec<? extends IGlobalLootModifier>> LOOT_MODIFIER_SERIALIZERS =
            DeferredRegister.create(NeoForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, FlintProgression.MODID);

    /**
     * The supplier returns the static CODEC field, so the registry holds that same codec instance.
     */
    public static final DeferredHolder<MapCodec<? extends IGlobalLootModifier>, MapCodec<BannedItemLootModifier>>
            BANNED_ITEM_FILTER = LOOT_MODIFIER_SERIALIZERS.register(
                    "banned_item_filter",
                    () -> BannedItemLootModifier.CODEC);

    /**
     * Same pattern as above, for the modifier that adds plant fiber.
     */
    public static final DeferredHolder<MapCodec<? extends IGlobalLootModifier>, MapCodec<PlantFiberLootModifier>>
            PLANT_FIBER_FROM_GRASS = LOOT_MODIFIER_SERIALIZERS.register(
                    "plant_fiber_from_grass",
                    () -> PlantFiberLootModifier.CODEC);

    private ModLootModifiers() {}
}
