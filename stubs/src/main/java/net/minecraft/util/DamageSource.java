// Stand-in for Minecraft 1.15.2: what hurt an entity.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.Explosion;

public class DamageSource {
    public static final DamageSource field_76372_a = new DamageSource("inFire").func_76361_j();
    /**
     * Minecraft also lets out-of-world damage hurt creative players; this stub has no such flag.
     */
    public static final DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h();
    /**
     * Minecraft also flags this as magic damage.
     */
    public static final DamageSource field_76376_m = new DamageSource("magic").func_76348_h();
    public static final DamageSource field_82727_n = new DamageSource("wither").func_76348_h();

    public final String field_76373_n;
    private boolean fireDamage;
    private boolean unblockable;
    private boolean explosion;

    public DamageSource(String damageType) { this.field_76373_n = damageType; }

    public static DamageSource func_76358_a(LivingEntity mob) { return new EntityDamageSource("mob", mob); }

    public static DamageSource func_76365_a(PlayerEntity player) { return new EntityDamageSource("player", player); }

    /**
     * Minecraft also scales explosion damage by difficulty.
     */
    public static DamageSource func_94539_a(@Nullable Explosion explosion) {
        DamageSource source = explosion != null && explosion.func_94613_c() != null
                ? new EntityDamageSource("explosion.player", explosion.func_94613_c()) : new DamageSource("explosion");
        source.explosion = true;
        return source;
    }

    public DamageSource func_76361_j() { this.fireDamage = true; return this; }

    public DamageSource func_76348_h() { this.unblockable = true; return this; }

    public boolean func_76347_k() { return fireDamage; }

    public boolean func_76363_c() { return unblockable; }

    @Nullable
    public Entity func_76364_f() { return func_76346_g(); }

    @Nullable
    public Entity func_76346_g() { return null; }

    @Override public String toString() { return field_76373_n; }
}
