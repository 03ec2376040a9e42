/*
 * Shows a customisation screen for the water-world type where one button cycles through three
 * biome-size labels. Done stores a WaterWorldGenSettings built from the chosen index plus one in
 * the static WorldTypeWaterWorld.setting and returns to the parent screen; Cancel returns without
 * setting it.
 */
package github.zljtt.underwaterbiome.Gui;

import github.zljtt.underwaterbiome.World.WaterWorldGenSettings;
import github.zljtt.underwaterbiome.World.WorldTypeWaterWorld;

import net.minecraft.client.gui.screen.CreateWorldScreen;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.resources.I18n;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.TranslationTextComponent;

public class GuiCreateWorld extends Screen {

	private final CreateWorldScreen parent;
	private final CompoundNBT generatorOptions;
	private final String[] biomesizes = {"createWorld.customize.waterworld.biomesize.small",
										 "createWorld.customize.waterworld.biomesize.middle",
										 "createWorld.customize.waterworld.biomesize.large"};
	private Button biomesize;
	/**
	 * Index into biomesizes, starting at the middle entry; Done turns it into a size of 1 to 3.
	 */
	private int size = 1;

	public GuiCreateWorld(CreateWorldScreen parent, CompoundNBT nbt) {
		super(new TranslationTextComponent("createWorld.customize.waterworld.title"));
		this.parent = parent;
		this.generatorOptions = nbt;
	}

	protected void init() {
		biomesize = addButton(new Button(width / 2 + 5, 52, 150, 20, I18n.func_135052_a(biomesizes[size]), button -> {
			// Wraps after the last label, 0 to 1 to 2 to 0, so the index never leaves the array.
			if (size == biomesizes.length - 1) size = 0;
			else size++;
			button.setMessage(I18n.func_135052_a(biomesizes[size]));
		}));
		addButton(new Button(width / 2 - 155, height - 28, 150, 20, I18n.func_135052_a("gui.done"), button -> {
			// Passes 1, 2 or 3; the default middle index 1 becomes 2.
			WorldTypeWaterWorld.setting = new WaterWorldGenSettings(size+1);
			minecraft.func_147108_a(parent);
		}));
		addButton(new Button(width / 2 + 5, height - 28, 150, 20, I18n.func_135052_a("gui.cancel"), button -> {
			minecraft.func_147108_a(parent);
		}));
	}

	public void render(int mouseX, int mouseY, float partialTicks) {
		this.renderBackground();
		this.drawCenteredString(this.font, this.title.func_150254_d(), this.width / 2, 8, 16777215);
		this.drawString(this.font, I18n.func_135052_a("createWorld.customize.waterworld.biomesize"), this.width / 2 - 155, 55, 16777215);
		// Called after the labels are drawn so the buttons appear on top of them.
		super.render(mouseX, mouseY, partialTicks);
	}

}
