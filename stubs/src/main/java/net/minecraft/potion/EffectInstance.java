// Stand-in for Minecraft 1.15.2: an effect on an entity, with its remaining duration and amplifier.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;

public class EffectInstance {
    private final Effect potion;
    private final int amplifier;
    private int duration;

    public EffectInstance(Effect potion) { this(potion, 0, 0); }

    public EffectInstance(Effect potion, int duration) { this(potion, duration, 0); }

    public EffectInstance(Effect potion, int duration, int amplifier) {
        this.potion = potion;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public Effect func_188419_a() { return potion; }

    public int func_76459_b() { return duration; }

    public int func_76458_c() { return amplifier; }

    public String func_76453_d() { return potion.func_76393_a(); }

    /** One tick: the effect acts when ready, then its time runs down; false once it is over. */
    public boolean func_76455_a(LivingEntity entity) {
        if (duration > 0) {
            if (potion.func_76397_a(duration, amplifier)) potion.func_76394_a(entity, amplifier);
            duration--;
        }
        return duration > 0;
    }

    @Override public String toString() { return func_76453_d() + " x" + (amplifier + 1) + " " + duration; }
}
