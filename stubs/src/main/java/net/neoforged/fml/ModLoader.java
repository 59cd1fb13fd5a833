// Stands in for NeoForge's mod loading: does for the mods what NeoForge does when the game starts.
package net.neoforged.fml;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {
    /** The loaded mods' assets/&lt;modid&gt;/lang/en_us.json. */
    public static final Map<String, String> LANGUAGE = new HashMap<>();
    public static final Map<ResourceLocation, CustomRecipe> RECIPES = new LinkedHashMap<>();
    public static final Map<ResourceLocation, IGlobalLootModifier> LOOT_MODIFIERS = new LinkedHashMap<>();
    private static final Set<String> MOD_IDS = new LinkedHashSet<>();
    private static boolean loaded;

    /** Loads the {@code @Mod} classes once in this JVM; a later call does nothing. */
    public static synchronized void load(Class<?>... modClasses) throws Exception {
        if (loaded) return;
        loaded = true;
        Class.forName("net.minecraft.world.level.block.Blocks");
        Class.forName("net.minecraft.world.item.Items");
        final List<IEventBus> buses = new ArrayList<>();
        for (Class<?> modClass : modClasses) {
            final Mod mod = modClass.getAnnotation(Mod.class);
            // The dist element is not read, where NeoForge skips mods whose dist excludes the
            // running side.
            if (mod == null) continue;
            final IEventBus bus = BusBuilder.builder().build();
            try {
                // NeoForge can also pass ModContainer and Dist arguments, but only these two
                // constructors are tried here.
                modClass.getConstructor(IEventBus.class).newInstance(bus);
            } catch (NoSuchMethodException e) {
                modClass.getConstructor().newInstance();
            }
            buses.add(bus);
            MOD_IDS.add(mod.value());
        }
        // One RegisterEvent per bus, where NeoForge posts one per registry.
        buses.forEach(bus -> bus.post(new RegisterEvent()));
        buses.forEach(bus -> bus.post(new FMLCommonSetupEvent()).runEnqueuedWork());
        for (String modId : MOD_IDS) {
            readAll("assets/" + modId + "/lang/en_us.json").forEach(json ->
                    json.entrySet().forEach(entry -> LANGUAGE.put(entry.getKey(), entry.getValue().getAsString())));
            for (URL folder : Collections.list(ModLoader.class.getClassLoader().getResources("data/" + modId + "/recipe"))) {
                // Only files directly in this folder on disk are read, not data packs as in the
                // game.
                for (File file : new File(folder.toURI()).listFiles()) {
                    final JsonObject json = read(file.toURI().toURL());
                    RECIPES.put(ResourceLocation.fromNamespaceAndPath(modId, file.getName().replace(".json", "")),
                            Registries.RECIPE_SERIALIZER.get(type(json)).codec().decode(json));
                }
            }
        }
        // NeoForge's "replace" field for merging these lists is ignored, and every copy's entries
        // are taken.
        for (JsonObject list : readAll("data/neoforge/loot_modifiers/global_loot_modifiers.json")) {
            for (JsonElement entry : list.getAsJsonArray("entries")) {
                final ResourceLocation id = ResourceLocation.parse(entry.getAsString());
                for (JsonObject json : readAll("data/" + id.getNamespace() + "/loot_modifiers/" + id.getPath() + ".json")) {
                    LOOT_MODIFIERS.put(id, NeoForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS.get(type(json)).decode(json));
                }
            }
        }
    }

    /** @return the first loaded recipe that matches the grid, or null. */
    public static CustomRecipe getRecipeFor(CraftingInput input, Level level) {
        // Ignores recipe type and gives the recipe or null, unlike RecipeManager's Optional of a
        // holder.
        return RECIPES.values().stream().filter(recipe -> recipe.matches(input, level)).findFirst().orElse(null);
    }

    /** @return every copy of the classpath resource {@code path}, as JSON. */
    public static List<JsonObject> readAll(String path) {
        final List<JsonObject> all = new ArrayList<>();
        try {
            for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources(path))) all.add(read(url));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return all;
    }

    private static JsonObject read(URL url) throws IOException {
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private static ResourceLocation type(JsonObject json) {
        return ResourceLocation.parse(json.get("type").getAsString());
    }

    /** Loads the {@code @Mod} classes named in {@code args} and prints what was loaded. */
    public static void main(String[] args) throws Exception {
        final List<Class<?>> modClasses = new ArrayList<>();
        for (String name : args) modClasses.add(Class.forName(name));
        load(modClasses.toArray(new Class<?>[0]));
        for (Item item : BuiltInRegistries.ITEM) {
            if (MOD_IDS.contains(BuiltInRegistries.ITEM.getKey(item).getNamespace())) {
                System.out.println("item " + item + ", max damage " + item.getMaxDamage());
            }
        }
        for (CreativeModeTab tab : Registries.CREATIVE_MODE_TAB) {
            System.out.println("creative tab \"" + tab.getDisplayName().getString() + "\": " + tab.getDisplayItems());
        }
        RECIPES.forEach((id, recipe) -> System.out.println("recipe " + id + ": " + recipe.getClass().getSimpleName()));
        LOOT_MODIFIERS.forEach((id, modifier) -> System.out.println("loot modifier " + id + ": " + modifier.getClass().getSimpleName()));
    }

    private ModLoader() {}
}
