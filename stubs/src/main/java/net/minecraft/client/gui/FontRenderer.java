// Stand-in for Minecraft 1.15.2: the font; every character is 6 pixels wide, formatting codes none.
package net.minecraft.client.gui;

public class FontRenderer {
    public int func_78256_a(String text) { return text.replaceAll("\u00a7.", "").length() * 6; }
}
