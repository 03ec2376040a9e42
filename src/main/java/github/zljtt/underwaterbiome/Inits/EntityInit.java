/*
 * Declares the mod's eleven entity types through make, which builds each type, names it, gives it
 * a spawn egg and records both in lists; two Forge registry events then register those lists.
 * Every make call runs as the class initialises, before either event reads the lists.
 */
package github.zljtt.underwaterbiome.Inits;

import github.zljtt.underwaterbiome.Objects.Entity.EntityConch;
import github.zljtt.underwaterbiome.Objects.Entity.EntityConchSeaGrass;
import github.zljtt.underwaterbiome.Objects.Entity.EntityCreeperFish;
import github.zljtt.underwaterbiome.Objects.Entity.EntityDrownedBoss;
import github.zljtt.underwaterbiome.Objects.Entity.EntityFishSturgeon;
import github.zljtt.underwaterbiome.Objects.Entity.EntityLavaFish;
import github.zljtt.underwaterbiome.Objects.Entity.EntityLurker;
import github.zljtt.underwaterbiome.Objects.Entity.EntityRay;
import github.zljtt.underwaterbiome.Objects.Entity.EntityRayBoss;
import github.zljtt.underwaterbiome.Objects.Entity.EntityShark;
import github.zljtt.underwaterbiome.Objects.Entity.EntityWaterSkeleton;
import github.zljtt.underwaterbiome.Objects.Items.Base.ItemEggBase;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EntityInit
{
    public static final List<EntityType<?>> ENTITIES = new ArrayList<>();
    /**
     * Private, so the eggs reach a registry only through registerEggs.
     */
    private static final List<Item> EGGS = new ArrayList<>();

    /**
     * After the factory and classification come the hitbox width and height in blocks, then the
     * egg's two colours; the conch is 0.8 wide and 0.6 high.
     */
    public static final EntityType<EntityConch> ENTITY_CONCH = make("conch", EntityConch::new, EntityClassification.MONSTER, 0.8F, 0.6F, 0xC8A27A, 0x6B4A2B);
    public static final EntityType<EntityConchSeaGrass> ENTITY_CONCH_SEA_GRASS = make("conch_sea_grass", EntityConchSeaGrass::new, EntityClassification.MONSTER, 0.8F, 0.6F, 0xC8A27A, 0x3C8D2F);
    public static final EntityType<EntityShark> ENTITY_SHARK = make("shark", EntityShark::new, EntityClassification.MONSTER, 1.6F, 0.9F, 0x5B6C7A, 0xE0E0E0);
    /**
     * WATER_CREATURE or MONSTER decides which spawn cap the mob counts against.
     */
    public static final EntityType<EntityRay> ENTITY_RAY = make("ray", EntityRay::new, EntityClassification.WATER_CREATURE, 1.2F, 0.4F, 0x4F5D75, 0xBFC0C0);
    public static final EntityType<EntityRayBoss> ENTITY_RAY_BOSS = make("ray_boss", EntityRayBoss::new, EntityClassification.MONSTER, 1.8F, 0.6F, 0x2D3142, 0xEF8354);
    public static final EntityType<EntityLurker> ENTITY_LURKER = make("lurker", EntityLurker::new, EntityClassification.MONSTER, 0.8F, 0.6F, 0x1B1B1E, 0x8E2C2C);
    public static final EntityType<EntityLavaFish> ENTITY_LAVA_FISH = make("lava_fish", EntityLavaFish::new, EntityClassification.WATER_CREATURE, 0.7F, 0.5F, 0x3A3A3A, 0xFF6A00);
    /**
     * The drowned boss has the tallest hitbox, 2.4 blocks.
     */
    public static final EntityType<EntityDrownedBoss> ENTITY_DROWNED_BOSS = make("drowned_boss", EntityDrownedBoss::new, EntityClassification.MONSTER, 1.4F, 2.4F, 0x2E7D7A, 0x1E3D59);
    public static final EntityType<EntityWaterSkeleton> ENTITY_WATER_SKELETON = make("water_skeleton", EntityWaterSkeleton::new, EntityClassification.MONSTER, 0.6F, 1.95F, 0xD6D6C2, 0x3E7CB1);
    public static final EntityType<EntityFishSturgeon> ENTITY_FISH_STURGEON = make("fish_sturgeon", EntityFishSturgeon::new, EntityClassification.WATER_CREATURE, 1.0F, 0.6F, 0x7A6F5A, 0xCFC6B0);
    public static final EntityType<EntityCreeperFish> ENTITY_CREEPER_FISH = make("creeper_fish", EntityCreeperFish::new, EntityClassification.MONSTER, 0.6F, 0.6F, 0x0DA70B, 0x000000);

    /**
     * Returns the built type so each field holds the same object that gets registered.
     */
    private static <T extends Entity> EntityType<T> make(String name, EntityType.IFactory<T> factory, EntityClassification classification, float width, float height, int colour1, int colour2)
    {
        // func_206830_a builds the type with the bare name as its id; the namespaced registry name
        // is set next.
        EntityType<T> type = EntityType.Builder.func_220322_a(factory, classification).func_220321_a(width, height).func_206830_a(name);
        type.setRegistryName(new ResourceLocation("underwaterbiome", name));
        ENTITIES.add(type);
        // The egg is named after the entity, so shark gives shark_spawn_egg, and is bound to the
        // type just built.
        EGGS.add(new ItemEggBase(name + "_spawn_egg", type, colour1, colour2));
        return type;
    }

    @SubscribeEvent
    public static void registerEntities(RegistryEvent.Register<EntityType<?>> event)
    {
        // Types are registered one at a time in declaration order.
        for (EntityType<?> type : ENTITIES) event.getRegistry().register(type);
    }

    /**
     * The eggs are registered here too, as ItemInit may register its list before this class has built them.
     */
    @SubscribeEvent
    public static void registerEggs(RegistryEvent.Register<Item> event)
    {
        // Calling this static method initialises the class first, so EGGS is filled by the time
        // the loop reads it.
        for (Item egg : EGGS) event.getRegistry().register(egg);
    }
}
