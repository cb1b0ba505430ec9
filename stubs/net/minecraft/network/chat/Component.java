// Stand-in for Minecraft 1.21.1's Component and MutableComponent: a translatable
// text with styles, rendered in English from assets/<namespace>/lang/en_us.json on the classpath.
package net.minecraft.network.chat;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import net.minecraft.ChatFormatting;

public final class Component {
    private static final Map<String, Map<String, String>> LANGUAGES = new HashMap<>();

    private final String key;
    private final Object[] args;
    private final List<ChatFormatting> styles = new ArrayList<>();

    private Component(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    public static Component translatable(String key, Object... args) {
        return new Component(key, args);
    }

    public static Component empty() {
        return new Component("", new Object[0]);
    }

    public Component withStyle(ChatFormatting... formats) {
        this.styles.addAll(Arrays.asList(formats));
        return this;
    }

    /**
     * Keys read item.namespace.path, so the namespace is the second part of the key. Each %s takes
     * the next argument, rendered.
     */
    public String getString() {
        String[] parts = this.key.split("\\.");
        // Only the lang file named by the key's second part is searched, whereas Minecraft looks
        // keys up in all loaded lang files.
        String value = parts.length < 2 ? null : LANGUAGES.computeIfAbsent(parts[1], Component::load).get(this.key);
        if (value == null) {
            return this.key;
        }
        // Only bare %s is filled, in order; %1$s and %% stay as written, unlike Minecraft.
        for (Object arg : this.args) {
            String rendered = arg instanceof Component component ? component.getString() : String.valueOf(arg);
            value = value.replaceFirst("%s", Matcher.quoteReplacement(rendered));
        }
        return value;
    }

    private static Map<String, String> load(String namespace) {
        InputStream stream = Component.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json");
        if (stream == null) {
            return Map.of();
        }
        try (InputStreamReader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, new TypeToken<Map<String, String>>() { }.getType());
        } catch (java.io.IOException exception) {
            throw new IllegalStateException("Unreadable lang file of " + namespace, exception);
        }
    }
}
