/*
 * Wraps one SharedPreferences file with typed get and put helpers. getInstance lazily creates one
 * shared instance bound to the file named settings using APP.context, while the public constructor
 * can open any other file. Writes use apply, so new values are visible to reads at once and are
 * written to disk in the background.
 */
package com.obtezo.bbrowser.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.obtezo.bbrowser.APP;

public class SPUtil {
    private SharedPreferences sp;

    /**
     * Set by the first getInstance call and reused by every later call.
     */
    static SPUtil spUtils;

    public SPUtil(Context context, String fileName) {
        sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * Double-checked creation: the outer null test skips the lock once the instance exists, and
     * the inner one stops two threads that both saw null from each building an instance.
     */
    public static SPUtil getInstance() {
        if (spUtils == null) {
            synchronized (ThreadUtils.class) {
                if (spUtils == null) {
                    spUtils = new SPUtil(APP.context, "settings");
                }
            }
        }
        return spUtils;
    }

    public SharedPreferences getSp() {
        return sp;
    }

    public void putString(String key, String value) {
        sp.edit()
                .putString(key, value)
                .apply();
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit()
                .putBoolean(key, value)
                .apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public void putInt(String key, int value) {
        sp.edit()
                .putInt(key, value)
                .apply();
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }
}
