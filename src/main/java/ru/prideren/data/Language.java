/*
 * Wraps a language code string; equality and hashing use only the code, so two instances with the
 * same code match in sets, maps and equals checks.
 */
package ru.prideren.data;

import android.content.Context;

/** A language the words are learnt in, by its code; equal codes are the same language. */
public class Language {
    private final String code;

    public Language(String code) {
        this.code = code;
    }

    /** The language of the device's first locale. */
    public static Language fromContext(Context context) {
        // Takes the first entry of the configuration's locale list and keeps only its language
        // part, e.g. "en" from an English-US locale.
        return new Language(context.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    public String getCode() {
        return code;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Language && code.equals(((Language) o).code);
    }

    @Override
    public int hashCode() {
        return code.hashCode();
    }
}
