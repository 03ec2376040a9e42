/*
 * Creates the mod's items as static fields, names them under "underwaterbiome" and gathers them in
 * ITEMS, which registerItems passes to the item registry when Main's mod bus fires the event.
 * Plain items come from item(name). The water torch item is built from BlockInit's standing and
 * wall torch blocks. All items share the creative tab through props(). The knives and the book are
 * built by their own ItemKnife and ItemBook constructors with a name and properties, and are not
 * passed through add in this class.
 */
package github.zljtt.underwaterbiome.Inits;

import github.zljtt.underwaterbiome.Objects.Items.ItemBook;
import github.zljtt.underwaterbiome.Objects.Items.ItemKnife;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.WallOrFloorItem;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ItemInit
{
    /**
     * Every item adds itself here when constructed; the registry event registers the list.
     */
    public static final List<Item> ITEMS = new ArrayList<>();

    /**
     * The mod's creative tab; declared before the items, which put themselves in it.
     */
    public static final ItemGroup itemGroup = new ItemGroup("underwaterbiome")
    {
        // The body reads WATER_TORCH only when the icon is asked for, not while itemGroup is being
        // built, which is why it can name a field that is declared further down.
        @Override
        public ItemStack func_78016_d()
        {
            return new ItemStack(WATER_TORCH);
        }
    };

    /**
     * Uses BlockInit's standing and wall torch blocks; reading them starts BlockInit's
     * initialisation if it has not run yet.
     */
    public static final Item WATER_TORCH = add("water_torch", new WallOrFloorItem(BlockInit.WATER_TORCH, BlockInit.WALL_WATER_TORCH, props()));
    public static final Item CONICAL_FLASK = item("conical_flask");
    public static final Item METHANE_BOTTLE = item("methane_bottle");
    public static final Item STICKY_SKIN = item("sticky_skin");
    public static final Item FISH_SKIN = item("fish_skin");
    public static final Item SHARK_FIN = item("shark_fin");
    public static final Item CHAMELEON_SKIN = item("chameleon_skin");
    public static final Item LARGE_SILT = item("large_silt");
    public static final Item SILT = item("silt");
    public static final Item POISON_WEAKNESS = item("poison_weakness");
    public static final Item BLOODTHIRSTY_SOUL = item("bloodthirsty_soul");
    public static final Item RADIATION_SOURCE = item("radiation_source");
    public static final Item WITHER_FLOWER = item("wither_flower");
    public static final Item FIRE_ELEMENT = item("fire_element");
    public static final Item UNDEAD_KILLER = item("undead_killer");
    public static final Item POISON_PROTECTION = item("poison_protection");
    /**
     * The knives and the book take their registry name as a constructor argument instead of going
     * through add, and each gets its own properties object with one extra setting chained on.
     */
    public static final Item WOODEN_KNIFE = new ItemKnife("wooden_knife", props().func_200917_a(1));
    public static final Item STONE_KNIFE = new ItemKnife("stone_knife", props().func_200917_a(1));
    public static final Item IRON_KNIFE = new ItemKnife("iron_knife", props().func_200917_a(1));
    public static final Item GOLDEN_KNIFE = new ItemKnife("golden_knife", props().func_200917_a(1));
    public static final Item DIAMOND_KNIFE = new ItemKnife("diamond_knife", props().func_200917_a(1));
    public static final Item BOOK = new ItemBook("book", props().func_200917_a(1));

    /**
     * Each call builds a new Properties set to this mod's tab, so a setting chained onto one
     * item's properties does not reach any other item.
     */
    private static Item.Properties props()
    {
        return new Item.Properties().func_200916_a(itemGroup);
    }

    private static Item item(String name)
    {
        return add(name, new Item(props()));
    }

    /**
     * Sets the name and appends in one step, so ITEMS follows field order for the items built
     * through here, and returns the same item for the field.
     */
    private static Item add(String name, Item item)
    {
        item.setRegistryName(new ResourceLocation("underwaterbiome", name));
        ITEMS.add(item);
        return item;
    }

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event)
    {
        // Registers everything gathered in ITEMS when the event fires; an item that never reached
        // the list is not registered here.
        event.getRegistry().registerAll(ITEMS.toArray(new Item[0]));
    }
}
