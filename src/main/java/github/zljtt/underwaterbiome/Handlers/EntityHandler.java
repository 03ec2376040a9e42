/*
 * Acts on each living entity's tick for two effects from EffectInit, changing the entity's motion,
 * navigation or active hand directly.
 */
package github.zljtt.underwaterbiome.Handlers;

import github.zljtt.underwaterbiome.Inits.EffectInit;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EntityHandler
{
    /**
     * A stunned entity is held still; a player under break shield lowers a raised shield.
     */
    @SubscribeEvent
    public static void onLivingUpdate(LivingEvent.LivingUpdateEvent event)
    {
        LivingEntity entity = event.getEntityLiving();
        if (entity.func_70644_a(EffectInit.STUN))
        {
            // Velocity is zeroed every tick, so whatever pushed the entity since the last tick is
            // undone.
            entity.func_213317_d(Vec3d.field_186680_a);
            // Clearing the path stops the mob's navigator from steering it again.
            if (entity instanceof MobEntity) ((MobEntity) entity).func_70661_as().func_75499_g();
        }
        // The item in use must be a shield, so a player eating or drawing a bow keeps using it.
        if (entity instanceof PlayerEntity && entity.func_70644_a(EffectInit.BREAK_SHELD) && entity.func_184607_cu().isShield(entity))
        {
            entity.func_184602_cy();
        }
    }
}
