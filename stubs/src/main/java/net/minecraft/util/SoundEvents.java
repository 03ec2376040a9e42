// Stand-in for Minecraft 1.15.2: the vanilla sounds the code names.
package net.minecraft.util;

public class SoundEvents {
    public static final SoundEvent field_187593_cC = new SoundEvent(new ResourceLocation("entity.guardian.ambient"));
    public static final SoundEvent field_203827_gp = new SoundEvent(new ResourceLocation("entity.cod.death"));
    public static final SoundEvent field_187661_by = new SoundEvent(new ResourceLocation("entity.generic.death"));
}
