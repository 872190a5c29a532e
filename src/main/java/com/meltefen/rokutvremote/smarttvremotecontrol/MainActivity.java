package com.meltefen.rokutvremote.smarttvremotecontrol;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.meltefen.rokutvremote.util.AppUtils;
import com.meltefen.rokutvremote.util.SelectedDevice;
import com.meltefen.tclrokutvremotecontrol.R;

/**
 * Remote screen of the picked device: shows its name and location as saved; shake-to-pause and the
 * connection dialog come from WifiStateActivity.
 */
public class MainActivity extends WifiStateActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wifi_remote);
        // The name is empty when no device was saved. The second line shows the location saved by
        // ConnectionSettings.
        String name = PreferenceManager.getDefaultSharedPreferences(this).getString(SelectedDevice.FRIENDLY_NAME, "");
        ((TextView) findViewById(R.id.device)).setText(name + "\n" + AppUtils.getDeviceLocation(this));
    }
}
