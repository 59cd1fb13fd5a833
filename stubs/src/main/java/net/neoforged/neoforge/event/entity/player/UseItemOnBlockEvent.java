// Stands in for NeoForge's net.neoforged.neoforge.event.entity.player.UseItemOnBlockEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public class UseItemOnBlockEvent extends Event implements ICancellableEvent {
    private final Player player;
    private final InteractionHand hand;
    private final BlockPos pos;
    private final UsePhase usePhase;
    private ItemInteractionResult cancellationResult;

    /**
     * Takes no UseOnContext, so the face and hit location that NeoForge's event offers are absent.
     */
    public UseItemOnBlockEvent(Player player, InteractionHand hand, BlockPos pos, UsePhase usePhase) {
        this.player = player;
        this.hand = hand;
        this.pos = pos;
        this.usePhase = usePhase;
    }

    public UsePhase getUsePhase() {
        return usePhase;
    }

    public Player getPlayer() {
        return player;
    }

    public InteractionHand getHand() {
        return hand;
    }

    public ItemStack getItemStack() {
        // Reads the hand on each call, not the stack in NeoForge's use context.
        return player.getItemInHand(hand);
    }

    public Level getLevel() {
        return player.level();
    }

    public BlockPos getPos() {
        return pos;
    }

    public ItemInteractionResult getCancellationResult() {
        return cancellationResult;
    }

    public void cancelWithResult(ItemInteractionResult result) {
        cancellationResult = result;
        setCanceled(true);
    }

    public enum UsePhase {
        ITEM_BEFORE_BLOCK, BLOCK, ITEM_AFTER_BLOCK
    }
}
