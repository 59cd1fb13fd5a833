/*
 * Drives the mod's handlers and loot modifiers through the player's useItemOn flow, for knapping
 * flint on a block, and its destroyBlock flow, for breaking one. It then checks the level's sounds
 * and drops, the player's cooldowns and the held tool's damage. The mod loads once for the class,
 * but JUnit makes a new instance per test, so each test gets its own level and player and nothing
 * they record carries over.
 */
package com.obnobex.flintprogression.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.obnobex.flintprogression.FlintProgression;
import com.obnobex.flintprogression.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The handlers and loot modifiers, fired by the game's flows of using an item on a block and of breaking one. */
class GameEventHandlersTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    private final ServerLevel level = new ServerLevel(42);
    private final ServerPlayer player = new ServerPlayer(level);

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(FlintProgression.class);
    }

    /**
     * Static and given the user rather than the field, so the client-side test can knap with its
     * own Player and Level.
     */
    private static ItemInteractionResult knap(final Player user, final Block block) {
        user.level().setBlock(POS, block.defaultBlockState());
        return user.useItemOn(InteractionHand.MAIN_HAND, POS);
    }

    /**
     * Each call puts a new one-count stack in the hand, so wear from earlier breaks never carries
     * over; false means the break event was cancelled and the block stayed.
     */
    private boolean breakWith(final Item tool, final Block block) {
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(tool));
        level.setBlock(POS, block.defaultBlockState());
        return player.destroyBlock(POS);
    }

    private List<Item> drops() {
        return level.drops.stream().map(ItemStack::getItem).toList();
    }

    @Test
    void knappingStoneTurnsAboutAThirdOfTheFlintIntoShards() {
        final ItemStack flint = new ItemStack(Items.FLINT, 64);
        player.setItemInHand(InteractionHand.MAIN_HAND, flint);
        // Hands are kept apart from the inventory, so these 35 dirt stacks leave exactly one of
        // its 36 slots, index 35, free.
        for (int i = 0; i < 35; i++) player.getInventory().add(new ItemStack(Items.DIRT));
        for (int use = 0; use < 60; use++) {
            assertEquals(ItemInteractionResult.CONSUME, knap(player, Blocks.STONE));
            // A cooldown entry goes once its count falls to zero, so ten ticks clear the ten-tick
            // cooldown and each of the 60 uses runs.
            for (int tick = 0; tick < 10; tick++) player.getCooldowns().tick();
        }
        assertEquals(60, level.sounds.stream().filter(SoundEvents.STONE_HIT::equals).count());
        final int used = 64 - flint.getCount();
        // A third of 60 uses is 20 flints; the 10 to 32 window leaves room for chance.
        assertTrue(used >= 10 && used <= 32, used + " of 60 uses");
        // the 36th slot takes the first shards; the rest drop, as the inventory is full
        final List<ItemStack> shards = new ArrayList<>(level.drops);
        shards.add(player.getInventory().items.get(35));
        // Each used flint must have produced exactly one shard stack, in the free slot or among
        // the drops.
        assertEquals(used, shards.size());
        assertTrue(shards.stream().allMatch(stack -> stack.is(ModItems.FLINT_SHARD.get()) && stack.getCount() <= 2));
    }

    @Test
    void flintOnCooldownDoesNothingForTenTicks() {
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.FLINT, 64));
        knap(player, Blocks.STONE);
        // Nine ticks take the cooldown from 10 down to 1, so this use passes and plays no second
        // sound; the tenth tick removes the entry.
        for (int tick = 0; tick < 9; tick++) player.getCooldowns().tick();
        assertEquals(ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION, knap(player, Blocks.STONE));
        assertEquals(1, level.sounds.size());
        player.getCooldowns().tick();
        assertEquals(ItemInteractionResult.CONSUME, knap(player, Blocks.STONE));
    }

    @Test
    void onlyBlocksOfDestroySpeedOneToTenThatAreNotLogsAreKnapped() {
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.FLINT, 64));
        for (Block block : List.of(Blocks.DIRT, Blocks.OBSIDIAN, Blocks.OAK_LOG)) {
            assertEquals(ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION, knap(player, block));
        }
        assertTrue(level.sounds.isEmpty());
        assertFalse(player.getCooldowns().isOnCooldown(Items.FLINT));
    }

    @Test
    void onTheClientKnappingOnlyCancelsTheUse() {
        // A Level built with true is client side: it gets SUCCESS where the server got CONSUME,
        // and nothing else may change.
        final Player client = new Player(new Level(true, 42));
        final ItemStack flint = new ItemStack(Items.FLINT, 64);
        client.setItemInHand(InteractionHand.MAIN_HAND, flint);
        assertEquals(ItemInteractionResult.SUCCESS, knap(client, Blocks.STONE));
        assertTrue(client.level().sounds.isEmpty());
        assertEquals(64, flint.getCount());
        assertFalse(client.getCooldowns().isOnCooldown(Items.FLINT));
    }

    @Test
    void logsBreakOnlyWithAnAxe() {
        // A dig speed of 0 means the BreakSpeed event was cancelled: an empty hand makes no
        // progress on a log but does on stone.
        assertEquals(0, player.getDigSpeed(Blocks.OAK_LOG.defaultBlockState()));
        assertEquals(1, player.getDigSpeed(Blocks.STONE.defaultBlockState()));
        assertFalse(breakWith(Items.AIR, Blocks.OAK_LOG));
        assertTrue(level.getBlockState(POS).is(Blocks.OAK_LOG));
        for (Item axe : List.of(ModItems.FLINT_AXE.get(), Items.IRON_AXE)) {
            assertTrue(breakWith(axe, Blocks.OAK_LOG));
            assertEquals(1, player.getDigSpeed(Blocks.OAK_LOG.defaultBlockState()));
            assertTrue(level.getBlockState(POS).is(Blocks.AIR));
        }
        assertEquals(List.of(Items.OAK_LOG, Items.OAK_LOG), drops());
    }

    @Test
    void theKnifeWearsByTwoOnGrassOnlyAndBreaksOnTheThirteenth() {
        breakWith(ModItems.FLINT_KNIFE.get(), Blocks.STONE);
        final ItemStack knife = player.getMainHandItem();
        level.setBlock(POS, Blocks.DIRT.defaultBlockState());
        player.destroyBlock(POS);
        assertEquals(0, knife.getDamageValue());
        final List<Block> grass = List.of(Blocks.SHORT_GRASS, Blocks.FERN, Blocks.TALL_GRASS, Blocks.LARGE_FERN);
        for (int i = 0; i < 12; i++) {
            level.setBlock(POS, grass.get(i % 4).defaultBlockState());
            player.destroyBlock(POS);
        }
        // Twelve grass breaks at 2 each leave the knife at 24 of its 25; one more brings it to 26,
        // so hurtAndBreak shrinks the stack to zero and isEmpty turns true.
        assertEquals(24, knife.getDamageValue());
        assertFalse(knife.isEmpty());
        level.setBlock(POS, Blocks.FERN.defaultBlockState());
        player.destroyBlock(POS);
        assertTrue(knife.isEmpty());
        breakWith(ModItems.FLINT_AXE.get(), Blocks.SHORT_GRASS);
        assertEquals(0, player.getMainHandItem().getDamageValue());
    }

    @Test
    void aKnifeOnGrassBringsPlantFiberAboutOneTimeInTen() {
        for (int i = 0; i < 200; i++) breakWith(ModItems.FLINT_KNIFE.get(), Blocks.TALL_GRASS);
        final int fibers = level.drops.size();
        // One in ten of 200 breaks is 20 fibers; 8 to 35 allows for chance, and every drop must be
        // fiber.
        assertTrue(fibers >= 8 && fibers <= 35, fibers + " of 200");
        assertTrue(drops().stream().allMatch(ModItems.PLANT_FIBER.get()::equals));
        level.drops.clear();
        for (int i = 0; i < 200; i++) {
            // Each round tries the two near misses, grass without a knife and a knife on something
            // other than grass; neither may bring fiber.
            breakWith(Items.AIR, Blocks.SHORT_GRASS);
            breakWith(ModItems.FLINT_KNIFE.get(), Blocks.OBSIDIAN);
        }
        assertFalse(drops().contains(ModItems.PLANT_FIBER.get()));
    }

    @Test
    void itemsInTheBannedTagNeverDrop() {
        // src/test/resources bans minecraft:dirt, as a pack maker would
        breakWith(Items.AIR, Blocks.DIRT);
        breakWith(Items.AIR, Blocks.STONE);
        // Both blocks broke, but the banned tag removes dirt's own item, so only stone's remains.
        assertEquals(List.of(Items.STONE), drops());
    }
}
