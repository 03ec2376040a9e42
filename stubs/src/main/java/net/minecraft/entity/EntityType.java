// Stand-in for Minecraft 1.15.2: a kind of entity: how to make one, its spawn group and size; the vanilla mobs the mod
// names, registered under minecraft:, each a plain mob of a fitting stand-in class.
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.DrownedEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.WaterMobEntity;
import net.minecraft.entity.passive.fish.AbstractFishEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    public static final EntityType<WaterMobEntity> field_200749_ao = water("squid", WaterMobEntity::new, 0.8F, 0.8F);
    public static final EntityType<WaterMobEntity> field_205137_n = water("dolphin", WaterMobEntity::new, 0.9F, 0.6F);
    public static final EntityType<AbstractFishEntity> field_203780_j = water("cod", AbstractFishEntity::new, 0.5F, 0.3F);
    public static final EntityType<AbstractFishEntity> field_203778_ae = water("salmon", AbstractFishEntity::new, 0.7F, 0.4F);
    public static final EntityType<AbstractFishEntity> field_204262_at = water("tropical_fish", AbstractFishEntity::new, 0.5F, 0.4F);
    public static final EntityType<AbstractFishEntity> field_203779_Z = water("pufferfish", AbstractFishEntity::new, 0.7F, 0.7F);
    public static final EntityType<DrownedEntity> field_204724_o = monster("drowned", DrownedEntity::new, 0.6F, 1.95F);
    public static final EntityType<MonsterEntity> field_200725_aD = monster("zombie", MonsterEntity::new, 0.6F, 1.95F);
    public static final EntityType<MonsterEntity> field_200727_aF = monster("zombie_villager", MonsterEntity::new, 0.6F, 1.95F);
    public static final EntityType<CreeperEntity> field_200797_k = monster("creeper", CreeperEntity::new, 0.6F, 1.7F);
    public static final EntityType<MonsterEntity> field_200748_an = monster("spider", MonsterEntity::new, 1.4F, 0.9F);
    public static final EntityType<MonsterEntity> field_200741_ag = monster("skeleton", MonsterEntity::new, 0.6F, 1.99F);
    public static final EntityType<MonsterEntity> field_200743_ai = monster("slime", MonsterEntity::new, 2.04F, 2.04F);
    public static final EntityType<MonsterEntity> field_200771_K = monster("magma_cube", MonsterEntity::new, 2.04F, 2.04F);
    public static final EntityType<MonsterEntity> field_200803_q = monster("enderman", MonsterEntity::new, 0.6F, 2.9F);
    public static final EntityType<MonsterEntity> field_200759_ay = monster("witch", MonsterEntity::new, 0.6F, 1.95F);
    private final IFactory<T> factory;
    private final EntityClassification classification;
    private final EntitySize size;

    public EntityType(IFactory<T> factory, EntityClassification classification, EntitySize size) {
        this.factory = factory;
        this.classification = classification;
        this.size = size;
    }

    private static <T extends Entity> EntityType<T> water(String name, IFactory<T> factory, float width, float height) {
        return register(name, new EntityType<>(factory, EntityClassification.WATER_CREATURE, new EntitySize(width, height)));
    }

    private static <T extends Entity> EntityType<T> monster(String name, IFactory<T> factory, float width, float height) {
        return register(name, new EntityType<>(factory, EntityClassification.MONSTER, new EntitySize(width, height)));
    }

    public static <T extends Entity> EntityType<T> register(String name, EntityType<T> type) {
        type.setRegistryName(new ResourceLocation("minecraft", name));
        ForgeRegistries.ENTITIES.register(type);
        return type;
    }

    @Nullable
    public T func_200721_a(World world) { return factory.create(this, world); }

    /** Host spawn: makes one at the spot, lets a mob take its initial spawn for the world's age, and adds it to the world. */
    @Nullable
    public T spawn(World world, double x, double y, double z) {
        T entity = func_200721_a(world);
        if (entity == null) return null;
        // Placed exactly at x, y, z with no yaw here; Minecraft's spawn takes a block position and
        // a spawn reason, centres the mob on the block and turns it to a random yaw.
        entity.func_70107_b(x, y, z);
        // The difficulty here comes from func_82737_E alone; Minecraft uses the local difficulty
        // of the spawn spot, which also weighs the chunk's inhabited time.
        if (entity instanceof MobEntity) ((MobEntity) entity).onInitialSpawn(new DifficultyInstance(world.func_82737_E()));
        world.func_217376_c(entity);
        return entity;
    }

    public EntitySize func_220334_j() { return size; }

    public String func_210760_d() {
        ResourceLocation n = getRegistryName();
        return "entity." + n.func_110624_b() + "." + n.func_110623_a();
    }

    @Override public String toString() { return String.valueOf(getRegistryName()); }

    public interface IFactory<T extends Entity> {
        T create(EntityType<T> type, World world);
    }

    public static class Builder<T extends Entity> {
        private final IFactory<T> factory;
        private final EntityClassification classification;
        private EntitySize size = new EntitySize(0.6F, 1.8F);

        private Builder(IFactory<T> factory, EntityClassification classification) {
            this.factory = factory;
            this.classification = classification;
        }

        public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) { return new Builder<>(factory, classification); }

        public Builder<T> func_220321_a(float width, float height) {
            this.size = new EntitySize(width, height);
            return this;
        }

        /**
         * The id is ignored here; Minecraft's builder uses it only to look for a data-fixer type,
         * and warns when there is none.
         */
        public EntityType<T> func_206830_a(String id) { return new EntityType<>(factory, classification, size); }
    }
}
