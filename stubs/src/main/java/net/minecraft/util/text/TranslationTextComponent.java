// Stand-in for Minecraft 1.15.2: text looked up by key in the language file, with its arguments put in.
package net.minecraft.util.text;

public class TranslationTextComponent extends TextComponent {
    private final String key;
    private final Object[] args;

    public TranslationTextComponent(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public String func_150261_e() { return LanguageMap.func_74808_a().translate(key, args); }
}
