package com.evratia.ai.chatrpg.utils;

import android.content.SharedPreferences;

/** The app's preferences: sharedPreferences reads them, the setters write a value and apply it. */
public final class AppPreferences {
    public final SharedPreferences sharedPreferences;

    public AppPreferences(SharedPreferences preferences) {
        this.sharedPreferences = preferences;
    }

    public void putBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public void putInt(int value, String key) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public void putString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }
}
