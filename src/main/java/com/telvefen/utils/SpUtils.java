/*
 * Wraps the private preferences file named telvefen. Every call reopens it by name, and writes use
 * apply, so a saved value is visible to reads at once while the disk write happens later.
 */
package com.telvefen.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values, in one preferences file.
 */
public class SpUtils {
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("telvefen", Context.MODE_PRIVATE);
    }

    public static void saveString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        // A missing key reads as the empty string, never null.
        return sp(context).getString(key, "");
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }
}
