// Stand-in for the maker's SDK (not served): stores simple values in one SharedPreferences file.
package com.yingyongduoduo.ad.net.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreferenceUtils {
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("sdk_cache", Context.MODE_PRIVATE);
    }

    public static Object get(String key, Object def) {
        if (def instanceof Integer) return preferences.getInt(key, (Integer) def);
        if (def instanceof Boolean) return preferences.getBoolean(key, (Boolean) def);
        return preferences.getString(key, (String) def);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else editor.putString(key, (String) value);
        editor.apply();
    }

    public static void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
