// Stand-in for Minecraft 1.15.2: literal text.
package net.minecraft.util.text;

public class StringTextComponent extends TextComponent {
    private final String text;

    public StringTextComponent(String text) { this.text = text; }

    public String func_150261_e() { return text; }
}
