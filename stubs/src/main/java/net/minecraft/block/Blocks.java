// Stand-in for Minecraft 1.15.2: the vanilla blocks the mod names, registered under minecraft:.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.fluid.Fluids;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block field_150350_a = register("air", new AirBlock(Block.Properties.func_200945_a(Material.field_151579_a)));
    public static final Block field_150355_j = register("water", new FlowingFluidBlock(Fluids.field_204546_a, Fluids.field_207212_b, Block.Properties.func_200945_a(Material.field_151586_h)));
    public static final Block field_150353_l = register("lava", new FlowingFluidBlock(Fluids.field_204547_b, Fluids.field_207213_d, Block.Properties.func_200945_a(Material.field_151587_i).func_200951_a(15)));
    /**
     * In this stub only obsidian sets a hardness and resistance. Vanilla stone, for example, has
     * hardness 1.5 and resistance 6, but here stone and the other blocks keep the default.
     */
    public static final Block field_150348_b = register("stone", new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_150346_d = register("dirt", new Block(Block.Properties.func_200945_a(Material.field_151578_c)));
    public static final Block field_150354_m = register("sand", new SandBlock(14406560, Block.Properties.func_200945_a(Material.field_151595_p)));
    public static final Block field_150351_n = register("gravel", new FallingBlock(Block.Properties.func_200945_a(Material.field_151595_p)));
    public static final Block field_150322_A = register("sandstone", new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_150343_Z = register("obsidian", new Block(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(50.0F, 1200.0F)));
    public static final Block field_196814_hQ = register("magma_block", new Block(Block.Properties.func_200945_a(Material.field_151576_e).func_200951_a(3)));
    public static final Block field_150359_w = register("glass", new Block(Block.Properties.func_200945_a(Material.field_151592_s).func_226896_b_()));
    public static final Block field_150462_ai = register("crafting_table", new Block(Block.Properties.func_200945_a(Material.field_151575_d)));
    public static final Block field_150342_X = register("bookshelf", new Block(Block.Properties.func_200945_a(Material.field_151575_d)));
    public static final Block field_150468_ap = register("ladder", new LadderBlock(Block.Properties.func_200945_a(Material.field_151594_q).func_226896_b_()));
    public static final Block field_150486_ae = register("chest", new ChestBlock(Block.Properties.func_200945_a(Material.field_151575_d).func_226896_b_()));
    public static final Block field_150478_aa = register("torch", new TorchBlock(Block.Properties.func_200945_a(Material.field_151594_q).func_200942_a().func_200951_a(14)));
    public static final Block field_189880_di = register("bone_block", new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
    /**
     * Seagrass is a plain block in this stub. In vanilla it is its own plant class that holds
     * water and needs ground below, and this one makes no such check.
     */
    public static final Block field_203198_aQ = register("seagrass", new Block(Block.Properties.func_200945_a(Material.field_204868_h).func_200942_a()));
    public static final Block field_203199_aR = register("tall_seagrass", new DoublePlantBlock(Block.Properties.func_200945_a(Material.field_204868_h).func_200942_a()));
    public static final Block field_204913_jW = register("sea_pickle", new SeaPickleBlock(Block.Properties.func_200945_a(Material.field_203243_f)));
    public static final Block field_203203_C = register("bubble_column", new Block(Block.Properties.func_200945_a(Material.field_151586_h).func_200942_a()));
    /**
     * Live coral blocks are plain blocks in this stub. Unlike vanilla, they never turn into the
     * dead kinds registered below when no water is near.
     */
    public static final Block field_204404_jE = register("tube_coral_block", new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_204405_jF = register("brain_coral_block", new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_204406_jG = register("bubble_coral_block", new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_204407_jH = register("fire_coral_block", new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_204408_jI = register("horn_coral_block", new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_204399_jz = register("dead_tube_coral_block", new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_204400_jA = register("dead_brain_coral_block", new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_204401_jB = register("dead_bubble_coral_block", new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_204402_jC = register("dead_fire_coral_block", new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
    public static final Block field_204403_jD = register("dead_horn_coral_block", new Block(Block.Properties.func_200945_a(Material.field_151576_e)));

    private static Block register(String name, Block block) {
        block.setRegistryName(new ResourceLocation("minecraft", name));
        ForgeRegistries.BLOCKS.register(block);
        return block;
    }
}
