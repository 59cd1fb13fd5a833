package com.obnobex.flintprogression;

import com.mojang.logging.LogUtils;
import com.obnobex.flintprogression.event.GameEventHandlers;
import com.obnobex.flintprogression.recipe.ModRecipeSerializers;
import com.obnobex.flintprogression.registry.ModCreativeTabs;
import com.obnobex.flintprogression.registry.ModItems;
import com.obnobex.flintprogression.registry.ModLootModifiers;
import com.obnobex.flintprogression.util.WoodConversions;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;

import org.slf4j.Logger;

/**
 * The NeoForge entry point for the {@code flintprogression} mod.
 *
 * <p>This class performs the mod-bus / game-bus wiring required for the
 * mod to take effect:
 * <ul>
 *     <li>Registers all {@link net.neoforged.neoforge.registries.DeferredRegister}s
 *         (items, creative tabs, recipe serializers, loot modifier
 *         serializers) on the mod event bus.</li>
 *     <li>Registers {@link GameEventHandlers} on the <em>game</em> event
 *         bus.</li>
 * </ul>
 *
 * <p>The constructor is invoked by NeoForge during mod loading; do not
 * call {@link #FlintProgression(IEventBus)} manually.
 */
@Mod(FlintProgression.MODID)
public class FlintProgression {

    /** Mod identifier. */
    public static final String MODID = "flintprogression";

    /** Mod-wide SLF4J logger. */
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Constructs the mod and wires every {@code DeferredRegister} +
     * game-bus event listener to the appropriate buses.
     *
     * @param modEventBus event bus for {@code FMLCommonSetupEvent} and
     *        registry registration events; supplied by NeoForge.
     */
    public FlintProgression(IEventBus modEventBus) {
        // Each DeferredRegister must be attached to the mod bus here, in the constructor, before
        // registry events fire. A register left out never binds its entries, so holders such as
        // ModItems.FLINT_SHARD have nothing behind them.
        ModItems.ITEMS.register(modEventBus);
        ModCreativeTabs.CREATIVE_MODE_TABS.register(modEventBus);
        ModRecipeSerializers.RECIPE_SERIALIZERS.register(modEventBus);
        ModLootModifiers.LOOT_MODIFIER_SERIALIZERS.register(modEventBus);

        // commonSetup runs once on the mod bus, after registration is done.
        modEventBus.addListener(this::commonSetup);

        // Game-event handlers (block breaking, knapping, etc.) are
        // dispatched on the game bus, NOT the mod bus. Without this
        // line every @SubscribeEvent on GameEventHandlers compiles but
        // is silently ignored at runtime.
        NeoForge.EVENT_BUS.register(GameEventHandlers.class);
    }

    /**
     * Common setup phase. Runs {@link WoodConversions#init} as enqueued
     * work.
     *
     * @param event NeoForge-provided setup-phase event; mod bus.
     */
    private void commonSetup(FMLCommonSetupEvent event) {
        // Common setup listeners may run in parallel with other mods. enqueueWork defers init to
        // the main thread once that parallel phase ends, so WoodConversions is filled in one
        // thread.
        event.enqueueWork(WoodConversions::init);
    }
}
