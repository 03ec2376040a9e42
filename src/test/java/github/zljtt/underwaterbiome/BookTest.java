/*
 * Tests the guide book screen, the fish-skin crafting recipe, the particle message and the
 * player-data capability, each against a fresh world from TestWorld. The book helpers build on
 * each other: openBook sets which biomes the client player has visited, click presses a button by
 * index, shown renders once and reads the drawn text back from AbstractGui.DRAWN, and pages walks
 * forward until a click stops changing that text. Page text is therefore compared as the drawn
 * strings joined with "|", so the patterns in the asserts match line by line.
 */
package github.zljtt.underwaterbiome;

import static org.junit.jupiter.api.Assertions.*;

import github.zljtt.underwaterbiome.Capabilities.Provider.CapabilityPlayerDataProvider;
import github.zljtt.underwaterbiome.Gui.Book.GuiBook;
import github.zljtt.underwaterbiome.Gui.Book.Page;
import github.zljtt.underwaterbiome.Handlers.NetworkingHandler;
import github.zljtt.underwaterbiome.Inits.BiomeInit;
import github.zljtt.underwaterbiome.Inits.EntityInit;
import github.zljtt.underwaterbiome.Inits.ItemInit;
import github.zljtt.underwaterbiome.Objects.Entity.EntityLavaFish;
import github.zljtt.underwaterbiome.Objects.Messages.MessageParticleEffect;
import github.zljtt.underwaterbiome.Utils.Interface.IPlayerData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.CraftingInventory;
import net.minecraft.inventory.container.CraftingResultSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.SingleBiomeProvider;
import net.minecraft.world.gen.OverworldChunkGenerator;
import net.minecraft.world.gen.OverworldGenSettings;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.NetworkRegistry;

/**
 * The guide book, fish-skin crafting, the particle message and the player data.
 */
public class BookTest
{
    static
    {
        // Touching TestWorld runs its static block, which calls ModLoader.load(), so ItemInit,
        // BiomeInit and the registries are filled before any helper or test here reads them.
        TestWorld.world();
    }

    /** The client player visits the biomes, then uses the book. */
    private static GuiBook openBook(Biome... visited)
    {
        Minecraft mc = Minecraft.start();
        // For each biome, the client world is given a generator that yields only that biome, and
        // then the player runs one call; the book test later expects full details for exactly the
        // biomes passed here and question marks for the rest.
        for (Biome biome : visited)
        {
            mc.field_71441_e.setChunkGenerator(new OverworldChunkGenerator(mc.field_71441_e, new SingleBiomeProvider(biome), new OverworldGenSettings()));
            mc.field_71439_g.func_70071_h_();
        }
        // The book goes into the main hand before the use call, and the screen it opens is cast to
        // GuiBook, so a use that opens some other screen fails here with a cast error.
        mc.field_71439_g.func_184611_a(Hand.MAIN_HAND, new ItemStack(ItemInit.BOOK));
        ItemInit.BOOK.func_77659_a(mc.field_71441_e, mc.field_71439_g, Hand.MAIN_HAND);
        return (GuiBook) mc.field_71462_r;
    }

    /** Clicks button i: 0 and 1 the biome and mob tabs, 2 forward, 3 back. */
    private static void click(GuiBook gui, int i)
    {
        // Clicks one pixel inside the button's top-left corner with mouse button 0; asserting the
        // return value makes a click that hits nothing fail at once, which matters because pages()
        // treats an unchanged page as the end.
        Widget b = gui.buttons.get(i);
        assertTrue(gui.mouseClicked(b.x + 1, b.y + 1, 0));
    }

    /** The text the book shows now. */
    private static String shown(GuiBook gui)
    {
        // Clearing first keeps only this render's entries; the split limit of 4 keeps everything
        // after the third space as one piece, so spaces inside the page text survive.
        AbstractGui.DRAWN.clear();
        gui.render(0, 0, 0);
        return AbstractGui.DRAWN.stream().filter(d -> d.startsWith("text")).map(d -> d.split(" ", 4)[3]).collect(Collectors.joining("|"));
    }

    /** Every page, from the biome tab forward until the arrow stops. */
    private static List<String> pages(GuiBook gui)
    {
        List<String> out = new ArrayList<>();
        // Pressing the biome tab first starts the walk at the first page whatever page was open.
        click(gui, 0);
        // The empty check lets the first page in; after that the walk stops as soon as a forward
        // click leaves the text equal to the last recorded page, so two neighbouring pages with
        // identical text would also end it.
        for (String page = shown(gui); out.isEmpty() || !page.equals(out.get(out.size() - 1)); page = shown(gui))
        {
            out.add(page);
            click(gui, 2);
        }
        return out;
    }

    private static IPlayerData data(PlayerEntity player)
    {
        // Yields null when the player has no such capability, so a missing capability shows up as
        // a NullPointerException in the caller.
        return player.getCapability(CapabilityPlayerDataProvider.CAP).orElse(null);
    }

    @Test
    public void bookShowsVisitedBiomesAndTheirMobs()
    {
        GuiBook gui = openBook(BiomeInit.CORAL_REEF, BiomeInit.LAVA_RANGE);
        List<String> pages = pages(gui);
        // Ten biome pages and nine mob pages; LoadTest counts eleven entity types, and the assert
        // on "Boss" below shows the two boss types get no page (11 - 2 = 9).
        assertEquals(10 + 9, pages.size());
        assertTrue(pages.get(0).matches("Biome - Coral Reef\\|Depth: .*\\|Difficulty: Easy\\|.*\\|Mobs:\\| - Fish Sturgeon\\|.*"), pages.get(0));
        // Coral Tree was not visited, so its page keeps every field as "?" while Coral Reef,
        // visited, shows its difficulty and mobs.
        assertTrue(pages.get(1).startsWith("Biome - Coral Tree|Depth: ?|Difficulty: ?|- - - - - - - - - - - - - - - - - - - - - -|Mobs:| - ?|"), pages.get(1));
        assertTrue(pages.get(9).matches("Biome - Lava Range\\|Depth: Very Deep-.*\\|Difficulty: Difficult\\|.*\\| - Lava Fish\\|.*"), pages.get(9));
        assertTrue(pages.stream().anyMatch(p -> p.startsWith("Mob - Lava Fish|Health: 20|Attack: 2|Armor: 2|")));
        assertTrue(pages.stream().anyMatch(p -> p.startsWith("Mob - Lurker|Health: ?|Attack: ?|Armor: ?|")));
        assertTrue(pages.stream().anyMatch(p -> p.startsWith("Mob - Shark|Health: ?|Attack: ?|Armor: ?|")));
        assertFalse(String.join("", pages).contains("Boss"));
        // The mob tab jumps to index 10, the first page after the ten biome pages.
        click(gui, 1);
        assertEquals(pages.get(10), shown(gui));
        // After a resize, the walk must give the same count and the same title on each page, so
        // rebuilding the layout keeps the page order.
        Minecraft.func_71410_x().resizeWindow(500, 300);
        List<String> after = pages(gui);
        assertEquals(pages.size(), after.size());
        for (int i = 0; i < after.size(); i++) assertEquals(pages.get(i).split("\\|")[0], after.get(i).split("\\|")[0]);
    }

    @Test
    public void tabsFollowThePageRangesAndArrowsStopAtTheEnds()
    {
        // With no biomes visited the book still has its full page range; the back click on the
        // first page must leave the text unchanged.
        GuiBook gui = openBook();
        GuiBook.PagedButton biomes = (GuiBook.PagedButton) gui.buttons.get(0);
        GuiBook.PagedButton mobs = (GuiBook.PagedButton) gui.buttons.get(1);
        String first = shown(gui);
        click(gui, 3);
        assertEquals(first, shown(gui));
        // Nine forward clicks from the first page reach index 9, the last biome page (Lava Range),
        // and the biome tab stays marked; the tenth crosses into the mob range and the marks swap.
        for (int i = 0; i < 9; i++) click(gui, 2);
        assertTrue(biomes.shown && !mobs.shown);
        click(gui, 2);
        assertTrue(mobs.shown && !biomes.shown);
        assertTrue(shown(gui).startsWith("Mob - "));
        click(gui, 3);
        assertTrue(biomes.shown && !mobs.shown);
        assertTrue(shown(gui).startsWith("Biome - Lava Range"));
    }

    @Test
    public void depthLabelsFollowDepthAndScale()
    {
        // Each call takes a depth and a scale; hyphenated results name a span such as the "Very
        // Deep-" prefix on the Lava Range page, and -0.9 with 0.15 falls outside every label and
        // gives "?".
        assertEquals("Very Deep", Page.getDepth(-1.9F, 0.1F));
        assertEquals("Shallow-Very Shallow", Page.getDepth(-1.3F, 0.2F));
        assertEquals("Deep-Very Shallow", Page.getDepth(-1.7F, 0.25F));
        assertEquals("?", Page.getDepth(-0.9F, 0.15F));
    }

    private static CraftingInventory grid(Item... items)
    {
        CraftingInventory grid = new CraftingInventory(3, 3);
        // Items go into every other slot, so three items land in slots 0, 2 and 4 and never touch;
        // a 3x3 grid takes at most five this way.
        for (int i = 0; i < items.length; i++) grid.func_70299_a(i * 2, new ItemStack(items[i]));
        return grid;
    }

    @Test
    public void takingFishSkinUsesUpTheFishAndLeavesTheKnifeInTheGrid()
    {
        ServerWorld world = TestWorld.world();
        ServerPlayerEntity player = TestWorld.player(world, 0, 64, 0);
        // The knife sits in slot 2 between two other items in slots 0 and 4.
        CraftingInventory grid = grid(Items.field_196086_aW, ItemInit.IRON_KNIFE, Items.field_196089_aZ);
        IRecipe<CraftingInventory> recipe = new RecipeManager().func_215371_a(IRecipeType.field_222149_a, grid, world).get();
        assertEquals(new ResourceLocation("underwaterbiome", "fish_skin"), recipe.func_199560_c());
        // Crafting twice and checking only the second result shows a craft call alone neither uses
        // up the grid nor changes the next result.
        recipe.func_77572_b(grid);
        ItemStack out = recipe.func_77572_b(grid);
        assertSame(ItemInit.FISH_SKIN, out.func_77973_b());
        // Three items come out because the iron knife is third in the knife order of the next test
        // (index 2 gives 2 + 1).
        assertEquals(3, out.func_190916_E());
        // Taking the result through the result slot empties slots 0 and 4 but leaves the knife in
        // slot 2, and nothing is handed to the player's inventory.
        new CraftingResultSlot(grid).func_190901_a(player, out);
        assertTrue(grid.func_70301_a(0).func_190926_b() && grid.func_70301_a(4).func_190926_b());
        assertSame(ItemInit.IRON_KNIFE, grid.func_70301_a(2).func_77973_b());
        assertTrue(player.inventory.stream().allMatch(ItemStack::func_190926_b));
    }

    @Test
    public void recipeTakesOneKnifeAndExactlyTwoFishAndCountsByKnife()
    {
        World world = TestWorld.world();
        IRecipe<?> recipe = new RecipeManager().func_215367_a(new ResourceLocation("underwaterbiome", "fish_skin")).get();
        Item knife = ItemInit.WOODEN_KNIFE, fish = Items.field_196089_aZ;
        // Rejected grids: one fish, three fish, two knives, no knife, and two fish with a knife
        // plus one unrelated item; only a single knife with exactly two fish matches.
        assertFalse(recipe.func_77569_a(grid(knife, fish), world));
        assertFalse(recipe.func_77569_a(grid(knife, fish, fish, fish), world));
        assertFalse(recipe.func_77569_a(grid(knife, knife, fish, fish), world));
        assertFalse(recipe.func_77569_a(grid(fish, fish), world));
        assertFalse(recipe.func_77569_a(grid(knife, fish, fish, Items.field_151055_y), world));
        Item[] knives = {ItemInit.WOODEN_KNIFE, ItemInit.STONE_KNIFE, ItemInit.IRON_KNIFE, ItemInit.GOLDEN_KNIFE, ItemInit.DIAMOND_KNIFE};
        for (int i = 0; i < knives.length; i++)
        {
            // The knife is in the middle here but in slot 0 in the rejected grids, so slot
            // positions do not decide the match.
            CraftingInventory grid = grid(fish, knives[i], Items.field_196086_aW);
            assertTrue(recipe.func_77569_a(grid, world));
            // The output count equals the knife's place in the array plus one: wooden 1, stone 2,
            // iron 3, golden 4, diamond 5.
            assertEquals(i + 1, recipe.func_77572_b(grid).func_190916_E());
        }
    }

    @Test
    public void particleMessageShowsTwentyEnchantParticlesAroundTheSender()
    {
        ServerWorld world = TestWorld.world();
        // The handler acts for whichever player is set as connected, here at x 10, y 64, z -3.
        NetworkRegistry.connectedPlayer = TestWorld.player(world, 10, 64, -3);
        NetworkingHandler.sendToServer(new MessageParticleEffect("enchant"));
        assertEquals(20, world.sent.size());
        for (World.Particle p : world.sent)
        {
            assertSame(ParticleTypes.field_197623_p, p.type);
            // The bounds allow each particle an offset from -0.5 up to but not including 1.5 on x
            // and z, and from 0 up to but not including 2 on y, around the sender's position; for
            // x that is 9.5 to 11.5.
            assertTrue(p.x >= 9.5 && p.x < 11.5 && p.y >= 64 && p.y < 66 && p.z >= -3.5 && p.z < -1.5, p.x + " " + p.y + " " + p.z);
        }
    }

    @Test
    public void lavaFishHitHeatsThePlayerAndLoadingKeepsTheData()
    {
        ServerWorld world = TestWorld.world();
        ServerPlayerEntity player = TestWorld.player(world, 0, 64, 0);
        EntityLavaFish fish = EntityInit.ENTITY_LAVA_FISH.func_200721_a(world);
        fish.func_70107_b(1, 64, 0);
        world.func_217376_c(fish);
        assertTrue(fish.func_70652_k(player));
        // One hit by the lava fish raises the player's temperature from zero to 30, written as 2 *
        // 15.
        assertEquals(2 * 15, data(player).getTemperature());
        data(player).unlockBiome("coral_reef");
        data(player).unlockBiome("lava_range");
        // A new player reads the saved NBT of the first, so temperature and the unlocked biomes
        // must survive a save and load, with the biomes kept in unlock order.
        ServerPlayerEntity loaded = new ServerPlayerEntity(world, "Player");
        loaded.func_70020_e(player.func_189511_e(new CompoundNBT()));
        assertEquals(30, data(loaded).getTemperature());
        assertEquals(Arrays.asList("coral_reef", "lava_range"), data(loaded).getUnlockedBiomes());
    }

    @Test
    public void limitedTemperatureStaysBetweenZeroAndHundred()
    {
        IPlayerData data = data(TestWorld.player(TestWorld.world(), 0, 64, 0));
        // With the limit flag true, 0 + 150 clamps to 100 and 100 - 250 clamps to 0; with it
        // false, 0 + 250 stays 250.
        data.increaseTemperature(150, true);
        assertEquals(100, data.getTemperature());
        data.increaseTemperature(-250, true);
        assertEquals(0, data.getTemperature());
        data.increaseTemperature(250, false);
        assertEquals(250, data.getTemperature());
    }
}
