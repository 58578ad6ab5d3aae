// Stand-in for Firebase Cloud Messaging's notification parameters: reads the gcm.n.* keys of a message bundle.
package com.google.firebase.messaging;

import android.graphics.Color;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;

public final class NotificationParams {
    private static final String PREFIX = "gcm.n.";
    private static final String LEGACY_PREFIX = "gcm.notification.";

    private final Bundle bundle;

    public NotificationParams(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }

    /** Whether the bundle carries a notification (gcm.n.e is "1"). */
    public static boolean isNotification(Bundle bundle) {
        return "1".equals(get(bundle, PREFIX + "e"));
    }

    /** The value under key, or under its legacy gcm.notification. form. */
    private static String get(Bundle bundle, String key) {
        String value = bundle.getString(key);
        if (value == null && key.startsWith(PREFIX)) {
            value = bundle.getString(LEGACY_PREFIX + key.substring(PREFIX.length()));
        }
        return value;
    }

    public String getString(String key) {
        return get(bundle, key);
    }

    /** The localization key of a text field. */
    public String getLocalizationResourceForKey(String key) {
        return getString(key + "_loc_key");
    }

    /** The format arguments of a text field: a JSON array, or null when absent or bad. */
    public Object[] getLocalizationArgsForKey(String key) {
        JSONArray array = array(key + "_loc_args");
        if (array == null) {
            return null;
        }
        Object[] args = new Object[array.length()];
        for (int i = 0; i < args.length; i++) {
            args[i] = array.opt(i);
        }
        return args;
    }

    /** An integer, or null when absent or bad. */
    public Integer getInteger(String key) {
        String value = getString(key);
        if (value == null) {
            return null;
        }
        try {
            return Integer.valueOf(Integer.parseInt(value.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** "1" or "true" is true; anything else, or nothing, is false. */
    public boolean getBoolean(String key) {
        String value = getString(key);
        return "1".equals(value) || Boolean.parseBoolean(value);
    }

    /** Light settings from gcm.n.light_settings ["#rrggbb", onMs, offMs] as {color, onMs, offMs}, or null when absent or bad. */
    public int[] getLightSettings() {
        JSONArray array = array(PREFIX + "light_settings");
        if (array == null || array.length() != 3) {
            return null;
        }
        try {
            return new int[]{Color.parseColor(array.getString(0)), array.getInt(1), array.getInt(2)};
        } catch (JSONException | IllegalArgumentException e) {
            return null;
        }
    }

    /** Vibrate timings in ms from gcm.n.vibrate_timings (a JSON array), or null when absent or bad. */
    public long[] getVibrateTimings() {
        JSONArray array = array(PREFIX + "vibrate_timings");
        if (array == null) {
            return null;
        }
        long[] timings = new long[array.length()];
        try {
            for (int i = 0; i < timings.length; i++) {
                timings[i] = array.getLong(i);
            }
        } catch (JSONException e) {
            return null;
        }
        return timings;
    }

    /** The event time from gcm.n.event_time, or null when absent or bad. */
    public Long getEventTime() {
        String value = getString(PREFIX + "event_time");
        if (value == null) {
            return null;
        }
        try {
            return Long.valueOf(Long.parseLong(value.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private JSONArray array(String key) {
        String value = getString(key);
        if (value == null) {
            return null;
        }
        try {
            return new JSONArray(value);
        } catch (JSONException e) {
            return null;
        }
    }
}
