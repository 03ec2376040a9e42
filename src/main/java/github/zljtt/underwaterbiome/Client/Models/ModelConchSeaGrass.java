/*
 * Builds a fixed conch shape for EntityConchSeaGrass. A root part, bone, takes shell and body
 * through func_78792_a, so setting bone's angle and drawing bone carry both children along. All
 * positions, angles and boxes are set once in the constructor. The render method draws bone alone
 * between a matrix push and pop that scale and move the shape.
 */
package github.zljtt.underwaterbiome.Client.Models;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import github.zljtt.underwaterbiome.Objects.Entity.EntityConchSeaGrass;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ModelConchSeaGrass extends EntityModel<EntityConchSeaGrass> {

    /**
     * Root part. Its -2.3562 yaw is roughly -135 degrees, as rotations are in radians, and it
     * carries shell and body with it.
     */
    private final ModelRenderer bone;
    private final ModelRenderer shell;
    private final ModelRenderer body;

    public ModelConchSeaGrass() {
        this.field_78090_t = 64;
        this.field_78089_u = 64;

        bone = new ModelRenderer(this);
        bone.func_78793_a(0.0F, 24.0F, 0.0F);
        this.setRotationAngle(bone, 0.0F, -2.3562F, 0.0F);


        shell = new ModelRenderer(this);
        shell.func_78793_a(0.0F, 0.0F, 0.0F);
        // 0.3491 radians is roughly 20 degrees, tilting the shell on two axes against bone.
        this.setRotationAngle(shell, 0.3491F, 0.0F, 0.3491F);
        bone.func_78792_a(shell);
        shell.func_78784_a(0, 0).func_228303_a_(-6.0F, -3.0F, -4.0F, 10.0F, 2.0F, 10.0F, 0.0F, false);
        shell.func_78784_a(0, 12).func_228303_a_(-5.0F, -5.0F, -3.0F, 8.0F, 2.0F, 8.0F, 0.0F, false);
        shell.func_78784_a(18, 22).func_228303_a_(-4.0F, -4.0F, 5.0F, 7.0F, 1.0F, 1.0F, 0.0F, false);
        shell.func_78784_a(24, 12).func_228303_a_(-4.0F, -7.0F, -1.0F, 6.0F, 1.0F, 5.0F, 0.0F, false);
        shell.func_78784_a(24, 18).func_228303_a_(-3.0F, -6.0F, -2.0F, 5.0F, 1.0F, 1.0F, 0.0F, false);
        shell.func_78784_a(0, 22).func_228303_a_(-4.0F, -6.0F, -1.0F, 6.0F, 1.0F, 6.0F, 0.0F, false);
        shell.func_78784_a(7, 29).func_228303_a_(-3.0F, -8.0F, 0.0F, 4.0F, 1.0F, 3.0F, 0.0F, false);

        body = new ModelRenderer(this);
        body.func_78793_a(0.0F, 0.0F, 0.0F);
        bone.func_78792_a(body);
        body.func_78784_a(19, 24).func_228303_a_(-3.0F, -3.0F, -2.0F, 5.0F, 3.0F, 5.0F, 0.0F, false);
        body.func_78784_a(30, 0).func_228303_a_(-2.0F, -2.0F, 3.0F, 5.0F, 2.0F, 1.0F, 0.0F, false);
        body.func_78784_a(0, 29).func_228303_a_(-4.0F, -2.0F, -3.0F, 1.0F, 2.0F, 5.0F, 0.0F, false);
    }

    /**
     * Empty, so no entity state moves any part and the constructor's pose holds every frame.
     */
    @Override
    public void func_225597_a_(EntityConchSeaGrass entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {

        // Paired with the pop below, so the 0.6 scale and the shift never leak into the caller's
        // matrix.
        matrixStack.func_227860_a_();
        matrixStack.func_227862_a_(0.6F, 0.6F, 0.6F);
        // Because it comes after the scale, this 1.0 shift is 0.6 in the caller's space.
        matrixStack.func_227861_a_(0.0D, 1.0D, 0.0D);
        ImmutableList.of(this.bone).forEach((modelRenderer) -> {
            modelRenderer.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        });
        matrixStack.func_227865_b_();
    }

    /**
     * Replaces all three angles in one call, so every axis must be passed, even one meant to
     * remain zero.
     */
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
