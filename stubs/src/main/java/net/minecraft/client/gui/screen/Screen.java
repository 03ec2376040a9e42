// Stand-in for Minecraft 1.15.2: a screen with its title, size and buttons.
package net.minecraft.client.gui.screen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public abstract class Screen extends AbstractGui {
    protected final ITextComponent title;
    public final List<Widget> buttons = new ArrayList<>();
    protected Minecraft minecraft;
    protected FontRenderer font;
    public int width;
    public int height;

    protected Screen(ITextComponent title) { this.title = title; }

    public Minecraft getMinecraft() { return minecraft; }

    /** Lays the screen out for the window size: the buttons are made anew. */
    public void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.font = minecraft.field_71466_p;
        this.width = width;
        this.height = height;
        buttons.clear();
        init();
    }

    protected void init() { }

    public void resize(Minecraft minecraft, int width, int height) { init(minecraft, width, height); }

    protected <T extends Widget> T addButton(T button) {
        buttons.add(button);
        return button;
    }

    public void render(int mouseX, int mouseY, float partialTicks) {
        for (Widget b : buttons) b.render(mouseX, mouseY, partialTicks);
    }

    public void renderBackground() { DRAWN.add("background " + width + "x" + height); }

    /**
     * Only buttons get the click, in list order, stopping at the first that takes it. Vanilla
     * walks every child listener and also marks the hit one as focused and starts dragging.
     */
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        for (Widget b : new ArrayList<>(buttons))
            if (b.mouseClicked(mouseX, mouseY, button)) return true;
        return false;
    }

}
