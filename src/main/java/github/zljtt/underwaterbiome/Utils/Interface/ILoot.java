package github.zljtt.underwaterbiome.Utils.Interface;

import java.util.Map;

import net.minecraft.item.ItemStack;

/**
 * A mob whose drops are these stacks, each with its chance from 0 to 1.
 */
public interface ILoot
{
    /**
     * ItemStack compares by identity, so walk the entries rather than looking up a stack.
     */
    Map<ItemStack, Float> getLoot();
}
