// Stands in for net.minecraft.world.item.Item: an item type and its durability.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;

public class Item {
    private final int maxDamage;

    public Item(Properties properties) {
        maxDamage = properties.durability;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    public ItemStack getDefaultInstance() {
        return new ItemStack(this);
    }

    @Override
    public String toString() {
        // Gives namespace and path, where the game's gives only the path.
        return String.valueOf(BuiltInRegistries.ITEM.getKey(this));
    }

    /** Only the durability is kept; no flow reads components or attributes. */
    public static class Properties {
        private int durability;

        public Properties durability(int durability) {
            this.durability = durability;
            return this;
        }

        public Properties component(Object type, Object value) {
            return this;
        }

        public Properties attributes(Object modifiers) {
            return this;
        }
    }
}
