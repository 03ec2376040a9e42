// Stand-in for Minecraft 1.15.2: the create-world screen, reduced to the world type and its customize button.
package net.minecraft.client.gui.screen;

import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.WorldType;

public class CreateWorldScreen extends Screen {
    public WorldType worldType = WorldType.field_77137_b;

    public CreateWorldScreen() { super(new TranslationTextComponent("selectWorld.create")); }

    @Override protected void init() {
        Button customize = addButton(new Button(width / 2 + 5, 120, 150, 20, I18n.func_135052_a("selectWorld.customizeType"), b -> worldType.onCustomizeButton(minecraft, this)));
        customize.visible = worldType.hasCustomOptions();
    }
}
