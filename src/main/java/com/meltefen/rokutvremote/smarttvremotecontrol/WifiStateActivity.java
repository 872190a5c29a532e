/*
 * Adds a connectivity watch to shake handling. A ConnectionDialog is shown when neither Wi-Fi nor
 * mobile data is available and dismissed when Wi-Fi returns. The receiver is registered in
 * onResume and unregistered in onPause, which also dismisses the dialog. At most one dialog
 * exists, tracked in connectionDialog. Subclasses can override onNetworkDisconnected and
 * onNetworkConnected; the receiver calls them only when it shows or dismisses the dialog, not
 * during the onResume check.
 */
package com.meltefen.rokutvremote.smarttvremotecontrol;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;

import com.meltefen.rokutvremote.fragment.ConnectionDialog;
import com.meltefen.rokutvremote.util.WifiPermissionHelper;

public class WifiStateActivity extends ShakeActivity {
    private BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean wifiEnabled = false;
            // Only Wi-Fi state and connectivity broadcasts are handled; the Wi-Fi branch can only
            // show the dialog, and the connectivity branch can only dismiss it.
            if (intent != null && (intent.getAction().equals("android.net.wifi.WIFI_STATE_CHANGED") || intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE"))) {
                if (intent.getAction().equals("android.net.wifi.WIFI_STATE_CHANGED")) {
                    // A missing extra defaults to disabled, so it counts as Wi-Fi being off.
                    if (intent.getIntExtra("wifi_state", WifiManager.WIFI_STATE_DISABLED) == WifiManager.WIFI_STATE_ENABLED) {
                        wifiEnabled = true;
                    }
                    // For example, Wi-Fi turned off while mobile data is up returns here with no
                    // dialog; a dialog already showing also blocks a second one.
                    if (wifiEnabled || WifiStateActivity.this.networkMonitor.isMobileConnected() || WifiStateActivity.this.connectionDialog != null) {
                        return;
                    }
                    WifiStateActivity.this.showDialog();
                    WifiStateActivity.this.onNetworkDisconnected();
                } else if (WifiStateActivity.this.networkMonitor.isWifiConnected() && WifiStateActivity.this.connectionDialog != null) {
                    WifiStateActivity.this.dismissDialog();
                    WifiStateActivity.this.onNetworkConnected();
                }
            }
        }
    };
    private ConnectionDialog connectionDialog;
    private WifiPermissionHelper networkMonitor;

    /**
     * Resetting the field to null is what the receiver and onResume checks read as no dialog
     * showing.
     */
    private synchronized void dismissDialog() {
        if (this.connectionDialog != null) {
            this.connectionDialog.dismiss();
            this.connectionDialog = null;
        }
    }

    /**
     * Dismisses any existing dialog first, so at most one is on screen at a time.
     */
    private synchronized void showDialog() {
        if (this.connectionDialog != null) {
            this.connectionDialog.dismiss();
            this.connectionDialog = null;
        }
        this.connectionDialog = new ConnectionDialog();
        this.connectionDialog.show(getFragmentManager(), ConnectionDialog.class.getName());
    }

    /**
     * Both hooks are empty, so subclasses opt in by overriding them.
     */
    protected void onNetworkDisconnected() {
    }

    protected void onNetworkConnected() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Request code 100 is the one onRequestPermissionsResult checks before rebuilding the
        // helper.
        this.networkMonitor = new WifiPermissionHelper(this, 100);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume. The dialog is dismissed too, so onResume
        // re-checks connectivity with no dialog present.
        unregisterReceiver(this.connectivityReceiver);
        dismissDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 100 matches the helper created in onCreate; a granted result rebuilds
        // the helper so it sees the new permission.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            this.networkMonitor = new WifiPermissionHelper(this, 100);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the dialog when there is neither Wi-Fi nor mobile data and none is showing,
        // without calling onNetworkDisconnected.
        if (!(this.networkMonitor.isWifiConnected() || this.networkMonitor.isMobileConnected() || this.connectionDialog != null)) {
            showDialog();
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        registerReceiver(this.connectivityReceiver, intentFilter);
    }
}
