package com.meltefen.rokutvremote.util;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Saves the location of the device that commands go to; AppUtils reads it back.
 */
public class ConnectionSettings {
    static final String LOCATION = "device_location";

    public static void saveLocation(Context context, String location) {
        // apply writes to disk in the background, but the new value is readable at once.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(LOCATION, location).apply();
    }
}
