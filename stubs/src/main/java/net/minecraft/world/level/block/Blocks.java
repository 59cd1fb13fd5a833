// Stands in for net.minecraft.world.level.block.Blocks: the vanilla blocks the jobs are tried on.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class Blocks {
    /**
     * Each is a plain Block with only a destroy time, where Minecraft's have their own classes and
     * properties.
     */
    public static final Block AIR = register("air", 0);
    public static final Block STONE = register("stone", 1.5f);
    public static final Block DIRT = register("dirt", 0.5f);
    public static final Block OBSIDIAN = register("obsidian", 50);
    public static final Block OAK_LOG = register("oak_log", 2);
    public static final Block SHORT_GRASS = register("short_grass", 0);
    public static final Block FERN = register("fern", 0);
    public static final Block TALL_GRASS = register("tall_grass", 0);
    public static final Block LARGE_FERN = register("large_fern", 0);

    private static Block register(String name, float destroySpeed) {
        return BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(name), new Block(destroySpeed));
    }

    private Blocks() {}
}
