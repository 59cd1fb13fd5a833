package com.obnobex.flintprogression.recipe;

import com.obnobex.flintprogression.FlintProgression;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SimpleCraftingRecipeSerializer;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * NeoForge {@link DeferredRegister} for the mod's recipe serializers.
 * Wired to the mod event bus by
 * {@link com.obnobex.flintprogression.FlintProgression}.
 *
 * <p>Currently this only registers the serializer for {@link PlankingRecipe}.
 */
public final class ModRecipeSerializers {

    /** Underlying {@link DeferredRegister}. */
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS =
            DeferredRegister.create(Registries.RECIPE_SERIALIZER,
                    FlintProgression.MODID);

    /**
     * Plank-conversion serializer. The {@link
     * SimpleCraftingRecipeSerializer} factory takes a recipe constructor
     * accepting a single {@code CraftingBookCategory}, which matches
     * {@link PlankingRecipe}'s constructor.
     */
    public static final DeferredHolder<RecipeSerializer<?>, SimpleCraftingRecipeSerializer<PlankingRecipe>> PLANKING =
            RECIPE_SERIALIZERS.register("planking",
                    () -> new SimpleCraftingRecipeSerializer<>(PlankingRecipe::new));

    /** Private constructor — class is a registration namespace only. */
    private ModRecipeSerializers() {}
}
