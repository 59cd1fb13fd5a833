// Stands in for net.minecraft.world.level.storage.loot.predicates.LootItemCondition,
// with the two condition types that the mod's data uses.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.List;
import java.util.function.Predicate;

import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

public interface LootItemCondition extends Predicate<LootContext> {
    static LootItemCondition fromJson(JsonObject json) {
        switch (json.get("condition").getAsString()) {
            case "minecraft:any_of": {
                final List<LootItemCondition> terms = json.getAsJsonArray("terms").asList().stream()
                        .map(term -> fromJson(term.getAsJsonObject())).toList();
                return context -> terms.stream().anyMatch(term -> term.test(context));
            }
            case "minecraft:block_state_property": {
                final Block block = BuiltInRegistries.BLOCK.get(ResourceLocation.parse(json.get("block").getAsString()));
                // With no block-state parameter this throws, where Minecraft's condition is false,
                // and any "properties" in the JSON are ignored.
                return context -> context.getParamOrNull(LootContextParams.BLOCK_STATE).is(block);
            }
            default:
                throw new IllegalArgumentException("Unknown loot condition: " + json);
        }
    }
}
