// Stands in for NeoForge's net.neoforged.neoforge.registries.NeoForgeRegistries; each key here is the registry itself.
package net.neoforged.neoforge.registries;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.Registry;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;

public final class NeoForgeRegistries {
    public static final class Keys {
        public static final Registry<MapCodec<? extends IGlobalLootModifier>> GLOBAL_LOOT_MODIFIER_SERIALIZERS =
                new Registry<>("global_loot_modifier_serializers");

        private Keys() {}
    }

    private NeoForgeRegistries() {}
}
