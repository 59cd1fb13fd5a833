// Stands in for net.minecraft.world.level.storage.loot.parameters.LootContextParams.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Only two of Minecraft's loot parameters.
 */
public final class LootContextParams {
    public static final LootContextParam<ItemStack> TOOL = new LootContextParam<>();
    public static final LootContextParam<BlockState> BLOCK_STATE = new LootContextParam<>();

    private LootContextParams() {}
}
