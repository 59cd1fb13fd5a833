// Stands in for net.minecraft.tags.TagKey: its members are the values of every
// data/<namespace>/tags/<registry>/<path>.json on the classpath, read on first use.
package net.minecraft.tags;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.fml.ModLoader;

public record TagKey<T>(Registry<T> registry, ResourceLocation location) {
    private static final Map<TagKey<?>, Set<String>> MEMBERS = new HashMap<>();

    public static <T> TagKey<T> create(Registry<T> registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }

    /** @return whether {@code value} is a member of this tag. */
    public boolean contains(T value) {
        return MEMBERS.computeIfAbsent(this, key -> {
            final Set<String> ids = new HashSet<>();
            ModLoader.readAll("data/" + location.getNamespace() + "/tags/" + registry.name() + "/" + location.getPath() + ".json")
                    .forEach(json -> json.getAsJsonArray("values").forEach(id -> ids.add(id.getAsString())));
            return ids;
        }).contains(String.valueOf(registry.getKey(value)));
    }
}
