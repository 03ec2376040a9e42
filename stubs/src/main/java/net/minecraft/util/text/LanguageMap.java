// Stand-in for Minecraft 1.15.2: the English strings of every assets/<namespace>/lang/en_us.json on the classpath.
package net.minecraft.util.text;

import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import net.minecraftforge.fml.loading.ClasspathResources;

public class LanguageMap {
    private static LanguageMap instance;
    private final Map<String, String> strings = new HashMap<>();

    private LanguageMap() {
        try {
            for (String name : ClasspathResources.list("assets")) {
                if (!name.matches("assets/[^/]+/lang/en_us\\.json")) continue;
                try (Reader reader = ClasspathResources.open(name)) {
                    Map<String, String> m = new Gson().fromJson(reader, new TypeToken<Map<String, String>>() { }.getType());
                    if (m != null) strings.putAll(m);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the language files", e);
        }
    }

    public static synchronized LanguageMap func_74808_a() {
        if (instance == null) instance = new LanguageMap();
        return instance;
    }

    /** The English text for the key with the arguments put in, or the key itself when there is none. */
    public String translate(String key, Object... args) {
        String s = strings.get(key);
        if (s == null) return key;
        try {
            // String.format here, while Minecraft's parser accepts only %s, %n$s and %%, so other
            // specifiers differ.
            return args.length == 0 ? s : String.format(s, args);
        } catch (IllegalFormatException e) {
            return "Format error: " + s;
        }
    }
}
