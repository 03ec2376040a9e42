/*
 * An iron block whose state carries a PAINT colour, NONE by default, and whose item tooltip adds
 * one red translated line. PaintColor supplies the three names the property accepts, and the
 * tooltip override adds its line before delegating to super. The state holds PAINT and nothing
 * else.
 */
package github.zljtt.underwaterbiome.Objects.Blocks;

import github.zljtt.underwaterbiome.Objects.Blocks.Base.BlockBase;
import github.zljtt.underwaterbiome.Utils.BlueprintInfo;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IBlockReader;

public class BlockIron extends BlockBase{

    public static final EnumProperty<PaintColor> PAINT = EnumProperty.func_177709_a("paint", PaintColor.class);

    public BlockIron(String name, Block.Properties properties, boolean needBlueprint, BlueprintInfo.BlueprintType type,
            int... difficulty) {
        super(name, properties, true, needBlueprint, type, difficulty);
        // Every new block starts unpainted.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(PAINT, PaintColor.NONE));
    }
    
    @Override
    public void func_190948_a(ItemStack stack, IBlockReader worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // The red line is added before super runs, so it comes ahead of any lines the superclass
        // appends.
        tooltip.add(new TranslationTextComponent(I18n.func_135052_a("tooltip.iron_block")).func_211708_a(TextFormatting.RED));
        super.func_190948_a(stack, worldIn, tooltip, flagIn);
    }
    
    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) 
    {
        // Unlike BlockGas, this override does not call super, so PAINT is the only property
        // registered here.
        builder.func_206894_a(PAINT); 
    }

    public static enum PaintColor implements IStringSerializable {
        /**
         * NONE serializes as "no", not "none", so state strings and model files must use "no" for
         * the unpainted form.
         */
        NONE("no"),     
        ORANGE("orange"),  
        BLUE("blue");    

        private final String name;

        private PaintColor(String name) 
        {
           this.name = name;
        }
    
        /**
         * Returns the string given to the constructor. The paint property uses it as the value
         * name.
         */
        public String func_176610_l() 
        {
           return this.name;
        }
     }
}
