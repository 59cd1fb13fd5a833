// Stands in for net.minecraft.world.level.block.state.BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

/**
 * One state per block, with no properties.
 */
public record BlockState(Block getBlock) {
    public boolean is(Block block) {
        return getBlock == block;
    }

    public boolean is(TagKey<Block> tag) {
        return tag.contains(getBlock);
    }

    public float getDestroySpeed(Level level, BlockPos pos) {
        return getBlock.defaultDestroyTime();
    }
}
