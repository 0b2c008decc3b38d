// Plain stand-in for Minecraft: the loaded language; a key with no entry shows as the key.
package net.minecraft.locale;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Language {
    private static final Map<String, String> ENTRIES = new HashMap<>();

    private Language() {
    }

    /** Loads a mod's assets/MODID/lang/en_us.json, as the game does for each mod. */
    public static void load(InputStream json) {
        ENTRIES.putAll(new Gson().fromJson(new InputStreamReader(json, StandardCharsets.UTF_8),
                new TypeToken<Map<String, String>>() { }.getType()));
    }

    public static String get(String key) {
        return ENTRIES.getOrDefault(key, key);
    }
}
