// Stand-in for Minecraft 1.15.2: the vanilla effects the mod names, registered under minecraft:.
package net.minecraft.potion;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Effects {
    public static final Effect field_76424_c = register("speed", new Effect(EffectType.BENEFICIAL, 8171462)
            .func_220304_a(SharedMonsterAttributes.field_111263_d, "91AEAA56-376B-4498-935B-2F7F68070635", 0.2D, AttributeModifier.Operation.MULTIPLY_TOTAL));
    public static final Effect field_76428_l = register("fire_resistance", new Effect(EffectType.BENEFICIAL, 14981690));
    public static final Effect field_76436_u = register("poison", new Effect(EffectType.HARMFUL, 5149489));
    public static final Effect field_76437_t = register("wither", new Effect(EffectType.HARMFUL, 3484199));

    /**
     * Registers by name only, unlike vanilla, which also gives each effect a fixed numeric id.
     */
    private static Effect register(String name, Effect effect) {
        effect.setRegistryName(new ResourceLocation("minecraft", name));
        ForgeRegistries.POTIONS.register(effect);
        return effect;
    }
}
