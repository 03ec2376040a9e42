/*
 * Checks that loading the mod through ModLoader fills the Forge registries with what the Init
 * classes, handlers and tile entities list, and that client setup assigns block render layers and
 * entity renderers. Each test calls ModLoader.load() itself; the first reads the mod instance from
 * the returned map keyed by mod id, then looks up each listed object by its registry name and
 * expects the same instance back.
 */
package github.zljtt.underwaterbiome;

import static org.junit.jupiter.api.Assertions.*;

import github.zljtt.underwaterbiome.Capabilities.Provider.CapabilityPlayerDataProvider;
import github.zljtt.underwaterbiome.Client.Models.ModelConch;
import github.zljtt.underwaterbiome.Client.Models.ModelConchSeaGrass;
import github.zljtt.underwaterbiome.Handlers.CraftingHandler;
import github.zljtt.underwaterbiome.Handlers.NetworkingHandler;
import github.zljtt.underwaterbiome.Inits.BiomeInit;
import github.zljtt.underwaterbiome.Inits.BlockInit;
import github.zljtt.underwaterbiome.Inits.EffectInit;
import github.zljtt.underwaterbiome.Inits.EntityInit;
import github.zljtt.underwaterbiome.Inits.FeatureInit;
import github.zljtt.underwaterbiome.Inits.ItemInit;
import github.zljtt.underwaterbiome.Objects.TileEntities.TileEntityMovingLightHigh;
import github.zljtt.underwaterbiome.Objects.TileEntities.TileEntityMovingLightLow;
import github.zljtt.underwaterbiome.Objects.TileEntities.TileEntityMovingLightMiddle;
import github.zljtt.underwaterbiome.Objects.TileEntities.TileEntityOxygenHolder;
import github.zljtt.underwaterbiome.Utils.Interface.INeedItem;
import github.zljtt.underwaterbiome.Utils.Interface.IRenderLayer;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.entity.EntityType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.loading.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The mod loads through the loader, and its client setup gives layers and renderers.
 */
public class LoadTest
{
    @Test
    public void everythingIsRegisteredUnderTheModId()
    {
        assertNotNull(ModLoader.load().get("underwaterbiome").instance);
        for (Block block : BlockInit.BLOCKS)
        {
            assertSame(block, ForgeRegistries.BLOCKS.getValue(block.getRegistryName()));
            // Only blocks that implement INeedItem and return true get a BlockItem under the same
            // name, and that item must point back at the same block.
            if (block instanceof INeedItem && ((INeedItem) block).needItem())
                assertSame(block, ((BlockItem) ForgeRegistries.ITEMS.getValue(block.getRegistryName())).func_179223_d());
        }
        // KELP_TOP is a block with no item registered under its name.
        assertNull(ForgeRegistries.ITEMS.getValue(BlockInit.KELP_TOP.getRegistryName()));
        for (Item item : ItemInit.ITEMS) assertSame(item, ForgeRegistries.ITEMS.getValue(item.getRegistryName()));
        for (EntityType<?> type : EntityInit.ENTITIES)
        {
            assertSame(type, ForgeRegistries.ENTITIES.getValue(type.getRegistryName()));
            // Every entity type also needs a spawn egg named after its registry path with
            // "_spawn_egg" appended, under the mod id.
            assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("underwaterbiome", type.getRegistryName().func_110623_a() + "_spawn_egg")));
        }
        // Eleven entity types and ten biomes; MobsTest builds its health table for eleven mobs and
        // the book shows ten biome pages.
        assertEquals(11, EntityInit.ENTITIES.size());
        assertEquals(10, BiomeInit.BIOMES.size());
        BiomeInit.BIOMES.forEach(b -> assertSame(b, ForgeRegistries.BIOMES.getValue(b.getRegistryName())));
        FeatureInit.FEATURES.forEach(f -> assertSame(f, ForgeRegistries.FEATURES.getValue(f.getRegistryName())));
        assertEquals("underwaterbiome:bone", FeatureInit.BONE.getRegistryName().toString());
        assertSame(EffectInit.WATER_CURSE, ForgeRegistries.POTIONS.getValue(new ResourceLocation("underwaterbiome:water_curse")));
        assertSame(CraftingHandler.CRAFTING_FISH_SKIN, ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation("underwaterbiome:crafting_fish_skin")));
        assertSame(TileEntityMovingLightHigh.TYPE, ForgeRegistries.TILE_ENTITIES.getValue(new ResourceLocation("underwaterbiome:moving_light_high")));
        assertNotNull(TileEntityMovingLightMiddle.TYPE);
        assertNotNull(TileEntityMovingLightLow.TYPE);
        assertNotNull(TileEntityOxygenHolder.TYPE);
        assertNotNull(CapabilityPlayerDataProvider.CAP);
        // The network channel carries exactly one message type.
        assertEquals(1, NetworkingHandler.CHANNEL.getMessageTypes().size());
    }

    @Test
    public void clientSetupGivesRenderLayersAndConchRenderers()
    {
        ModLoader.load();
        assertEquals(RenderType.func_228643_e_(), RenderTypeLookup.getRenderLayer(BlockInit.KELP));
        assertEquals(RenderType.func_228641_d_(), RenderTypeLookup.getRenderLayer(BlockInit.WALL_WATER_TORCH));
        // For every block, a render layer is set exactly when the block implements IRenderLayer;
        // the block's text names the failing block.
        for (Block block : BlockInit.BLOCKS)
            assertEquals(block instanceof IRenderLayer, RenderTypeLookup.getRenderLayer(block) != null, block.toString());
        EntityRendererManager manager = new EntityRendererManager();
        // The renderer map stays empty until the registered factories are loaded into this
        // manager.
        RenderingRegistry.loadEntityRenderers(manager);
        // The conch and conch-sea-grass renderers each use their own model class.
        assertTrue(((LivingRenderer<?, ?>) manager.renderers.get(EntityInit.ENTITY_CONCH)).func_217764_d() instanceof ModelConch);
        assertTrue(((LivingRenderer<?, ?>) manager.renderers.get(EntityInit.ENTITY_CONCH_SEA_GRASS)).func_217764_d() instanceof ModelConchSeaGrass);
    }
}
