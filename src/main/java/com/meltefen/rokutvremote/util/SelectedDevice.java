/*
 * Writes six fields of the picked device into the default shared preferences in a single apply, so
 * they are committed together. Android treats putString with a null value as removing that key.
 */
package com.meltefen.rokutvremote.util;

import android.content.Context;
import android.preference.PreferenceManager;

import app.device.DeviceDescription;

/**
 * Saves the fields of the device the user picked.
 */
public class SelectedDevice {
    /**
     * The only public key, so other classes can read the saved name back.
     */
    public static final String FRIENDLY_NAME = "selected_friendly_name";

    public static void saveDevice(Context context, DeviceDescription device) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(FRIENDLY_NAME, device.getFriendlyName())
                .putString("selected_device_name", device.getDeviceName())
                .putString("selected_location", device.getLocation())
                .putString("selected_udn", device.getUdn())
                .putString("selected_model_number", device.getModelNumber())
                .putString("selected_serial_number", device.getSerialNumber())
                .apply();
    }
}
