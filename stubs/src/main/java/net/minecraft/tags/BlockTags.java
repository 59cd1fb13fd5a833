// Stands in for net.minecraft.tags.BlockTags.
package net.minecraft.tags;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
    public static final TagKey<Block> LOGS = TagKey.create(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace("logs"));
    public static final TagKey<Block> INCORRECT_FOR_STONE_TOOL =
            TagKey.create(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace("incorrect_for_stone_tool"));

    private BlockTags() {}
}
