// Stand-in for Minecraft's Text: literal or translatable through the loaded lang entries, with a formatting.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2561 {
    public static final Map<String, String> LANG = new HashMap<>();
    private final String text;
    private final boolean translatable;
    public class_124 formatting;

    private class_2561(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public static class_2561 method_43470(String text) {
        return new class_2561(text, false);
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key, true);
    }

    /**
     * Keeps only the last formatting, whereas Minecraft merges each one into the style.
     */
    public class_2561 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }

    public String getString() {
        return translatable ? LANG.getOrDefault(text, text) : text;
    }
}
