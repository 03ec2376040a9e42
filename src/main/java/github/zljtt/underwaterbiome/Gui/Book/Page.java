/*
 * Builds the text of one book page as a list of typed lines and draws them in a two-column layout.
 * The static factories fill a page from either a biome (depth, difficulty, the mobs that spawn
 * there and this mod's features) or an entity type (health, attack, armor and loot chances). They
 * swap values for "?" while the subject is locked. Forming a known biome page also records its
 * mobs in the owning GuiBook's unlocked list, which entity pages read later. renderLines turns
 * each line's type into an x position and a row number.
 */
package github.zljtt.underwaterbiome.Gui.Book;

import github.zljtt.underwaterbiome.Objects.Biomes.BiomeOceanBase;
import github.zljtt.underwaterbiome.Utils.Interface.ILoot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.item.ItemStack;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.DecoratedFeatureConfig;
import net.minecraft.world.gen.feature.Feature;

public class Page 
{
	/**
	 * Depth label keys ordered deepest to shallowest; getDepth picks indices into this array, so a
	 * larger index means shallower water.
	 */
	static final String[] DEPTHS = new String[]{"gui.book.biome.very_deep","gui.book.biome.deep","gui.book.biome.shallow","gui.book.biome.very_shallow"};
	/**
	 * The x offset of the left column, and also the base of the right column's offset (22 * 5 + 14
	 * = 124).
	 */
	final int right_offset = 22;


	/**
	 * Pixels from the book's top edge to row 0.
	 */
	final int top_offset = 15;
	
	/**
	 * Row height in pixels; every row number is multiplied by it.
	 */
	final int middle_offset = 11;
	
	private List<LineEntry> lines;
	
	private GuiBook book;
	
	private Minecraft minecraft;
	
	/**
	 * Pages come only from the factories, each tied to the screen whose size and font it uses at
	 * draw time.
	 */
	private Page(GuiBook book) 
	{
		lines = new ArrayList<>();
		minecraft = book.getMinecraft();
		this.book = book;
	}
	
	/**
	 * Stores the text as given, so callers translate it before adding.
	 */
	public void addLine(String translated,LineType type)
	{
		lines.add(new LineEntry(translated, type));
	}
	
	public static Page formBiomePage(GuiBook book,BiomeOceanBase biome, boolean known)
	{
		Page page = new Page(book);
		// The title row pairs the page type name with the biome's display name and is shown even
		// when the biome is locked.
		page.addLine(PageType.BIOME.getName() + " - " + biome.func_205403_k().func_150254_d(), LineType.TITLE);
		// Two biome values go to getDepth as depth and size; a locked biome shows "?" instead.
		page.addLine(I18n.func_135052_a("gui.book.biome.depth") + (known ? getDepth(biome.func_185355_j(),biome.func_185360_m()) : "?"), LineType.CONTENT);
		page.addLine(I18n.func_135052_a("gui.book.biome.difficulty") + (known ? biome.getPollution().getTranslation() : "?"), LineType.CONTENT);
		page.addLine("- - - - - - - - - - - - - - - - - - - - - -", LineType.CONTENT_MIDDLE);
			
		page.addLine(I18n.func_135052_a("gui.book.biome.entities"), LineType.CONTENT_LEFT);
		int count = 0;
		// Monster spawns are listed only for this mod's entities plus one vanilla type. Each
		// listed entry raises count even when the biome is locked, where its name shows as "?".
		for(Biome.SpawnListEntry type : biome.func_76747_a(EntityClassification.MONSTER))
		{
			if(type.field_200702_b.getRegistryName().func_110624_b().equals("underwaterbiome") || 
					type.field_200702_b.equals(EntityType.field_204724_o))
			{
				page.addLine(" - " + (known ? I18n.func_135052_a(type.field_200702_b.func_210760_d()) : "?"), LineType.CONTENT_LEFT);
				String path = type.field_200702_b.getRegistryName().func_110623_a();
				// Unlocks the mob (its registry path, which GuiBook tests entity pages against) only
				// when this biome is known.
				if(known && !book.getUnlockedEntity().contains(path)) book.getUnlockedEntity().add(path);
				count++;
			}
		}
		
		// Water creatures are limited to this mod's own types.
		for(Biome.SpawnListEntry type : biome.func_76747_a(EntityClassification.WATER_CREATURE))
		{
			if(type.field_200702_b.getRegistryName().func_110624_b().equals("underwaterbiome")) 
			{
				page.addLine(" - " + (known ? I18n.func_135052_a(type.field_200702_b.func_210760_d()) : "?"), LineType.CONTENT_LEFT);
				String path = type.field_200702_b.getRegistryName().func_110623_a();
				if(known && !book.getUnlockedEntity().contains(path)) book.getUnlockedEntity().add(path);
				count++;
			}
			
		}
		// count stays zero only when neither loop listed anything; the left column then still gets
		// one entry.
		if(count == 0)
		{
			page.addLine(" - " + I18n.func_135052_a("gui.book.none"), LineType.CONTENT_LEFT);
		}
		
		page.addLine(I18n.func_135052_a("gui.book.biome.feature"), LineType.CONTENT_RIGHT);
		// Features from six decoration stages are pooled, so the same feature can turn up more
		// than once.
		List<ConfiguredFeature<?,?>> features = new ArrayList<>();
		features.addAll(biome.func_203607_a(GenerationStage.Decoration.SURFACE_STRUCTURES));
		features.addAll(biome.func_203607_a(GenerationStage.Decoration.LOCAL_MODIFICATIONS));
		features.addAll(biome.func_203607_a(GenerationStage.Decoration.TOP_LAYER_MODIFICATION));
		features.addAll(biome.func_203607_a(GenerationStage.Decoration.UNDERGROUND_DECORATION));
		features.addAll(biome.func_203607_a(GenerationStage.Decoration.UNDERGROUND_STRUCTURES));
		features.addAll(biome.func_203607_a(GenerationStage.Decoration.VEGETAL_DECORATION));
		
		for(ConfiguredFeature<?,?> type : features)
		{
			// Only decorated configs are unwrapped to reach the underlying feature; any other
			// configured feature is skipped.
			if(type.field_222738_b instanceof DecoratedFeatureConfig)
			{
				Feature<?> f = ((DecoratedFeatureConfig)type.field_222738_b).field_214689_a.field_222737_a;
				// The key is "feature." plus the registry path. The whole translated line is built
				// first because the duplicate check compares complete lines.
				String string = " - " + I18n.func_135052_a("feature." + f.getRegistryName().func_110623_a());
				// list each feature of this mod only once
				if(f.getRegistryName().func_110624_b().equals("underwaterbiome"))
				{
					boolean has = false;
					for(LineEntry l : page.lines)
					{
						// The scan covers every line on the page, not just the right column, so
						// any line with identical text blocks the add.
						if(l.getLine().equals(string)) has = true;
					}
					if(!has) page.addLine(string, LineType.CONTENT_RIGHT);
				}
			}
			
		}
			
		return page;
	}
	
	public static Page formEntityPage(GuiBook book, EntityType<? extends LivingEntity> entity, boolean unlocked)
	{
		Page page = new Page(book);
		
		// An instance of the type is created only to read attribute base values and, if it
		// implements ILoot, its loot.
		LivingEntity en = entity.func_200721_a(Minecraft.func_71410_x().field_71441_e);
		
		// -1 marks an attribute the entity lacks and shows as N/A. Real values are truncated to
		// int, so 19.5 health shows as 19.
		double health = -1;
		double attack = -1;
		double armor = -1;
		
        if (en.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
        {
        	health = en.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b();
        }
        
        if (en.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
        {
            attack = en.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111125_b();
        }
        
        if (en.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
        {
            armor = en.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111125_b();
        }

        page.addLine(PageType.MOB.getName() + " - " + I18n.func_135052_a(entity.func_210760_d()), LineType.TITLE);
        
        page.addLine(I18n.func_135052_a("gui.book.mob.health") + (unlocked ? (health == -1 ? "N/A" : (int)health) : "?"), LineType.CONTENT);
        page.addLine(I18n.func_135052_a("gui.book.mob.attack") + (unlocked ? (attack == -1 ? "N/A" : (int)attack) : "?"), LineType.CONTENT);
        page.addLine(I18n.func_135052_a("gui.book.mob.armor") + (unlocked ? (armor == -1 ? "N/A" : (int)armor) : "?"), LineType.CONTENT);
        
        page.addLine("- - - - - - - - - - - - - - - - - - - - - -", LineType.CONTENT_MIDDLE);
        
        page.addLine(I18n.func_135052_a("gui.book.mob.loot"), LineType.CONTENT);
        // Starts as an empty map, so an entity without ILoot gets only the loot header.
        Map<ItemStack,Float> loots = new HashMap<>();
        if(en instanceof ILoot)
        {
        	loots = ((ILoot)en).getLoot();
        }
        
        if(loots.size() > 0)
        {
        	// Each entry adds a name on the left and its chance on the right. Both columns advance
        	// together, so they share a row; 0.255 shows as 25%. HashMap iteration order decides
        	// the order of the list.
        	for(Entry<ItemStack, Float> entry : loots.entrySet())
        	{
        		page.addLine(" - " + (unlocked ? I18n.func_135052_a(entry.getKey().func_77977_a()) : "?"), LineType.CONTENT_LEFT);
        		page.addLine((unlocked ? (int)(entry.getValue() * 100)+ "%" : "?"), LineType.CONTENT_RIGHT);
        	}
        }
		return page;
	}
	
	public void renderLines()
	{
		if(getLines().size() > 0)
		{
			// left and right count the rows used by each side column, and middle counts full-width
			// rows. A side line's row is middle plus its own column's count, while a full-width
			// line sits at middle plus the taller column, below both.
			int right = 0;
			int left = 0;
			int middle = 0;
			for(int x = 0; x < getLines().size(); x++)
			{
				int startX = (book.width - book.xSize) / 2;
				int startY = (book.height - book.ySize) / 2 + top_offset;
				switch(lines.get(x).getType())
				{
					case CONTENT_LEFT:
					{
						book.drawString(minecraft.field_71466_p, lines.get(x).getLine(), startX + right_offset, startY + (middle + left) * middle_offset, 0x404040);
						left++;
						break;
					}
					case CONTENT_RIGHT:
					{
						book.drawString(minecraft.field_71466_p, lines.get(x).getLine(), startX + (right_offset * 5 + 14), startY + (middle + right) * middle_offset, 0x404040);
						right++;
						break;
					}
					case CONTENT:
					{
						// Trace for a biome page: the title is on row 0 (middle becomes 2), depth
						// on row 2, difficulty on row 3 and the divider on row 4. The entities and
						// features headers then both sit on row 5, with their entries beneath
						// them. Each y is startY + row * 11.
						book.drawString(minecraft.field_71466_p, lines.get(x).getLine(), startX + right_offset, startY + (middle +Math.max(left,right)) * middle_offset, 0x404040);
						middle++;
						break;
					}
					case CONTENT_MIDDLE:
					{
						// Centers the text with the font's pixel width: x = startX + (248 - width)
						// / 2.
						int textWidth = minecraft.field_71466_p.func_78256_a(lines.get(x).getLine());
						book.drawString(minecraft.field_71466_p, lines.get(x).getLine(), startX + (book.xSize - textWidth) / 2, startY + (middle +Math.max(left,right)) * middle_offset, 0x404040);
						middle++;
						break;
					}
					case TITLE:
					{
						int textWidth = minecraft.field_71466_p.func_78256_a(lines.get(x).getLine());
						book.drawString(minecraft.field_71466_p, lines.get(x).getLine(), startX + (book.xSize - textWidth) / 2, startY + (middle +Math.max(left,right)) * middle_offset, 0x404040);
						// A title takes two rows, leaving a blank row under it.
						middle+=2;
						break;
					}
				}
			}
		}
	}
	
	public List<LineEntry> getLines()
	{
		return lines;
	}
	/**
	 * One line of text plus the layout type that tells renderLines where to draw it.
	 */
	public static class LineEntry
	{
		private String line;
		private LineType type;
		public LineEntry(String line, LineType type)
		{
			this.setLine(line);
			this.setType(type);
		}
		public String getLine() {
			return line;
		}
		public void setLine(String line) {
			this.line = line;
		}
		public LineType getType() {
			return type;
		}
		public void setType(LineType type) {
			this.type = type;
		}
	}
	
	/**
	 * TITLE and CONTENT_MIDDLE are centered, CONTENT is left-aligned and full width, and
	 * CONTENT_LEFT and CONTENT_RIGHT fill the side columns.
	 */
	public static enum LineType
	{
		TITLE, CONTENT, CONTENT_MIDDLE, CONTENT_LEFT,CONTENT_RIGHT;
	}
	
	public static enum PageType
	{
		BIOME("gui.biome"),MOB("gui.monster");
		
		private String translationKey;
		
		private PageType(String translationKey) 
		{
			this.translationKey = translationKey;
		}
		
		public String getTranslationKey()
	    {
	        return this.translationKey;
	    }
		
		/**
		 * Translates on every call, so labels follow the current language.
		 */
		public String getName()
		{
			return I18n.func_135052_a(translationKey);
		}
	}
	
	// Maps a biome's depth and scale to a translated depth range
	public static String getDepth(float depth, float size)
	{
		// Thresholds run from the deepest: depth <= -1.9 gives index 0, <= -1.6 gives 1, below
		// -1.0 gives 2, and anything else gives 3.
		int depth_index_min = -1;
		int depth_index_max = -1;
		
		if(depth <= - 1.9F)
		{
			depth_index_min = 0;
		}
		else if(depth <= -1.6)
		{
			depth_index_min = 1;
		}
		else if(depth < -1.0F) // -1 to -1.6
		{
			depth_index_min = 2;
		}
		else
		{
			depth_index_min = 3;
		}
		
		// size widens the range toward shallower labels. Up to 0.1 leaves max at -1 for a single
		// label, up to 0.2 adds one step, and anything larger adds two.
		if(size <= 0.1F)
		{
			
		}
		else if(size <= 0.2F)
		{
			depth_index_max = depth_index_min + 1;
		}
		else
		{
			depth_index_max = depth_index_min + 2;
		}
		
		String s = "?";
		// A max past the last label gives "?". For example, depth -1.8 with size 0.15 gives
		// indices 1 and 2, the deep and shallow labels joined by a dash. Depth -0.5 with size 0.3
		// gives max 5 and "?".
		if(depth_index_max < DEPTHS.length)
		{
			s = I18n.func_135052_a(DEPTHS[depth_index_min]);
			if(depth_index_max != -1)
			{
				s += "-" + I18n.func_135052_a(DEPTHS[depth_index_max]);
			}
		}
		return s;
		
	}
}
