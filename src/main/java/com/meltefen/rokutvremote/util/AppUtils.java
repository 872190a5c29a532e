package com.meltefen.rokutvremote.util;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * ConnectionSettings.LOCATION is package-private, so this reader must stay in the same package.
 */
public class AppUtils {

    /**
     * The location saved by ConnectionSettings, or null when no device was picked yet.
     */
    public static String getDeviceLocation(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(ConnectionSettings.LOCATION, null);
    }
}
