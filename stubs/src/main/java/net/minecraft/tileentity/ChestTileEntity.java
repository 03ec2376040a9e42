// Stand-in for Minecraft 1.15.2: the chest's 27 slots; its type is registered as minecraft:chest.
package net.minecraft.tileentity;

import net.minecraft.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class ChestTileEntity extends LockableLootTileEntity {
    public static final TileEntityType<ChestTileEntity> TYPE = TileEntityType.Builder.func_223042_a(ChestTileEntity::new, Blocks.field_150486_ae).func_206865_a(null);

    static {
        TYPE.setRegistryName("minecraft:chest");
        ForgeRegistries.TILE_ENTITIES.register(TYPE);
    }

    public ChestTileEntity() { super(TYPE, 27); }
}
