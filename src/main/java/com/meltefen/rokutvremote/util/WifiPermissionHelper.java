/*
 * The constructor keeps the ConnectivityManager and, when fine location is not yet granted, starts
 * the permission request at once. The answer goes to the activity's onRequestPermissionsResult
 * with the given request code. Each check reads the NetworkInfo for one network type and counts it
 * as connected only if that info exists and reports connected.
 */
package com.meltefen.rokutvremote.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.app.ActivityCompat;

/**
 * Asks for the location permission that reading the Wi-Fi network needs, with the caller's request
 * code, and tells whether Wi-Fi or mobile data is connected.
 */
public class WifiPermissionHelper {
    private final ConnectivityManager connectivityManager;

    public WifiPermissionHelper(Activity activity, int requestCode) {
        this.connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, requestCode);
        }
    }

    public boolean isWifiConnected() {
        return isConnected(ConnectivityManager.TYPE_WIFI);
    }

    public boolean isMobileConnected() {
        return isConnected(ConnectivityManager.TYPE_MOBILE);
    }

    private boolean isConnected(int type) {
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(type);
        // getNetworkInfo returns null for a type the device lacks, such as mobile data on a
        // Wi-Fi-only tablet, which counts as not connected.
        return networkInfo != null && networkInfo.isConnected();
    }
}
