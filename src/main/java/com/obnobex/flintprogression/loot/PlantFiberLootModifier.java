package com.obnobex.flintprogression.loot;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.obnobex.flintprogression.registry.ModItems;
import com.obnobex.flintprogression.tag.ModTags;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.common.loot.LootModifier;

/**
 * NeoForge {@link IGlobalLootModifier} that gives loot generated with
 * a knife as the tool a 10% chance of an extra plant fiber.
 *
 * <p>Tool gating uses {@link ModTags.Items#KNIVES}, so any tagged
 * knife qualifies.
 */
public class PlantFiberLootModifier extends LootModifier {

    /** Probability of an extra fiber drop when a knife is the tool. */
    private static final float DROP_CHANCE = 0.10f;

    /**
     * Codec for this modifier. Only exposes the standard {@code conditions}
     * field — there is no per-instance config because the drop chance
     * lives in {@link #DROP_CHANCE} and the output item is fixed.
     */
    public static final MapCodec<PlantFiberLootModifier> CODEC =
            RecordCodecBuilder.mapCodec(inst -> codecStart(inst)
                    .apply(inst, PlantFiberLootModifier::new));

    /**
     * Constructs a modifier with the given loot conditions. The
     * conditions are evaluated against the global-loot context, which
     * lets data packs gate the modifier on specific loot tables.
     *
     * @param conditions condition array passed to the
     *        {@link LootModifier} super-constructor.
     */
    public PlantFiberLootModifier(final LootItemCondition[] conditions) {
        // With no conditions, the modifier applies to every loot table that carries a TOOL param.
        super(conditions);
    }

    /**
     * Reads the {@link LootContextParams#TOOL} param out of the context,
     * gates on {@link ModTags.Items#KNIVES}, and rolls a
     * {@link #DROP_CHANCE} chance to append a single
     * {@code plant_fiber} stack to the generated loot list.
     *
     * @param generatedLoot the loot list NeoForge has assembled so far;
     *        we mutate it in place and return the same instance.
     * @param context the loot context. May be missing the {@code TOOL}
     *        param; in that case we leave the loot list untouched.
     * @return the same {@code generatedLoot} instance, possibly with
     *         one extra fiber stack appended.
     */
    @Override
    protected ObjectArrayList<ItemStack> doApply(
            final ObjectArrayList<ItemStack> generatedLoot,
            final LootContext context
    ) {
        // TOOL is present in contexts such as block breaking. Contexts without it, such as entity
        // drops, get null here and never roll.
        final ItemStack tool = context.getParamOrNull(LootContextParams.TOOL);
        // Short-circuit order matters: the random roll happens only after a knife is confirmed.
        // Loot from other tools never advances the context's random sequence.
        if (tool != null
                && tool.is(ModTags.Items.KNIVES)
                && context.getRandom().nextFloat() < DROP_CHANCE) {
            // Exactly one fiber is appended alongside the existing drops. At 10%, that averages
            // one extra fiber per ten knife-broken blocks that reach this modifier.
            generatedLoot.add(new ItemStack(ModItems.PLANT_FIBER.get()));
        }
        return generatedLoot;
    }

    /** @return the codec; required by {@link IGlobalLootModifier}. */
    @Override
    public MapCodec<? extends IGlobalLootModifier> codec() {
        return CODEC;
    }
}
