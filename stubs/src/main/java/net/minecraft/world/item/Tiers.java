// Stands in for net.minecraft.world.item.Tiers.
package net.minecraft.world.item;

public enum Tiers implements Tier {
    /**
     * No WOOD or STONE tier, unlike Minecraft.
     */
    IRON(250), GOLD(32), DIAMOND(1561), NETHERITE(2031);

    private final int uses;

    Tiers(int uses) {
        this.uses = uses;
    }

    @Override
    public int getUses() {
        return uses;
    }
}
