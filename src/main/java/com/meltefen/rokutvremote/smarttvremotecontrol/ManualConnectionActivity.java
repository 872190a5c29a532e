/*
 * The click handler reads the trimmed address on the main thread and builds a URL on port 8060. It
 * then fetches the device description on a new thread. The result returns to the main thread
 * through runOnUiThread, where connect either shows a toast or saves the device and opens
 * MainActivity. This keeps network work off the main thread, while preferences, toasts and
 * activity starts happen only on it.
 */
package com.meltefen.rokutvremote.smarttvremotecontrol;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.device.DeviceDescription;
import app.discovery.DeviceLookup;

import com.meltefen.rokutvremote.util.ConnectionSettings;
import com.meltefen.rokutvremote.util.SelectedDevice;
import com.meltefen.tclrokutvremotecontrol.R;

import java.io.IOException;

/**
 * Looks a device up by the IP address the user types, saves it as the device list does and opens
 * the remote screen; an empty or unreachable address shows a message and stays.
 */
public class ManualConnectionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manual_connection);
        findViewById(R.id.connect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ip = ((EditText) findViewById(R.id.ip_address)).getText().toString().trim();
                if (ip.isEmpty()) {
                    Toast.makeText(ManualConnectionActivity.this, R.string.enter_ip, Toast.LENGTH_SHORT).show();
                    return;
                }
                final String url = "http://" + ip + ":8060";
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        DeviceDescription device = null;
                        try {
                            // An IOException leaves device null, which connect reports as not
                            // reachable.
                            device = DeviceLookup.fetchDevice(url);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // Copied to a final variable so the anonymous Runnable can capture it.
                        final DeviceDescription found = device;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                connect(found, url);
                            }
                        });
                    }
                }).start();
            }
        });
    }

    private void connect(DeviceDescription device, String url) {
        if (device == null) {
            Toast.makeText(this, R.string.not_reachable, Toast.LENGTH_SHORT).show();
            return;
        }
        // The device name is set to the URL, so the saved device name is that URL.
        device.setDeviceName(url);
        SelectedDevice.saveDevice(this, device);
        ConnectionSettings.saveLocation(this, url);
        // apply updates the in-memory preferences at once and writes them to disk later, so
        // MainActivity started next already reads the new location.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("first_use", false).apply();
        // This activity is not finished, so it stays on the back stack.
        startActivity(new Intent(this, MainActivity.class));
    }
}
