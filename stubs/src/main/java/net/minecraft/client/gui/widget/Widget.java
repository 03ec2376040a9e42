// Stand-in for Minecraft 1.15.2: a widget on a screen: its box, message, hover state and clicks.
package net.minecraft.client.gui.widget;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.util.ResourceLocation;

public abstract class Widget extends AbstractGui {
    public int x;
    public int y;
    public int width;
    public int height;
    private String message;
    protected boolean isHovered;
    public boolean active = true;
    public boolean visible = true;

    public Widget(int x, int y, int width, int height, String message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public String getMessage() { return message; }

    public void setMessage(String message) { this.message = message; }

    public boolean isHovered() { return isHovered; }

    private boolean inside(double mouseX, double mouseY) { return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height; }

    public void render(int mouseX, int mouseY, float partialTicks) {
        if (!visible) return;
        isHovered = inside(mouseX, mouseY);
        renderButton(mouseX, mouseY, partialTicks);
    }

    public void renderButton(int mouseX, int mouseY, float partialTicks) {
        Minecraft mc = Minecraft.func_71410_x();
        mc.func_110434_K().func_110577_a(new ResourceLocation("textures/gui/widgets.png"));
        // One blit covers the whole width here; Minecraft's widget draws the left and right halves
        // of the texture separately.
        blit(x, y, 0, 46 + (!active ? 0 : isHovered ? 40 : 20), width, height);
        drawCenteredString(mc.field_71466_p, message, x + width / 2, y + (height - 8) / 2, active ? 0xffffff : 0xa0a0a0);
    }

    public void onClick(double mouseX, double mouseY) { }

    /** A left click inside an active, visible widget. */
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        if (!active || !visible || button != 0 || !inside(mouseX, mouseY)) return false;
        // No click sound plays here; Minecraft's widget plays the button press sound before
        // calling onClick.
        onClick(mouseX, mouseY);
        return true;
    }
}
