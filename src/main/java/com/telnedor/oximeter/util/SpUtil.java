/*
 * Every getter and setter opens the same private preferences file by name. A key must always be
 * read with the type it was saved with, or SharedPreferences throws a ClassCastException.
 */
package com.telnedor.oximeter.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings and state, kept in one SharedPreferences file.
 */
public class SpUtil {
    private static final String NAME = "oximeter";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        // apply updates memory at once and writes to disk in the background, so a get right after
        // a save already sees the new value.
        getSp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getSp(context).getBoolean(key, defValue);
    }

    public static void saveString(Context context, String key, String value) {
        getSp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        // Returns defValue only when the key was never saved.
        return getSp(context).getString(key, defValue);
    }

    public static void saveInt(Context context, String key, int value) {
        getSp(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return getSp(context).getInt(key, defValue);
    }
}
