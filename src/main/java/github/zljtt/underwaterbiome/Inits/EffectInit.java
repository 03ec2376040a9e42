package github.zljtt.underwaterbiome.Inits;

import github.zljtt.underwaterbiome.Objects.Effects.EffectBreakSheld;
import github.zljtt.underwaterbiome.Objects.Effects.EffectStun;
import github.zljtt.underwaterbiome.Objects.Effects.EffectWaterCurse;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EffectInit
{
    /**
     * Every EffectBase adds itself here when constructed; the registry event registers the list.
     */
    public static final List<Effect> EFFECTS = new ArrayList<>();

    /**
     * EFFECTS is declared above because static fields initialise top to bottom and each
     * constructor adds to it.
     */
    public static final Effect WATER_CURSE = new EffectWaterCurse("water_curse", EffectType.HARMFUL, 0x1E5AA8);
    /**
     * A stunned mob has no speed of its own; EntityHandler also stops its motion and navigation.
     */
    public static final Effect STUN = new EffectStun("stun", EffectType.HARMFUL, 0xD8D050)
            .func_220304_a(SharedMonsterAttributes.field_111263_d, "5A3C6E1B-2F4D-4B8E-9C1A-7E6D5B4A3C2F", -1.0D, AttributeModifier.Operation.MULTIPLY_TOTAL);
    /**
     * BREAK_SHELD is read by EntityHandler, which lowers a player's raised shield while it is
     * active.
     */
    public static final Effect BREAK_SHELD = new EffectBreakSheld("break_sheld", EffectType.HARMFUL, 0x8B5A2B);

    @SubscribeEvent
    public static void registerEffects(RegistryEvent.Register<Effect> event)
    {
        // Registers in construction order. Only effects that added themselves to EFFECTS are
        // registered.
        for (Effect effect : EFFECTS) event.getRegistry().register(effect);
    }
}
