// Stand-in for Minecraft 1.15.2: a piece of chat or screen text with its formatting.
package net.minecraft.util.text;

import java.util.List;

public interface ITextComponent {
    /** The text without formatting codes. */
    String func_150261_e();

    /** The text with its formatting codes. */
    String func_150254_d();

    ITextComponent func_211708_a(TextFormatting format);

    List<TextFormatting> getFormatting();
}
