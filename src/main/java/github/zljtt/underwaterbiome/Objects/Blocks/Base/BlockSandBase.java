/*
 * Builds a falling sand block with a fixed dust colour 0xdbd3a0, names it in the underwaterbiome
 * namespace, adds itself to BlockInit.BLOCKS when constructed, and always answers true from
 * needItem.
 */
package github.zljtt.underwaterbiome.Objects.Blocks.Base;

import github.zljtt.underwaterbiome.Inits.BlockInit;
import github.zljtt.underwaterbiome.Utils.Interface.INeedItem;

import net.minecraft.block.Block;
import net.minecraft.block.SandBlock;
import net.minecraft.util.ResourceLocation;

public class BlockSandBase extends SandBlock implements INeedItem 
{
	public BlockSandBase(String name,Block.Properties properties)
	{
		super(0xdbd3a0, properties);
		this.setRegistryName(new ResourceLocation("underwaterbiome",name));

		BlockInit.BLOCKS.add(this);
	}
	
	@Override
	public boolean needItem()
	{
		return true;
	}

}
