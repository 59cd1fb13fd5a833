// Stands in for NeoForge's net.neoforged.neoforge.common.loot.LootModifier: doApply runs only when all conditions hold.
package net.neoforged.neoforge.common.loot;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootModifier implements IGlobalLootModifier {
    protected final LootItemCondition[] conditions;

    protected LootModifier(LootItemCondition[] conditions) {
        this.conditions = conditions;
    }

    /** @return the codec's reader of the "conditions" field. */
    protected static <T extends LootModifier> RecordCodecBuilder.Field<T, LootItemCondition[]> codecStart(
            RecordCodecBuilder.Instance<T> instance) {
        // Condition types other than the two that LootItemCondition.fromJson knows throw here,
        // where NeoForge reads any registered type.
        return instance.group(json -> json.getAsJsonArray("conditions").asList().stream()
                .map(condition -> LootItemCondition.fromJson(condition.getAsJsonObject()))
                .toArray(LootItemCondition[]::new));
    }

    @Override
    public final ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        for (LootItemCondition condition : conditions) {
            if (!condition.test(context)) return generatedLoot;
        }
        return doApply(generatedLoot, context);
    }

    protected abstract ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);
}
