// Stand-in for Minecraft 1.15.2: translation of keys through the language files.
package net.minecraft.client.resources;

import net.minecraft.util.text.LanguageMap;

public class I18n {
    public static String func_135052_a(String key, Object... args) { return LanguageMap.func_74808_a().translate(key, args); }
}
