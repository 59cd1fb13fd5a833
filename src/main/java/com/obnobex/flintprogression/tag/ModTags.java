/*
 * Builds item tag keys in the mod's namespace. A key only names a tag; its members come from data
 * files.
 */
package com.obnobex.flintprogression.tag;

import com.obnobex.flintprogression.FlintProgression;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public final class ModTags {
    /**
     * Nested so that call sites read as ModTags.Items.SAWS.
     */
    public static final class Items {
        public static final TagKey<Item> SAWS = tag("saws");
        public static final TagKey<Item> KNIVES = tag("knives");

        /** Items that should never appear in loot. */
        public static final TagKey<Item> BANNED_FROM_LOOT = tag("banned_from_loot");

        /**
         * Resolves a name to modid:name in the item registry, so "knives" becomes the mod's knives
         * tag.
         */
        private static TagKey<Item> tag(String name) {
            return TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath(FlintProgression.MODID, name));
        }

        private Items() {}
    }

    private ModTags() {}
}
