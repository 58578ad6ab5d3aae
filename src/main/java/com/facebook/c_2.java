package com.facebook;

import android.content.SharedPreferences;

/** The app's preferences: a reads them, the setters write a value and apply it. */
public final class c_2 {
    public final SharedPreferences a;

    public c_2(SharedPreferences preferences) {
        this.a = preferences;
    }

    public void a(String key, boolean value) {
        a.edit().putBoolean(key, value).apply();
    }

    public void b(int value, String key) {
        a.edit().putInt(key, value).apply();
    }

    public void c(String key, String value) {
        a.edit().putString(key, value).apply();
    }
}
