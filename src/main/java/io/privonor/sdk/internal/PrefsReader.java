/*
 * Wraps a SharedPreferences so each typed read passes its key and default straight through, giving
 * the default when the key is absent.
 */
package io.privonor.sdk.internal;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * Reads the provider's SharedPreferences. A key stored under another type throws
 * ClassCastException, which the provider counts as a failed read.
 */
final class PrefsReader {
    @NonNull
    private final SharedPreferences prefs;

    PrefsReader(@NonNull SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Separates an absent key from one stored with the default value, e.g. getInt(key, 0) returns
     * 0 in both cases.
     */
    boolean contains(String key) {
        return prefs.contains(key);
    }

    int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    float getFloat(String key, float defValue) {
        return prefs.getFloat(key, defValue);
    }

    String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    @NonNull
    Map<String, ?> getAll() {
        return prefs.getAll();
    }
}
