package com.obnobex.flintprogression.loot;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.obnobex.flintprogression.tag.ModTags;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.common.loot.LootModifier;

/**
 * NeoForge {@link IGlobalLootModifier} that removes every item in the
 * {@link ModTags.Items#BANNED_FROM_LOOT} tag from generated loot.
 */
public class BannedItemLootModifier extends LootModifier {

    /**
     * Codec for this modifier. Only exposes the standard
     * {@code conditions} field — there is no per-instance config
     * because the banned tag is global and static.
     */
    public static final MapCodec<BannedItemLootModifier> CODEC =
            RecordCodecBuilder.mapCodec(inst -> codecStart(inst)
                    .apply(inst, BannedItemLootModifier::new));

    /**
     * Constructs a modifier with the given loot conditions. The
     * conditions are evaluated against the global-loot context before
     * this modifier runs.
     *
     * @param conditions condition array passed to the
     *        {@link LootModifier} super-constructor.
     */
    public BannedItemLootModifier(final LootItemCondition[] conditions) {
        // All conditions must pass before doApply runs. The JSON conditions therefore decide which
        // loot tables are filtered.
        super(conditions);
    }

    /**
     * In-place filter over the generated loot list.
     *
     * @param generatedLoot mutable list NeoForge handed us; whatever
     *        we leave in it is what gets returned to the consumer.
     * @param context the loot context (unused; we only do tag checks).
     * @return the same {@code generatedLoot} instance, with banned-tag
     *         items removed.
     */
    @Override
    protected ObjectArrayList<ItemStack> doApply(
            final ObjectArrayList<ItemStack> generatedLoot,
            final LootContext context
    ) {
        // Whole stacks are removed regardless of count. If every item is banned, the list ends up
        // empty, which is valid loot.
        generatedLoot.removeIf(stack -> stack.is(ModTags.Items.BANNED_FROM_LOOT));
        // The list is filtered in place, so the same instance is returned.
        return generatedLoot;
    }

    /** @return the codec; required by {@link IGlobalLootModifier}. */
    @Override
    public MapCodec<? extends IGlobalLootModifier> codec() {
        return CODEC;
    }
}
