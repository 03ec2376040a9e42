// Stand-in for Minecraft 1.15.2: the shared part of text components: the formats applied to them.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

public abstract class TextComponent implements ITextComponent {
    private final List<TextFormatting> formatting = new ArrayList<>();

    public ITextComponent func_211708_a(TextFormatting format) {
        formatting.add(format);
        return this;
    }

    public List<TextFormatting> getFormatting() { return formatting; }

    public String func_150254_d() {
        StringBuilder sb = new StringBuilder();
        for (TextFormatting f : formatting) sb.append(f);
        sb.append(func_150261_e());
        if (!formatting.isEmpty()) sb.append(TextFormatting.RESET);
        return sb.toString();
    }

    @Override public String toString() { return func_150261_e(); }
}
