// Stands in for NeoForge's net.neoforged.neoforge.event.entity.player.PlayerEvent and its BreakSpeed.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class PlayerEvent extends Event {
    private final Player player;

    protected PlayerEvent(Player player) {
        this.player = player;
    }

    public Player getEntity() {
        return player;
    }

    /** Posted when a player's dig speed for a block is asked; cancelled, the player makes no progress. */
    public static class BreakSpeed extends PlayerEvent implements ICancellableEvent {
        /**
         * No original or new speed here; the real event carries both, with setNewSpeed.
         */
        private final BlockState state;

        public BreakSpeed(Player player, BlockState state) {
            super(player);
            this.state = state;
        }

        public BlockState getState() {
            return state;
        }
    }
}
