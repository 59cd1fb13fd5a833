// Stands in for net.minecraft.world.entity.player.Player, with the game's flows of digging and of using an item on a block.
package net.minecraft.world.entity.player;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.UseItemOnBlockEvent;

public class Player {
    private final Level level;
    private final Inventory inventory = new Inventory();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    /**
     * Held stacks live in this map apart from the inventory, unlike the game, where the main hand
     * is the selected inventory slot.
     */
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);

    public Player(Level level) {
        this.level = level;
    }

    public Level level() {
        return level;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public ItemCooldowns getCooldowns() {
        return cooldowns;
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return hands.getOrDefault(hand, ItemStack.EMPTY);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        hands.put(hand, stack);
    }

    public ItemStack getMainHandItem() {
        return getItemInHand(InteractionHand.MAIN_HAND);
    }

    /**
     * Adds the stack straight to the level's drops and ignores includeThrowerName; the game's
     * player spawns an item entity instead.
     */
    public void drop(ItemStack stack, boolean includeThrowerName) {
        level.drops.add(stack);
    }

    /** @return 1, or 0 (no progress) when PlayerEvent.BreakSpeed is cancelled. */
    public float getDigSpeed(BlockState state) {
        return NeoForge.EVENT_BUS.post(new PlayerEvent.BreakSpeed(this, state)).isCanceled() ? 0 : 1;
    }

    /** Posts UseItemOnBlockEvent for each phase in turn and answers the first cancelled one's result. */
    public ItemInteractionResult useItemOn(InteractionHand hand, BlockPos pos) {
        for (UseItemOnBlockEvent.UsePhase phase : UseItemOnBlockEvent.UsePhase.values()) {
            final UseItemOnBlockEvent event = NeoForge.EVENT_BUS.post(new UseItemOnBlockEvent(this, hand, pos, phase));
            if (event.isCanceled()) return event.getCancellationResult();
        }
        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }
}
