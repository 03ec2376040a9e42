/*
 * Spawns each mod mob in a small sea and ticks the world to check health, AI goals, movement,
 * hunger, damage rules, summoning, block changes, drops and the three effects. sea() builds a
 * stone box from -9 to 9 on x and z and y 60 to 70, then fills its inside from -8 to 8 and y 61 to
 * 70 with water, leaving a stone floor at y 60 and stone walls. Each test starts from a fresh sea,
 * and tick() advances it a set number of world ticks; the .5 coordinates put entities at block
 * centres.
 */
package github.zljtt.underwaterbiome;

import static org.junit.jupiter.api.Assertions.*;

import github.zljtt.underwaterbiome.Capabilities.Provider.CapabilityPlayerDataProvider;
import github.zljtt.underwaterbiome.Inits.EffectInit;
import github.zljtt.underwaterbiome.Inits.EntityInit;
import github.zljtt.underwaterbiome.Objects.Entity.EntityCreeperFish;
import github.zljtt.underwaterbiome.Objects.Entity.EntityDrownedBoss;
import github.zljtt.underwaterbiome.Objects.Entity.EntityLavaFish;
import github.zljtt.underwaterbiome.Objects.Entity.EntityShark;
import github.zljtt.underwaterbiome.Objects.Entity.EntityWaterSkeleton;
import github.zljtt.underwaterbiome.Utils.Interface.ILoot;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.DrownedEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraft.world.server.ServerWorld;

/**
 * The mobs, their drops and the three effects, in a stand-in sea (a stone basin, water from y 61 to 70).
 */
public class MobsTest
{
    private static ServerWorld sea()
    {
        ServerWorld world = TestWorld.world();
        // The stone box goes in first and the water second, overwriting its inside; in the other
        // order the whole box would stay stone.
        TestWorld.fill(world, new BlockPos(-9, 60, -9), new BlockPos(9, 70, 9), Blocks.field_150348_b.func_176223_P());
        TestWorld.fill(world, new BlockPos(-8, 61, -8), new BlockPos(8, 70, 8), Blocks.field_150355_j.func_176223_P());
        return world;
    }

    private static void tick(ServerWorld world, int ticks)
    {
        for (int i = 0; i < ticks; i++) world.tick();
    }

    @Test
    public void everyMobSpawnsWithItsHealthAndGoalsAndLivesOnInTheWaterNearAPlayer()
    {
        ServerWorld world = sea();
        TestWorld.player(world, 0.5, 62, 0.5).setCreative(true);
        // Health values follow the order of EntityInit.ENTITIES, so index i must match the i-th
        // registered type.
        double[] health = {6, 10, 30, 20, 150, 10, 20, 100, 20, 30, 10};
        MobEntity[] mobs = new MobEntity[11];
        for (int i = 0; i < 11; i++)
        {
            // Mobs stand in a row one block apart, x from -6.5 at i = 0 to 3.5 at i = 10, all
            // inside the water between -8 and 8.
            mobs[i] = (MobEntity) EntityInit.ENTITIES.get(i).spawn(world, -6.5 + i, 61, 4.5);
            assertEquals(health[i], mobs[i].func_110143_aJ());
            assertFalse(mobs[i].field_70714_bg.getGoals(false).isEmpty());
        }
        tick(world, 100);
        // After 100 ticks next to a creative player, every mob must be alive and still in water.
        for (MobEntity mob : mobs) assertTrue(mob.func_70089_S() && mob.func_70090_H(), mob.toString());
    }

    @Test
    public void chasingSharkClimbsToAPlayerAboveWhileAChasingRaySinks()
    {
        ServerWorld world = sea();
        MobEntity shark = EntityInit.ENTITY_SHARK.spawn(world, -5.5, 62, -3.5), ray = EntityInit.ENTITY_RAY.spawn(world, -5.5, 65, 3.5);
        // One tick after spawning, before the hits, the mobs have run once before they get a
        // target.
        tick(world, 1);
        shark.func_70097_a(DamageSource.func_76365_a(TestWorld.player(world, 0.5, 68, -3.5)), 1);
        ray.func_70097_a(DamageSource.func_76365_a(TestWorld.player(world, 0.5, 65, 3.5)), 1);
        tick(world, 15);
        // The shark starts at y 62 and its attacker is at 68, so it must rise past 67 within 15
        // ticks; the ray's attacker is level with it at 65, yet it must drop below 64.5.
        assertTrue(shark.func_226278_cu_() > 67, "shark at " + shark.func_226278_cu_());
        assertTrue(ray.func_226278_cu_() < 64.5, "ray at " + ray.func_226278_cu_());
    }

    @Test
    public void sharkHungerClimbsUntilItEatsAFishItem()
    {
        ServerWorld world = sea();
        EntityShark shark = EntityInit.ENTITY_SHARK.spawn(world, 0.5, 61, 0.5);
        tick(world, 10);
        // Hunger goes from 0 to 10 over 10 ticks, one per tick.
        assertEquals(10, shark.getHunger());
        ItemEntity stick = new ItemEntity(world, 0, 0, 0, new ItemStack(Items.field_151055_y));
        ItemEntity cod = new ItemEntity(world, 0, 0, 0, new ItemStack(Items.field_196086_aW));
        world.func_217376_c(stick);
        world.func_217376_c(cod);
        // With mob griefing off, the feeding tick only adds one more hunger (10 to 11); with it
        // on, the shark eats the cod, hunger resets to 0, and the stick is left alive.
        world.mobGriefing = false;
        feed(shark, stick, cod);
        assertEquals(11, shark.getHunger());
        world.mobGriefing = true;
        feed(shark, stick, cod);
        assertEquals(0, shark.getHunger());
        assertFalse(cod.func_70089_S());
        assertTrue(stick.func_70089_S());
    }

    /** Puts the items at the shark's spot, then ticks once. */
    private static void feed(EntityShark shark, ItemEntity... items)
    {
        // Every item is moved onto the shark's exact position before the single tick.
        for (ItemEntity item : items) item.func_70107_b(shark.func_226277_ct_(), shark.func_226278_cu_(), shark.func_226281_cx_());
        tick((ServerWorld) shark.field_70170_p, 1);
    }

    @Test
    public void lavaFishIgnoresBareHandsUntilHalfHealthThenBurnsAndHeatsThePlayer()
    {
        ServerWorld world = sea();
        EntityLavaFish fish = EntityInit.ENTITY_LAVA_FISH.spawn(world, 0.5, 61, 0.5);
        ServerPlayerEntity player = TestWorld.player(world, 1.5, 61, 0.5);
        tick(world, 1);
        // A bare-handed hit of 10 is refused at full health; with an item in hand it lands,
        // leaving the fish at 10 of 20, which is half its health.
        assertFalse(fish.func_70097_a(DamageSource.func_76365_a(player), 10));
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151035_b));
        assertTrue(fish.func_70097_a(DamageSource.func_76365_a(player), 10));
        // The lava state switches only on the next tick after the hit, not during it.
        assertFalse(fish.getIsLava());
        tick(world, 1);
        assertTrue(fish.getIsLava());
        // Once in the lava state the fish refuses this damage source, and the player one block
        // away has lost 2 health and gained 30 temperature.
        assertFalse(fish.func_70097_a(DamageSource.field_76372_a, 1));
        assertEquals(18, player.func_110143_aJ());
        assertEquals(30, player.getCapability(CapabilityPlayerDataProvider.CAP).orElse(null).getTemperature());
        ServerPlayerEntity fireproof = TestWorld.player(world, 0.5, 65, 0.5);
        fireproof.func_195064_c(new EffectInstance(Effects.field_76428_l, 100));
        // The fish's attack fails against the player given this effect, and that player's
        // bare-handed hit of 1 now lands because the fish is at half health.
        assertFalse(fish.func_70652_k(fireproof));
        assertTrue(fish.func_70097_a(DamageSource.func_76365_a(fireproof), 1));
    }

    @Test
    public void drownedBossSummonsFiveDrownedWhoShieldIt()
    {
        ServerWorld world = sea();
        EntityDrownedBoss boss = EntityInit.ENTITY_DROWNED_BOSS.spawn(world, 0.5, 61, 0.5);
        // Within 400 ticks the boss must have five drowned within 30 blocks of its box.
        tick(world, 400);
        List<DrownedEntity> drowned = world.func_217357_a(DrownedEntity.class, boss.func_174813_aQ().func_186662_g(30));
        assertEquals(5, drowned.size());
        // A second boss is spawned nearby before the shield is checked, and the first still
        // refuses damage while all five of its drowned live.
        EntityInit.ENTITY_DROWNED_BOSS.spawn(world, 4.5, 61, 4.5);
        tick(world, 1);
        assertFalse(boss.func_70097_a(DamageSource.field_76380_i, 9));
        // Killing one drowned lifts the shield on the next tick, and the 9-point hit leaves the
        // boss at 97.
        drowned.get(0).func_70097_a(DamageSource.field_76380_i, 100);
        tick(world, 1);
        assertTrue(boss.func_70097_a(DamageSource.field_76380_i, 9));
        assertEquals(97, boss.func_110143_aJ(), 1e-4);
    }

    @Test
    public void rayBossTurnsTheBlockItBumpsIntoSand()
    {
        ServerWorld world = sea();
        // A stone column at x 2, y 61 to 62, z -1 to 1 stands in the path of the boss pushed
        // toward +x; after two ticks the block it hits becomes sand.
        TestWorld.fill(world, new BlockPos(2, 61, -1), new BlockPos(2, 62, 1), Blocks.field_150348_b.func_176223_P());
        LivingEntity boss = EntityInit.ENTITY_RAY_BOSS.spawn(world, 0.5, 61, 0.5);
        boss.func_213293_j(1, 0, 0);
        tick(world, 2);
        assertSame(Blocks.field_150354_m, world.func_180495_p(new BlockPos(2, 61, 0)).func_177230_c());
    }

    @Test
    public void conchSeaGrassPoisonsThePlayerItBites()
    {
        ServerWorld world = sea();
        EntityInit.ENTITY_CONCH_SEA_GRASS.spawn(world, 0.5, 61, 0.5);
        ServerPlayerEntity player = TestWorld.player(world, 1.5, 61, 0.5);
        // Ticks at most 40 times, stopping as soon as the player is poisoned.
        for (int i = 0; i < 40 && !player.func_70644_a(Effects.field_76436_u); i++) world.tick();
        assertTrue(player.func_70644_a(Effects.field_76436_u));
        assertTrue(player.func_110143_aJ() < 20);
    }

    @Test
    public void waterSkeletonGetsItsGearAndRefusesPoisonAndWither()
    {
        EntityWaterSkeleton skeleton = EntityInit.ENTITY_WATER_SKELETON.spawn(sea(), 0.5, 61, 0.5);
        assertFalse(skeleton.func_184582_a(EquipmentSlotType.MAINHAND).func_190926_b());
        assertFalse(skeleton.func_184582_a(EquipmentSlotType.CHEST).func_190926_b());
        // Poison and wither are refused, while a third effect is still accepted, so only those two
        // are refused.
        assertFalse(skeleton.func_195064_c(new EffectInstance(Effects.field_76436_u, 100)));
        assertFalse(skeleton.func_195064_c(new EffectInstance(Effects.field_76437_t, 100)));
        assertTrue(skeleton.func_195064_c(new EffectInstance(Effects.field_76424_c, 100)));
    }

    @Test
    public void creeperFishSwellsNextToAPlayerAndExplodes()
    {
        ServerWorld world = sea();
        EntityCreeperFish fish = EntityInit.ENTITY_CREEPER_FISH.spawn(world, 0.5, 62, 0.5);
        ServerPlayerEntity player = TestWorld.player(world, 1.5, 62, 0.5);
        // Ticks up to 20 times until the state leaves its negative value; 1 marks the fish as
        // swelling.
        for (int i = 0; i < 20 && fish.getCreeperState() < 0; i++) world.tick();
        assertEquals(1, fish.getCreeperState());
        // The explosion comes on the 30th tick after swelling starts: none after 29 more ticks,
        // exactly one after the next.
        tick(world, 29);
        assertTrue(world.explosions.isEmpty());
        tick(world, 1);
        assertEquals(1, world.explosions.size());
        assertFalse(fish.func_70089_S());
        assertTrue(player.func_110143_aJ() < 20);
    }

    @Test
    public void bossesCurseAndShowTheirBarToPlayersInRangeOnly() throws Exception
    {
        for (EntityType<?> type : new EntityType<?>[] {EntityInit.ENTITY_DROWNED_BOSS, EntityInit.ENTITY_RAY_BOSS})
        {
            ServerWorld world = sea();
            LivingEntity boss = (LivingEntity) type.spawn(world, 0.5, 61, 0.5);
            ServerPlayerEntity player = TestWorld.player(world, 10.5, 62, 0.5);
            player.setCreative(true);
            // The bar sits in a private field named bossInfo declared on the boss class itself,
            // which getDeclaredField needs.
            Field field = boss.getClass().getDeclaredField("bossInfo");
            field.setAccessible(true);
            ServerBossInfo bar = (ServerBossInfo) field.get(boss);
            // At 10 blocks the player is cursed and on the bar after one tick; moved to x 100.5,
            // both are removed on the next tick.
            tick(world, 1);
            assertTrue(player.func_70644_a(EffectInit.WATER_CURSE));
            assertTrue(bar.func_186757_c().contains(player));
            assertFalse(boss.func_195064_c(new EffectInstance(Effects.field_76424_c, 100)));
            player.func_70107_b(100.5, 62, 0.5);
            tick(world, 1);
            assertFalse(player.func_70644_a(EffectInit.WATER_CURSE));
            assertTrue(bar.func_186757_c().isEmpty());
        }
    }

    @Test
    public void eachMobDropsItsLootByItsChances()
    {
        for (EntityType<?> type : EntityInit.ENTITIES)
        {
            ServerWorld world = sea();
            Map<Item, Float> loot = new HashMap<>();
            for (int i = 0; i < 200; i++)
            {
                LivingEntity mob = (LivingEntity) type.spawn(world, 0.5, 61, 0.5);
                // put keeps the last chance seen for each item, so a type that reported different
                // chances for the same item is judged by its last one.
                for (Map.Entry<ItemStack, Float> e : ((ILoot) mob).getLoot().entrySet()) loot.put(e.getKey().func_77973_b(), e.getValue());
                // All 200 mobs of a type die on the same spot in one world, so the drops add up
                // there.
                mob.func_70097_a(DamageSource.field_76380_i, 10000);
                assertFalse(mob.func_70089_S());
            }
            Map<Item, Integer> dropped = new HashMap<>();
            for (Entity e : world.getEntities())
                if (e instanceof ItemEntity) dropped.merge(((ItemEntity) e).func_92059_d().func_77973_b(), 1, Integer::sum);
            assertTrue(loot.keySet().containsAll(dropped.keySet()), type.toString());
            for (Map.Entry<Item, Float> e : loot.entrySet())
                assertEquals(e.getValue(), dropped.getOrDefault(e.getKey(), 0) / 200F, 0.2F, type + " " + e.getKey());
        }
    }

    @Test
    public void waterCurseHurtsOnItsIntervalOnlyOutOfWater()
    {
        ServerWorld world = sea();
        // Each curse lasts 50 ticks, within the 60 ticked: the player at y 80 above the water
        // loses 2 health, the one in water at 62 loses none, and amplifier 2 at y 90 costs 8.
        ServerPlayerEntity dry = curse(world, 0.5, 80, 0, 50), wet = curse(world, 0.5, 62, 0, 50), strong = curse(world, 0.5, 90, 2, 50);
        tick(world, 60);
        assertEquals(18, dry.func_110143_aJ());
        assertEquals(20, wet.func_110143_aJ());
        assertEquals(12, strong.func_110143_aJ());
    }

    @Test
    public void waterCurseHurtsEveryTickFromAmplifierFiveAndNeverInCreative()
    {
        ServerWorld world = sea();
        // From amplifier 5 the curse hurts every tick: its 10 ticks take 20 down to 10, and the
        // remaining ticks after it ends cost nothing; the creative player keeps all 20.
        ServerPlayerEntity fast = curse(world, 0.5, 80, 5, 10), creative = curse(world, 0.5, 90, 5, 10);
        creative.setCreative(true);
        tick(world, 20);
        assertEquals(10, fast.func_110143_aJ());
        assertEquals(20, creative.func_110143_aJ());
    }

    private static ServerPlayerEntity curse(ServerWorld world, double x, double y, int amplifier, int duration)
    {
        // The player stands at z 0.5 and the effect starts at once with the given length and
        // amplifier.
        ServerPlayerEntity player = TestWorld.player(world, x, y, 0.5);
        player.func_195064_c(new EffectInstance(EffectInit.WATER_CURSE, duration, amplifier));
        return player;
    }

    @Test
    public void stunnedMobStaysPut()
    {
        ServerWorld world = sea();
        // A player a few blocks away gives the skeletons something nearby while both are pushed
        // along x and z.
        TestWorld.player(world, 6.5, 61, 0.5);
        MobEntity stunned = EntityInit.ENTITY_WATER_SKELETON.spawn(world, 0.5, 61, 0.5), free = EntityInit.ENTITY_WATER_SKELETON.spawn(world, 0.5, 61, -3.5);
        stunned.func_195064_c(new EffectInstance(EffectInit.STUN, 100));
        stunned.func_213293_j(0.3, 0, 0.3);
        free.func_213293_j(0.3, 0, 0.3);
        tick(world, 20);
        // The stunned skeleton must stay exactly at its spawn x and z, while the free one passes x
        // 1 within 20 ticks.
        assertEquals(0.5, stunned.func_226277_ct_(), 1e-9);
        assertEquals(0.5, stunned.func_226281_cx_(), 1e-9);
        assertTrue(free.func_226277_ct_() > 1);
    }

    @Test
    public void breakShieldLowersOnlyARaisedShield()
    {
        ServerWorld world = sea();
        // Only the player holding this item with the effect lowers it; the same item without the
        // effect, or another item with it, stays raised.
        ServerPlayerEntity broken = shield(world, Items.field_185159_cQ, true), other = shield(world, Items.field_151035_b, true), plain = shield(world, Items.field_185159_cQ, false);
        tick(world, 1);
        assertFalse(broken.func_184587_cr());
        assertTrue(other.func_184587_cr());
        assertTrue(plain.func_184587_cr());
    }

    private static ServerPlayerEntity shield(ServerWorld world, Item item, boolean effect)
    {
        ServerPlayerEntity player = TestWorld.player(world, 0.5, 62, 0.5);
        player.func_184611_a(Hand.OFF_HAND, new ItemStack(item));
        // The offhand item is put into use before the effect is added, so the effect meets an item
        // already raised.
        player.func_184598_c(Hand.OFF_HAND);
        if (effect) player.func_195064_c(new EffectInstance(EffectInit.BREAK_SHELD, 100));
        return player;
    }
}
