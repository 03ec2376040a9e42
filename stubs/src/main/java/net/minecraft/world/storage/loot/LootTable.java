// Stand-in for Minecraft 1.15.2: a loot table read from data/<namespace>/loot_tables/<path>.json: pools of weighted
// item (or empty) entries, rolled a number of times, with set_count; a pool may hold block_state_property conditions.
package net.minecraft.world.storage.loot;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import net.minecraft.block.BlockState;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.IProperty;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.loading.ClasspathResources;
import net.minecraftforge.registries.ForgeRegistries;

public class LootTable {
    private final List<JsonObject> pools = new ArrayList<>();

    /** The table of that name; one that doesn't exist is empty, as in the game. */
    public static LootTable load(ResourceLocation id) {
        LootTable table = new LootTable();
        String name = "data/" + id.func_110624_b() + "/loot_tables/" + id.func_110623_a() + ".json";
        if (LootTable.class.getClassLoader().getResource(name) == null) return table;
        // Tables are read straight from the classpath here, while the game loads them through its
        // loot table manager when data is reloaded.
        try (Reader in = ClasspathResources.open(name)) {
            JsonObject json = new JsonParser().parse(in).getAsJsonObject();
            if (json.has("pools")) for (JsonElement pool : json.getAsJsonArray("pools")) table.pools.add(pool.getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return table;
    }

    /** The stacks of the pools whose conditions hold for the broken block's state (null for a chest). */
    public List<ItemStack> generate(Random rand, @Nullable BlockState state) {
        List<ItemStack> out = new ArrayList<>();
        for (JsonObject pool : pools) {
            // Only pool-level conditions are checked, and conditions on entries or functions are
            // ignored, unlike the game, which tests them all.
            if (!conditionsHold(pool, state)) continue;
            List<JsonObject> entries = new ArrayList<>();
            int total = 0;
            for (JsonElement e : pool.getAsJsonArray("entries")) {
                entries.add(e.getAsJsonObject());
                // Weight alone counts in this stub, while the game also adds quality times luck.
                total += weight(e.getAsJsonObject());
            }
            // bonus_rolls is ignored here, while the game adds it times luck.
            for (int rolls = roll(pool.get("rolls"), rand); rolls > 0 && total > 0; rolls--) {
                int pick = rand.nextInt(total);
                for (JsonObject entry : entries) {
                    pick -= weight(entry);
                    if (pick < 0) {
                        if (!"minecraft:empty".equals(entry.get("type").getAsString())) out.add(stack(entry, rand));
                        break;
                    }
                }
            }
        }
        return out;
    }

    /** Puts each generated stack into a random empty slot; stacks beyond the free slots are lost. */
    public void fillInventory(IInventory inv, Random rand) {
        List<Integer> free = new ArrayList<>();
        for (int i = 0; i < inv.func_70302_i_(); i++) if (inv.func_70301_a(i).func_190926_b()) free.add(i);
        Collections.shuffle(free, rand);
        List<ItemStack> stacks = generate(rand, null);
        // Each stack takes one slot as generated, while the game splits stacks over spare empty
        // slots and warns when a container is overfilled.
        for (int i = 0; i < stacks.size() && i < free.size(); i++) inv.func_70299_a(free.get(i), stacks.get(i));
    }

    /** minecraft:block_state_property: the state is of the named block and has the named property values. */
    private static boolean conditionsHold(JsonObject pool, @Nullable BlockState state) {
        if (!pool.has("conditions")) return true;
        for (JsonElement c : pool.getAsJsonArray("conditions")) {
            JsonObject condition = c.getAsJsonObject();
            if (!"minecraft:block_state_property".equals(condition.get("condition").getAsString())) throw new JsonSyntaxException("Unknown condition " + condition.get("condition"));
            if (state == null || !state.func_177230_c().getRegistryName().equals(new ResourceLocation(condition.get("block").getAsString()))) return false;
            JsonObject properties = condition.has("properties") ? condition.getAsJsonObject("properties") : new JsonObject();
            for (Map.Entry<IProperty<?>, Comparable<?>> e : state.func_206871_b().entrySet())
                if (properties.has(e.getKey().func_177701_a()) && !properties.get(e.getKey().func_177701_a()).getAsString().equals(name(e.getKey(), e.getValue()))) return false;
        }
        return true;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String name(IProperty property, Comparable value) { return property.func_177702_a(value); }

    private static ItemStack stack(JsonObject entry, Random rand) {
        String name = entry.get("name").getAsString();
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(name));
        if (item == null) throw new JsonSyntaxException("Unknown item '" + name + "'");
        int count = 1;
        if (entry.has("functions"))
            for (JsonElement f : entry.getAsJsonArray("functions"))
                if ("minecraft:set_count".equals(f.getAsJsonObject().get("function").getAsString())) count = roll(f.getAsJsonObject().get("count"), rand);
        return new ItemStack(item, count);
    }

    private static int weight(JsonObject entry) { return entry.has("weight") ? entry.get("weight").getAsInt() : 1; }

    /** A number, or {"min", "max"} picked evenly with both ends included. */
    private static int roll(JsonElement value, Random rand) {
        if (!value.isJsonObject()) return value.getAsInt();
        int min = value.getAsJsonObject().get("min").getAsInt();
        return min + rand.nextInt(value.getAsJsonObject().get("max").getAsInt() - min + 1);
    }
}
