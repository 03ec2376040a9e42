// Stand-in for Minecraft 1.15.2: the vanilla items the mod names, registered under minecraft:.
package net.minecraft.item;

import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item field_190931_a = register("air", new Item(new Item.Properties()));
    /**
     * A plain Item, where the game uses BucketItem; bucket, flint_and_steel, glass_bottle,
     * trident, fishing_rod, the swords and the chestplates also lose their game classes here.
     */
    public static final Item field_151131_as = register("water_bucket", new Item(new Item.Properties().func_200917_a(1)));
    public static final Item field_151133_ar = register("bucket", new Item(new Item.Properties().func_200917_a(16)));
    /**
     * Only a stack size of 1; the game also gives this and the other tools, weapons and armour
     * durability.
     */
    public static final Item field_151033_d = register("flint_and_steel", new Item(new Item.Properties().func_200917_a(1)));
    /**
     * A plain BlockItem, where the game uses WallOrFloorItem with the wall torch.
     */
    public static final Item field_221657_bQ = register("torch", new BlockItem(Blocks.field_150478_aa, new Item.Properties()));
    public static final Item field_221655_bP = register("obsidian", new BlockItem(Blocks.field_150343_Z, new Item.Properties()));
    public static final Item field_151114_aO = register("glowstone_dust", new Item(new Item.Properties()));
    public static final Item field_151069_bo = register("glass_bottle", new Item(new Item.Properties()));
    public static final Item field_196086_aW = register("cod", new Item(new Item.Properties()));
    public static final Item field_196087_aX = register("salmon", new Item(new Item.Properties()));
    public static final Item field_196088_aY = register("tropical_fish", new Item(new Item.Properties()));
    public static final Item field_196089_aZ = register("pufferfish", new Item(new Item.Properties()));
    public static final Item field_205157_eZ = register("nautilus_shell", new Item(new Item.Properties()));
    public static final Item field_151025_P = register("bread", new Item(new Item.Properties()));
    public static final Item field_222066_kO = register("dried_kelp", new Item(new Item.Properties()));
    public static final Item field_203184_eO = register("trident", new Item(new Item.Properties().func_200917_a(1)));
    public static final Item field_151112_aM = register("fishing_rod", new Item(new Item.Properties().func_200917_a(1)));
    public static final Item field_151078_bh = register("rotten_flesh", new Item(new Item.Properties()));
    public static final Item field_151043_k = register("gold_ingot", new Item(new Item.Properties()));
    public static final Item field_151040_l = register("iron_sword", new Item(new Item.Properties().func_200917_a(1)));
    public static final Item field_151010_B = register("golden_sword", new Item(new Item.Properties().func_200917_a(1)));
    public static final Item field_151030_Z = register("iron_chestplate", new Item(new Item.Properties().func_200917_a(1)));
    public static final Item field_151171_ah = register("golden_chestplate", new Item(new Item.Properties().func_200917_a(1)));
    public static final Item field_151032_g = register("arrow", new Item(new Item.Properties()));
    public static final Item field_151103_aS = register("bone", new Item(new Item.Properties()));
    public static final Item field_151016_H = register("gunpowder", new Item(new Item.Properties()));
    public static final Item field_151055_y = register("stick", new Item(new Item.Properties()));
    public static final Item field_151035_b = register("iron_pickaxe", new PickaxeItem(new Item.Properties().func_200917_a(1)));
    public static final Item field_185159_cQ = register("shield", new ShieldItem(new Item.Properties().func_200917_a(1)));

    private static Item register(String name, Item item) {
        item.setRegistryName(new ResourceLocation("minecraft", name));
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}
