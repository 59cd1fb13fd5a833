package com.obnobex.flintprogression.event;

import com.obnobex.flintprogression.registry.ModItems;
import com.obnobex.flintprogression.tag.ModTags;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.UseItemOnBlockEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

/**
 * Game-event subscribers for knapping, tool gating, and tool durability.
 *
 * <ul>
 *     <li>These handlers are dispatched on the <em>game</em> event bus,
 *         not the mod bus. They must be registered via
 *         {@code NeoForge.EVENT_BUS.register(GameEventHandlers.class)}
 *         in {@link com.obnobex.flintprogression.FlintProgression}
 *         for any of them to ever fire.</li>
 *     <li>Knife durability is only debited for a server-side player.</li>
 *     <li>Tool checks use the {@link
 *         com.obnobex.flintprogression.tag.ModTags.Items#KNIVES}
 *         and {@link ItemTags#AXES} item tags, so tagged third-party
 *         knives and axes are honored.</li>
 * </ul>
 *
 * <p>This class is {@code final} and uses a private constructor; it is
 * a namespace of static handlers, not an instantiable type.
 */
public final class GameEventHandlers {

    /** Minimum destroy-speed of a block that can be knapped. */
    private static final float MIN_KNAPPABLE_HARDNESS = 1.0f;

    /** Maximum destroy-speed of a block that can be knapped. */
    private static final float MAX_KNAPPABLE_HARDNESS = 10.0f;

    /** Probability per knap that flint shards are produced. */
    private static final float KNAP_SUCCESS_CHANCE = 0.35f;

    /** Per-player item cooldown applied by knapping (ticks). */
    private static final int KNAP_COOLDOWN_TICKS = 10;

    /** Durability drained from the held knife when breaking grass. */
    private static final int KNIFE_GRASS_DURABILITY_DAMAGE = 2;

    /**
     * Item-use-on-block hook implementing the knapping mechanic.
     *
     * <p>The handler only counts as "knapping" if all of the following
     * hold:
     * <ol>
     *     <li>The use phase is {@link UseItemOnBlockEvent.UsePhase#BLOCK}.</li>
     *     <li>The event has a {@link Player}.</li>
     *     <li>The held stack is {@link Items#FLINT}.</li>
     *     <li>The player does not have the Flint item on cooldown.</li>
     *     <li>The targeted block's destroy-speed lies in
     *         {@code [MIN_KNAPPABLE_HARDNESS, MAX_KNAPPABLE_HARDNESS]}
     *         and it is not a log block.</li>
     * </ol>
     *
     * <p>Only the server plays the sound, rolls for shards and applies
     * the cooldown. {@link UseItemOnBlockEvent#cancelWithResult} is
     * called on both sides so the vanilla interaction is suppressed.
     *
     * @param event NeoForge hook fired before any vanilla block
     *        interaction; we may rewrite the result and consume the
     *        item, or fall through to vanilla behavior.
     */
    @SubscribeEvent
    public static void onUseItemOnBlock(final UseItemOnBlockEvent event) {
        // UseItemOnBlockEvent fires once per phase for the same click. Acting only in the BLOCK
        // phase means a knap is handled once, not up to three times.
        if (event.getUsePhase() != UseItemOnBlockEvent.UsePhase.BLOCK) return;

        final Player player = event.getPlayer();
        if (player == null) return;

        final ItemStack stack = event.getItemStack();
        if (!stack.is(Items.FLINT)) return;

        // Both sides check the cooldown. While it lasts, neither side cancels, so the click falls
        // through to vanilla behavior.
        if (player.getCooldowns().isOnCooldown(Items.FLINT)) return;

        final Level level = event.getLevel();
        final BlockPos pos = event.getPos();
        final BlockState state = level.getBlockState(pos);
        // The window is [1.0, 10.0] destroy speed. Stone at 1.5 qualifies. Dirt at 0.5, obsidian
        // at 50 and bedrock at -1 do not.
        if (!isKnappable(state, level, pos)) return;

        // Only the server mutates state. The client still reaches the cancel below, so it does not
        // predict the vanilla interaction either.
        if (!level.isClientSide()) {
            final RandomSource random = level.getRandom();
            level.playSound(null, pos, SoundEvents.STONE_HIT,
                    SoundSource.BLOCKS, 1.0f, 1.0f);

            // There is a 35% chance per knap that is not on cooldown.
            if (random.nextFloat() < KNAP_SUCCESS_CHANCE) {
                // nextInt(2) gives 0 or 1, so a success yields 1 or 2 shards, 1.5 on average. That
                // works out to about 0.525 shards per knap.
                final int amount = 1 + random.nextInt(2);
                final ItemStack shards = new ItemStack(
                        ModItems.FLINT_SHARD.get(), amount);
                // Flint is consumed only on a success. A failed roll costs nothing but the
                // cooldown.
                stack.shrink(1);
                player.setItemInHand(event.getHand(), stack);
                // Inventory.add returns false when not everything fit. Whatever it could not place
                // is dropped at the player.
                if (!player.getInventory().add(shards)) {
                    player.drop(shards, false);
                }
            }

            // The cooldown applies on every server-side knap, success or failure. This limits a
            // player to one roll per 10 ticks, which is half a second at 20 ticks per second.
            player.getCooldowns().addCooldown(Items.FLINT,
                    KNAP_COOLDOWN_TICKS);
        }

        // sidedSuccess maps the client to SUCCESS, which swings the arm, and the server to
        // CONSUME. Cancelling stops the block's own use handling on both sides.
        event.cancelWithResult(
                ItemInteractionResult.sidedSuccess(level.isClientSide()));
    }

    /**
     * Returns whether {@code state} can be knapped — destroy-speed
     * window plus log exclusion.
     *
     * @param state block state at the click position.
     * @param level owning level; required because
     *        {@link BlockState#getDestroySpeed} is contextual.
     * @param pos the click position.
     * @return {@code true} if the target is within the knappable
     *         hardness range and not a log, {@code false} otherwise.
     */
    private static boolean isKnappable(final BlockState state,
                                       final Level level,
                                       final BlockPos pos) {
        // Logs are checked first because their hardness of 2.0 would otherwise fall inside the
        // window. Logs are gated by the axe rule instead.
        if (state.is(BlockTags.LOGS)) return false;
        // Unbreakable blocks report -1 here, which the lower bound rejects.
        final float hardness = state.getDestroySpeed(level, pos);
        return hardness >= MIN_KNAPPABLE_HARDNESS
                && hardness <= MAX_KNAPPABLE_HARDNESS;
    }

    /**
     * Block-break hook that gates log blocks behind an axe.
     * Without an axe in the main hand, the player cannot make progress
     * breaking any block in {@link BlockTags#LOGS}.
     *
     * @param event the {@link PlayerEvent.BreakSpeed} event; cancelling
     *        it stops break progress.
     */
    @SubscribeEvent
    public static void onBreakSpeed(final PlayerEvent.BreakSpeed event) {
        // BreakSpeed fires repeatedly while mining, on both sides. Cancelling it leaves the block
        // with no break progress.
        if (!requiresAxeButLacksOne(event.getState(), event.getEntity())) {
            return;
        }
        event.setCanceled(true);
    }

    /**
     * Block-break hook that prevents breaking a log block when the
     * player lacks an axe (defends against any path that bypasses
     * {@link #onBreakSpeed}) and otherwise damages the player's knife
     * when it breaks grass.
     *
     * <p>When the break is cancelled the knife is left alone.
     *
     * @param event {@link BlockEvent.BreakEvent} fired on the server.
     */
    @SubscribeEvent
    public static void onBlockBreak(final BlockEvent.BreakEvent event) {
        // Returning right after cancelling means a denied log break never wears the knife.
        if (requiresAxeButLacksOne(event.getState(), event.getPlayer())) {
            event.setCanceled(true);
            return;
        }
        damageKnifeOnGrassBreak(event.getState(), event.getPlayer());
    }

    /**
     * Returns whether the player is trying to break a log block
     * without an axe in hand.
     *
     * <p>The held-item check uses {@link ItemTags#AXES} so any
     * third-party axe item picked up via tag membership is honored.
     *
     * @param state the block state at the break position.
     * @param player the player whose held stack is being checked.
     * @return {@code true} if the break must be denied; {@code false}
     *         if vanilla behavior should be preserved.
     */
    private static boolean requiresAxeButLacksOne(final BlockState state,
                                                  final Player player) {
        // Blocks outside the log tag are never gated, whatever is held.
        if (!state.is(BlockTags.LOGS)) return false;
        // Only the main hand counts, so an axe held in the offhand does not allow log breaking.
        final ItemStack tool = player.getMainHandItem();
        return !tool.is(ItemTags.AXES);
    }

    /**
     * Knife-wear handler for grass breaking. Bails out before any
     * mutation if any of the following are wrong:
     * <ol>
     *     <li>The block is not a grass-style block (short grass, fern,
     *         tall grass, or large fern).</li>
     *     <li>The held stack is not in {@link ModTags.Items#KNIVES}.</li>
     *     <li>The player is not a {@link ServerPlayer}.</li>
     * </ol>
     *
     * @param state the block state that was just broken.
     * @param player the player who broke the block.
     */
    private static void damageKnifeOnGrassBreak(final BlockState state,
                                                final Player player) {
        // Knife wear applies only to the four blocks listed in isFiberGrass, not to every block a
        // knife breaks.
        if (!isFiberGrass(state)) return;
        final ItemStack tool = player.getMainHandItem();
        if (!tool.is(ModTags.Items.KNIVES)) return;
        // hurtAndBreak needs a ServerLevel, so a client-side player instance is skipped.
        // Durability is debited only once, on the server.
        if (player instanceof ServerPlayer sp) {
            tool.hurtAndBreak(KNIFE_GRASS_DURABILITY_DAMAGE,
                    sp.serverLevel(), sp, item -> {});
        }
    }

    /**
     * Grass-style blocks that cause knife-durability wear.
     *
     * @param state block state to test.
     * @return {@code true} if the block is one of the four
     *         grass-style blocks we acknowledge.
     */
    private static boolean isFiberGrass(final BlockState state) {
        // These are exact block checks, not a tag, so other grass-like blocks do not wear the
        // knife.
        return state.is(Blocks.SHORT_GRASS)
                || state.is(Blocks.FERN)
                || state.is(Blocks.TALL_GRASS)
                || state.is(Blocks.LARGE_FERN);
    }

    /** Private constructor — class is a stateless handler namespace. */
    private GameEventHandlers() {}
}
