package com.dorvaren.unityclient.desktop.framework.language;

/**
 * A language that the language service offers: its ISO code, which is the key, and its name,
 * which the language list shows.
 */
public class LanguageEntry {
    private String key;
    private String name;

    public LanguageEntry(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    /**
     * The settings list selects the entry equal to the current language.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof LanguageEntry && String.valueOf(key).equals(((LanguageEntry) other).key);
    }

    @Override
    public int hashCode() {
        return String.valueOf(key).hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
