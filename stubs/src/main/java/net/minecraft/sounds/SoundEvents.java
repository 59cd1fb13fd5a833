// Stands in for net.minecraft.sounds.SoundEvents; a sound is its name here.
package net.minecraft.sounds;

public final class SoundEvents {
    public static final String STONE_HIT = "block.stone.hit";

    private SoundEvents() {}
}
