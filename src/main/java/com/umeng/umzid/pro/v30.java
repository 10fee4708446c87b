package com.umeng.umzid.pro;

import android.icu.text.Transliterator;

import java.util.Locale;

/**
 * Pinyin of a Chinese text (Latin letters, upper case), by the platform's Han-Latin transliteration.
 */
public class v30 {

    public static String e(String text) {
        return Transliterator.getInstance("Han-Latin; Latin-ASCII").transliterate(text).trim().toUpperCase(Locale.ROOT);
    }
}
