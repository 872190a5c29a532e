/*
 * Holds one shared instance whose startScan starts a new thread on each call. The thread runs
 * UpnpDiscovery.discoverDevices, keeps only the host of each device's location in a ScanResult,
 * and calls onDeviceFound per device, then onScanFinished once with the list. Both callbacks run
 * on that background thread, not the main thread.
 */
package com.meltefen.rokutvremote.discovery;

import android.content.Context;

import app.device.DeviceDescription;
import app.discovery.UpnpDiscovery;

import com.meltefen.rokutvremote.discovery.model.ScanResult;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;

/**
 * Runs SSDP discovery on a background thread and reports each device found, then all of them.
 */
public class DeviceScanner {
    private static final DeviceScanner instance = new DeviceScanner();

    public interface ScanListener {
        void onDeviceFound(ScanResult foundDevice);

        void onScanFinished(ArrayList<ScanResult> foundDevices);
    }

    public static DeviceScanner getInstance() {
        return instance;
    }

    public void startScan(final ScanListener listener, Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<ScanResult> found = new ArrayList<ScanResult>();
                try {
                    for (DeviceDescription device : UpnpDiscovery.discoverDevices()) {
                        // A malformed location throws MalformedURLException, an IOException, which
                        // ends the loop. The devices added before it are still passed to
                        // onScanFinished.
                        ScanResult result = new ScanResult(new URL(device.getLocation()).getHost());
                        found.add(result);
                        listener.onDeviceFound(result);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Runs both after a full scan and after an IOException.
                listener.onScanFinished(found);
            }
        }).start();
    }
}
