// Stand-in for MMKV (com.tencent.mmkv; served, but its native code is built for Android only): each id's values in
// the application's SharedPreferences file "mmkv_<id>".
package com.tencent.mmkv;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {

    private final SharedPreferences preferences;

    private MMKV(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Returns the root folder; the values themselves go to SharedPreferences. */
    public static String initialize(String rootDir) {
        return rootDir;
    }

    public static MMKV mmkvWithID(String mmapID) {
        Context application = ActivityThread.currentApplication();
        return new MMKV(application.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
    }

    public boolean encode(String key, String value) {
        return preferences.edit().putString(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return preferences.edit().putBoolean(key, value).commit();
    }

    public String decodeString(String key) {
        return preferences.getString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public int decodeInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }
}
