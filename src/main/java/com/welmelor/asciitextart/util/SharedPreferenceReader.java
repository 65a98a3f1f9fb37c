/*
 * Reads string and int values from SharedPreferences and returns the caller's default when the key
 * is absent or the read throws, so read failures do not reach callers.
 */
package com.welmelor.asciitextart.util;

import android.content.SharedPreferences;
import android.util.Log;

public final class SharedPreferenceReader {

    public static String readString(SharedPreferences _prefs, String _key, String _def) {
        String def = _def;

        try {
            // A stored value of another type makes getString throw, so the catch keeps the default
            // and logs the key.
            def = _prefs.getString(_key, _def);
        } catch (Exception e) {
            Log.e("@@@SHAP", "Error " + _key + " : " + e.toString());
        }

        return def;
    }


    public static int readInt(SharedPreferences _prefs, String _key, int _def) {
        int def = _def;

        try {
            def = _prefs.getInt(_key, _def);
        } catch (Exception e) {
            Log.e("@@@SHAP", "Error " + _key + " : " + e.toString());
        }

        return def;
    }}
