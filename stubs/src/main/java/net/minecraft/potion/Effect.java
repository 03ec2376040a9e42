// Stand-in for Minecraft 1.15.2: a status effect: what it does when ready each tick, and the attribute modifiers it holds.
package net.minecraft.potion;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.util.DamageSource;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
    private final Map<IAttribute, AttributeModifier> modifiers = new HashMap<>();

    /**
     * Type and colour are ignored here; the vanilla class keeps both.
     */
    protected Effect(EffectType type, int liquidColor) { }

    /** Poison (never below 1 health) and wither hurt by 1; the others do nothing by themselves. */
    public void func_76394_a(LivingEntity entity, int amplifier) {
        if (this == Effects.field_76437_t || this == Effects.field_76436_u && entity.func_110143_aJ() > 1.0F)
            entity.func_70097_a(this == Effects.field_76437_t ? DamageSource.field_82727_n : DamageSource.field_76376_m, 1.0F);
    }

    /** Poison acts every 25 ticks and wither every 40, halved for each amplifier level. */
    public boolean func_76397_a(int duration, int amplifier) {
        // Regeneration and hunger never get ready here, unlike vanilla.
        if (this != Effects.field_76436_u && this != Effects.field_76437_t) return false;
        int k = (this == Effects.field_76436_u ? 25 : 40) >> amplifier;
        return k <= 0 || duration % k == 0;
    }

    public String func_76393_a() { return "effect." + getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a(); }

    public Effect func_220304_a(IAttribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
        modifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), uuid, amount, operation));
        return this;
    }

    /** Puts the effect's modifiers on the entity, each amount times (amplifier + 1). */
    public void func_111185_a(LivingEntity entity, AbstractAttributeMap map, int amplifier) {
        func_111187_a(entity, map, amplifier);
        for (Map.Entry<IAttribute, AttributeModifier> e : modifiers.entrySet()) {
            IAttributeInstance instance = map.func_111151_a(e.getKey());
            AttributeModifier m = e.getValue();
            if (instance != null) instance.func_111121_a(new AttributeModifier(m.func_111167_a(), "effect", m.func_111164_d() * (amplifier + 1), m.func_220375_c()));
        }
    }

    public void func_111187_a(LivingEntity entity, AbstractAttributeMap map, int amplifier) {
        for (Map.Entry<IAttribute, AttributeModifier> e : modifiers.entrySet()) {
            IAttributeInstance instance = map.func_111151_a(e.getKey());
            if (instance != null) instance.func_111124_b(e.getValue());
        }
    }
}
