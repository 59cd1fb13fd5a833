// Stands in for net.minecraft.world.item.AxeItem: its durability is its tier's uses.
package net.minecraft.world.item;

public class AxeItem extends Item {
    public AxeItem(Tier tier, Properties properties) {
        super(properties.durability(tier.getUses()));
    }

    /** No flow reads attribute modifiers. */
    public static Object createAttributes(Tier tier, float attackDamage, float attackSpeed) {
        return null;
    }
}
