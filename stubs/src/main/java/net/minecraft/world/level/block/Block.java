// Stands in for net.minecraft.world.level.block.Block: a block type, its destroy speed and its one state.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private final float destroySpeed;
    private final BlockState defaultState = new BlockState(this);

    /**
     * Built from a destroy time alone; the real Block takes Properties.
     */
    public Block(float destroySpeed) {
        this.destroySpeed = destroySpeed;
    }

    public float defaultDestroyTime() {
        return destroySpeed;
    }

    public BlockState defaultBlockState() {
        return defaultState;
    }
}
