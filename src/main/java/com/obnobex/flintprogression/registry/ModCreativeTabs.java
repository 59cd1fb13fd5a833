/*
 * Registers one creative tab in the mod's namespace through a deferred register. The tab's title
 * is a translation key, its icon is the flint axe's default stack, and it lists eight of the mod's
 * items. The builder, icon and display lambdas run only when the tab is built or shown, so they
 * can read item holders that are empty while this class initialises.
 */
package com.obnobex.flintprogression.registry;

import com.obnobex.flintprogression.FlintProgression;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, FlintProgression.MODID);

    /**
     * The holder stays empty until the register has run; only then is the builder supplier called.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> FLINT_PROGRESSION_TAB =
            CREATIVE_MODE_TABS.register(
                    "flint_progression",
                    () -> CreativeModeTab.builder()
                            .title(Component.translatable("itemGroup.flintprogression"))
                            .icon(() -> ModItems.FLINT_AXE.get().getDefaultInstance())
                            .displayItems((parameters, output) -> {
                                // Items appear in the tab in the order they are accepted, from
                                // materials to tools to saws.
                                output.accept(ModItems.FLINT_SHARD.get());
                                output.accept(ModItems.PLANT_FIBER.get());
                                output.accept(ModItems.FLINT_KNIFE.get());
                                output.accept(ModItems.FLINT_AXE.get());
                                output.accept(ModItems.IRON_SAW.get());
                                output.accept(ModItems.GOLDEN_SAW.get());
                                output.accept(ModItems.DIAMOND_SAW.get());
                                output.accept(ModItems.NETHERITE_SAW.get());
                            })
                            .build());

    private ModCreativeTabs() {}
}
