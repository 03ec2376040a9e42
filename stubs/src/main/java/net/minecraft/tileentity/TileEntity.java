// Stand-in for Minecraft 1.15.2: extra data and behaviour kept at one block position.
package net.minecraft.tileentity;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class TileEntity extends CapabilityProvider<TileEntity> {
    private final TileEntityType<?> type;
    @Nullable
    protected World field_145850_b;
    protected BlockPos field_174879_c = BlockPos.field_177992_a;
    protected boolean field_145846_f;

    public TileEntity(TileEntityType<?> type) {
        super(TileEntity.class);
        this.type = type;
        this.gatherCapabilities();
    }

    @Nullable
    public World func_145831_w() { return field_145850_b; }

    public BlockPos func_174877_v() { return field_174879_c; }

    public void func_174878_a(BlockPos pos) { this.field_174879_c = pos.func_185334_h(); }

    /** Puts the tile entity into a world at a position: both fields are assigned; func_174878_a is not called. */
    public void func_226984_a_(World world, BlockPos pos) {
        this.field_145850_b = world;
        this.field_174879_c = pos.func_185334_h();
    }

    public BlockState func_195044_w() { return field_145850_b.func_180495_p(field_174879_c); }

    public double func_145835_a(double x, double y, double z) {
        double dx = field_174879_c.func_177958_n() + 0.5D - x;
        double dy = field_174879_c.func_177956_o() + 0.5D - y;
        double dz = field_174879_c.func_177952_p() + 0.5D - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public void func_145839_a(CompoundNBT compound) {
        this.field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
        // Unlike Forge's version, no ForgeData compound is read.
        if (compound.func_74764_b("ForgeCaps")) deserializeCaps(compound.func_74775_l("ForgeCaps"));
    }

    public CompoundNBT func_189515_b(CompoundNBT compound) {
        // With no type this writes the text null as id; Minecraft throws a RuntimeException when
        // the type has no registry name.
        compound.func_74778_a("id", String.valueOf(type == null ? null : type.getRegistryName()));
        compound.func_74768_a("x", field_174879_c.func_177958_n());
        compound.func_74768_a("y", field_174879_c.func_177956_o());
        compound.func_74768_a("z", field_174879_c.func_177952_p());
        compound.func_218657_a("ForgeCaps", serializeCaps());
        return compound;
    }

    /** Forge: the client receives the tile entity's data. */
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) { }

    public boolean func_145837_r() { return field_145846_f; }

    /**
     * Only sets the removed flag; Forge's version also invalidates the tile entity's capabilities.
     */
    public void func_145843_s() { field_145846_f = true; }
}
