/*
 * Shows a paged field guide screen. init builds one Page per ocean biome, then one per listed
 * entity type, and records where each page type starts. It then adds a tab per page type plus
 * forward and back arrows. Tabs jump current_page to the start of their type; the arrows step it
 * by one and then re-highlight the tab whose range holds it. render draws the background, lets the
 * current Page draw its lines, then draws the buttons. Biome pages must be built before entity
 * pages, because forming a known biome page adds its mobs to unlocked_entity, which entity pages
 * then read.
 */
package github.zljtt.underwaterbiome.Gui.Book;

import github.zljtt.underwaterbiome.Gui.Book.Page.PageType;
import github.zljtt.underwaterbiome.Inits.BiomeInit;
import github.zljtt.underwaterbiome.Inits.EntityInit;
import github.zljtt.underwaterbiome.Objects.Biomes.BiomeOceanBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public class GuiBook extends Screen 
{
	/**
	 * One texture holds the 248x166 background at its top left, with the tab sprites at v = ySize
	 * and the arrow sprites at v = 192 and 224 below it.
	 */
	private static final ResourceLocation BOOK_RESOURCE = new ResourceLocation("underwaterbiome","textures/gui/book.png");
	/**
	 * Background size in pixels; the screen and Page both center the book with (width - xSize) /
	 * 2, so a 480-wide screen puts its left edge at x = 116.
	 */
	int xSize = 248;
	int ySize = 166;
	Map<PageType,Integer> page_content_index = new HashMap<>();
	/**
	 * One tab per page type; the click handlers set shown on the matching tab and clear it on
	 * every other, and the shown flag picks the sprite each tab draws.
	 */
	Map<PageType,PagedButton> tabs = new HashMap<>();
	/**
	 * Index of the tab being built in init, which gives each tab its vertical slot.
	 */
	int count = 0;
	private List<Page> pages = new ArrayList<>();
	private Button back;
	private Button forward;
	private int current_page;
	
	/**
	 * Registry paths of biomes whose pages show real values instead of "?"; supplied by the
	 * caller.
	 */
	private List<String> unlocked_biomes;
	/**
	 * Starts empty and is filled by Page.formBiomePage through getUnlockedEntity while biome pages
	 * are built.
	 */
	private List<String> unlocked_entity;
	
	public GuiBook(ITextComponent titleIn, List<String> biomes) 
	{
		super(titleIn);
		unlocked_biomes = biomes;
		unlocked_entity = new ArrayList<>();
		current_page = 0;
		count = 0;
	}

	@Override
	protected void init()
	{
		// page_content_index holds the first page number of each page type
		pages.clear();
		int pageCount = 0;
		page_content_index.put(PageType.BIOME, pageCount);
		for(BiomeOceanBase biome : BiomeInit.BIOMES)
		{
			// A biome counts as known when its registry path, not its namespace, is in
			// unlocked_biomes.
			pages.add(Page.formBiomePage(this, biome, unlocked_biomes.contains(biome.getRegistryName().func_110623_a())));
			// Only biome pages are counted, so pageCount ends as the index of the first mob page.
			pageCount++;
		}
		page_content_index.put(PageType.MOB, pageCount);
		for(EntityType<?> type : EntityInit.ENTITIES)
		{
			// The two boss types get no page; the cast to a living entity type is unchecked.
			if(!type.equals(EntityInit.ENTITY_DROWNED_BOSS) && 
				!type.equals(EntityInit.ENTITY_RAY_BOSS))
			{
				pages.add(Page.formEntityPage(this, (EntityType<? extends LivingEntity>) type, unlocked_entity.contains(type.getRegistryName().func_110623_a())));
			}
		}
		// init may run more than once on the same screen, for example on resize; the list is
		// cleared first, so it holds one set of pages.
		current_page = 0;
		
		int startX = (this.width - this.xSize) / 2;
		int startY = (this.height - this.ySize) / 2;
		count = 0;
		for(Page.PageType type : Page.PageType.values())
		{

			// Tabs hang 30 pixels left of the book and 26 pixels apart, below a 2-pixel margin:
			// the second tab's top is at startY + 28.
			PagedButton b = new PagedButton(startX - 30, startY + (count * 26 + 2), 30, 26, type.getName(), (button) -> 
			{
				// The enhanced-for variable type is captured separately by each tab's handler.
				current_page = page_content_index.get(type);
				for(Entry<PageType, PagedButton> entry : tabs.entrySet())
				{
					if(entry.getKey() == type)
					{
						entry.getValue().shown = true;
					}
					else
					{
						entry.getValue().shown = false;
					}
				}
			}, page_content_index.get(type)) {
				// The selected tab uses the wider 35x26 sprite drawn 2 pixels further left, so it
				// reaches 3 pixels into the book; its label is nudged by 1 instead of 2 to stay
				// centered.
				public void renderButton(int mouseX, int mouseY, float partialTicks) {
					GuiBook.this.minecraft.func_110434_K().func_110577_a(BOOK_RESOURCE);
					if(!shown)
					{
						blit(x,y,0,ySize, 30, 26);
						drawCenteredString(minecraft.field_71466_p, type.getName(), x + width / 2 + 2, y + (height - 8) / 2, 4210752);
					}
					else
					{
						blit(x - 2, y,35,ySize, 35, 26);
						drawCenteredString(minecraft.field_71466_p, type.getName(), x + width / 2 + 1, y + (height - 8) / 2, 4210752);
					}
				}
			};
			// The BIOME tab starts highlighted to match current_page = 0.
			if(type == PageType.BIOME)
			{
				b.shown = true;
			}
			
			tabs.put(type, b);
			addButton(b);
			count++;
		}
		
		this.forward = new Button(startX + 226, startY + 8, 14, 22, "", (button) -> {
			// On the last page the index stays put and only the highlight below re-runs.
			if(current_page < pages.size() - 1)
			{
				current_page++;
			}
			// highlight the tab of the page type the current page belongs to
			for(int p = 0; p < PageType.values().length; p++)
			{
				int min = page_content_index.get(PageType.values()[p]);
				// A type's range runs from its start index up to the next type's start, and the
				// last type's range is open-ended. For example, with 5 biome pages, page 5 falls
				// in MOB's range [5, MAX_VALUE) and lights the MOB tab. This relies on the enum
				// order matching the order in which pages were added.
				int max = p == PageType.values().length - 1 ? Integer.MAX_VALUE : page_content_index.get(PageType.values()[p + 1]);
				if(current_page >= min && current_page < max) 
				{
					for(Entry<PageType, PagedButton> entry : tabs.entrySet())
					{
						
						if(entry.getKey() == PageType.values()[p])
						{
							entry.getValue().shown = true;
						}
						else
						{
							entry.getValue().shown = false;
						}
					}
				}
			}
		})
		{
			@Override
			public void renderButton(int mouseX, int mouseY, float partialTicks)
			{
				GuiBook.this.minecraft.func_110434_K().func_110577_a(BOOK_RESOURCE);
				
				// The forward arrow uses the sprite at u 0; hovering swaps to the row at v 224.
				if(!isHovered)
					blit(x, y, 0, 192, 14, 22);
				else
					blit(x, y, 0, 224, 14, 22);
			}
		};
		
		this.back = new Button(startX + 8, startY + 8, 14, 22, "", (button) -> {
			// Stops at page 0.
			if(current_page > 0)
			{
				current_page--;
			}
			for(int p = 0; p < PageType.values().length; p++)
			{
				int min = page_content_index.get(PageType.values()[p]);
				int max = p == PageType.values().length - 1 ? Integer.MAX_VALUE : page_content_index.get(PageType.values()[p + 1]);
				if(current_page >= min && current_page < max) 
				{
					for(Entry<PageType, PagedButton> entry : tabs.entrySet())
					{
						
						if(entry.getKey() == PageType.values()[p])
						{
							entry.getValue().shown = true;
						}
						else
						{
							entry.getValue().shown = false;
						}
					}
				}
			}
		})
		{
			@Override
			public void renderButton(int mouseX, int mouseY, float partialTicks)
			{
				GuiBook.this.minecraft.func_110434_K().func_110577_a(BOOK_RESOURCE);
				// The back arrow uses the same sprite rows as forward, but at u 25.
				if(!isHovered)
					blit(x, y, 25, 192, 14, 22);
				else
					blit(x, y, 25, 224, 14, 22);
			}
		};
		
		this.addButton(this.forward);
		this.addButton(this.back);
		
		super.init();
	}

	@Override
	public void render(int mouseX, int mouseY, float partialTicks) 
	{
		// The background must be blitted first so the page text and the buttons, drawn by
		// super.render last, appear on top of it.
		this.minecraft.func_110434_K().func_110577_a(BOOK_RESOURCE);

		int startX = (this.width - this.xSize) / 2;
		int startY = (this.height - this.ySize) / 2;
		
		blit(startX, startY, 0, 0, this.xSize, this.ySize);
		
		pages.get(current_page).renderLines();
				
		super.render(mouseX, mouseY, partialTicks);
	}
	
	/**
	 * A tab button carrying the start page of its type and a shown flag read by the tab renderer
	 * in GuiBook.
	 */
	public static class PagedButton extends Button
	{
		public int pageNum;
		public boolean shown;
		public PagedButton(int x, int y, int width, int height, String text, IPressable onPress, int page) 
		{
			super(x, y, width, height, text, onPress);
			pageNum = page;
			shown = false;
		}
		
		/**
		 * Sets shown and returns the same button so the call can be chained after construction.
		 */
		public PagedButton withShown()
		{
			this.shown = true;
			return this;
		}
	}
	
	/**
	 * Returns the live list rather than a copy; Page.formBiomePage adds unlocked mob paths to it
	 * directly.
	 */
	public List<String> getUnlockedEntity()
	{
		return unlocked_entity;
	}

}
