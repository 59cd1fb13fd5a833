// Stands in for net.minecraft.server.level.ServerPlayer, with the game's flow of breaking a block.
package net.minecraft.server.level;

import java.util.Map;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.event.level.BlockEvent;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    public ServerLevel serverLevel() {
        return (ServerLevel) level();
    }

    /**
     * Posts BlockEvent.BreakEvent; unless it is cancelled, sets air and drops the block's loot:
     * the item of the block's id, if any, then each global loot modifier in turn.
     *
     * @return whether the block was broken.
     */
    public boolean destroyBlock(BlockPos pos) {
        final BlockState state = level().getBlockState(pos);
        if (NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(state, this)).isCanceled()) return false;
        level().setBlock(pos, Blocks.AIR.defaultBlockState());
        ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
        final ResourceLocation id = BuiltInRegistries.BLOCK.getKey(state.getBlock());
        // The game reads the block's loot table. Here a block drops only the item of its own id,
        // if there is one.
        if (BuiltInRegistries.ITEM.containsKey(id)) loot.add(new ItemStack(BuiltInRegistries.ITEM.get(id)));
        final LootContext context = new LootContext(level().getRandom(),
                Map.of(LootContextParams.TOOL, getMainHandItem(), LootContextParams.BLOCK_STATE, state));
        for (IGlobalLootModifier modifier : ModLoader.LOOT_MODIFIERS.values()) loot = modifier.apply(loot, context);
        level().drops.addAll(loot);
        return true;
    }
}
