// Stand-in for Minecraft 1.15.2: the drawing helpers of screens and widgets; each draw is recorded as text.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public abstract class AbstractGui {
    /** Every draw call so far, e.g. "blit ns:textures/x.png 89,37 0,0 248x166" or "text 111,52 404040 Hello". */
    public static final List<String> DRAWN = new ArrayList<>();

    public void blit(int x, int y, int u, int v, int width, int height) {
        DRAWN.add("blit " + Minecraft.func_71410_x().func_110434_K().current() + " " + x + "," + y + " " + u + "," + v + " " + width + "x" + height);
    }

    public void drawString(FontRenderer font, String text, int x, int y, int color) {
        DRAWN.add(String.format("text %d,%d %06x %s", x, y, color, text));
    }

    public void drawCenteredString(FontRenderer font, String text, int x, int y, int color) {
        drawString(font, text, x - font.func_78256_a(text) / 2, y, color);
    }
}
