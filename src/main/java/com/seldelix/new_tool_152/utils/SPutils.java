/*
 * Static wrapper over one private preferences file. init must run before getBoolean or putBoolean,
 * since both use the field it sets. Writes are applied asynchronously.
 */
package com.seldelix.new_tool_152.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPutils {

    private static SharedPreferences sp;

    public static void init(Context context, String name) {
        sp = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
