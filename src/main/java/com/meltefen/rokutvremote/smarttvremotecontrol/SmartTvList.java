/*
 * Lists devices found on the local network and lets the user pick one to control. Each onResume
 * registers a Wi-Fi state receiver and rebuilds an empty device list and adapter. When the
 * receiver reports a connected network it starts a scan, and each found address is looked up on
 * port 8060 and added on the UI thread unless a device with the same address string is already
 * listed. A disconnect unregisters the receiver and opens CriticalActivity. Choosing a row saves
 * the device and its address, clears first_use and opens MainActivity.
 */
package com.meltefen.rokutvremote.smarttvremotecontrol;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.device.DeviceDescription;
import app.discovery.DeviceLookup;
import com.meltefen.rokutvremote.discovery.DeviceScanner;
import com.meltefen.rokutvremote.discovery.DeviceScanner.ScanListener;
import com.meltefen.rokutvremote.discovery.model.ScanResult;
import com.meltefen.rokutvremote.util.ConnectionSettings;
import com.meltefen.rokutvremote.util.SelectedDevice;
import com.meltefen.tclrokutvremotecontrol.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SmartTvList extends AppCompatActivity {
    ListView deviceList;
    DeviceListAdapter adapter;
    ArrayList<DeviceDescription> devices;
    private Button connectManuallyButton;
    FaceBookAds faceBookAds;
    /**
     * onDestroy releases the ads object only when this holds 2.
     */
    int adState;
    /**
     * Guards each unregisterReceiver call, since unregistering a receiver that is not registered
     * throws IllegalArgumentException.
     */
    Boolean receiverRegistered = false;
    /**
     * Reset to true for every found device and cleared by the duplicate check before the add
     * decision.
     */
    Boolean canAddDevice = true;
    /**
     * Records every reported address, repeats included; it is only read for logging.
     */
    List<String> foundIps = new ArrayList();

    String deviceType = "";
    String model = "";
    BroadcastReceiver wifiStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();


            if (action != null && action.equals("android.net.wifi.STATE_CHANGE")) {

                NetworkInfo networkInfo = intent.getParcelableExtra("networkInfo");

                // On a connected network the scan starts, the list is shown again and the label
                // shows the current SSID.
                if (networkInfo.isConnected()) {
                    SmartTvList.this.scanForDevices();
                    SmartTvList.this.findViewById(R.id.list_product).setVisibility(View.VISIBLE);
                    ((TextView) SmartTvList.this.findViewById(R.id.wireless_nextwork_textview)).setText(SmartTvList.this.getWifiSsid(SmartTvList.this));

                    Toast.makeText(context, "connected", Toast.LENGTH_LONG).show();

                    Log.v(">>>>>", "Connected");
                } else if (!networkInfo.isConnected()) {
                    // Unregisters before leaving so that further disconnect broadcasts do not
                    // start CriticalActivity again.
                    if (SmartTvList.this.receiverRegistered) {
                        SmartTvList.this.unregisterReceiver(SmartTvList.this.wifiStateReceiver);
                        SmartTvList.this.receiverRegistered = false;
                    }
                    Intent intent1 = new Intent(SmartTvList.this, CriticalActivity.class);
                    // Forwards the model this screen received and a fixed device-type string to
                    // CriticalActivity.
                    intent1.putExtra("STRING_I_NEED", model);
                    intent1.putExtra("STRING_I_NEED_FOR_DEVICES", "roku");

                    SmartTvList.this.startActivity(intent1);

                    Log.v(">>>>>", "notConnected");
                }
            }
        }
    };

    /**
     * Returns the current Wi-Fi SSID, or an empty string when there is no connectivity service, no
     * active network or the network is not Wi-Fi.
     */
    private String getWifiSsid(Context context) {
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        String ssid = "";
        if (connManager == null) {
            return "";
        }
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        boolean isWifiConn = networkInfo != null && networkInfo.isConnectedOrConnecting();
        boolean isWifi = networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
        if (isWifiConn && isWifi) {
            // Android's getSSID returns the name wrapped in double quotes when it can be decoded
            // as UTF-8, and the label shows it as returned.
            return ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getSSID();
        }
        return ssid;
    }

    /**
     * Starts an asynchronous scan and returns null at once; results reach the devices list through
     * the listener, not through the return value.
     */
    public List<DeviceDescription> scanForDevices() {


        DeviceScanner.getInstance().startScan(new ScanListener() {
            @Override
            public void onScanFinished(ArrayList<ScanResult> foundDevices) {
                Log.v(">>>>>>>a1", "Finish");
            }

            @Override
            public void onDeviceFound(ScanResult foundDevice) {

                SmartTvList.this.foundIps.add(foundDevice.ip);
                try {
                    Log.v(">>>>>>finding2", "found " + foundDevice.ip);
                    // Devices are addressed through their remote control port 8060
                    DeviceDescription lookup = DeviceLookup.fetchDevice("http://" + foundDevice.ip + ":8060");
                    Log.v(">>>>>>finding1", "found " + foundDevice.ip);

                    lookup.setDeviceName("http://" + foundDevice.ip + ":8060");
                    Log.v(">>>>>>", "from ip " + lookup.getDeviceName());

                    SmartTvList.this.canAddDevice = true;
                    // Runs on the scanner's callback thread while the UI thread may read devices
                    // through the adapter, so the add below happens on the UI thread.
                    Iterator<DeviceDescription> it = SmartTvList.this.devices.iterator();
                    while (it.hasNext())
                    {
                        if (it.next().getDeviceName().equals("http://" + foundDevice.ip + ":8060")) {
                            SmartTvList.this.canAddDevice = false;
                        }
                    }

                    // Only devices whose address string is not already in the list are added, so a
                    // device reported twice shows once.
                    if (SmartTvList.this.canAddDevice) {
                        SmartTvList.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                SmartTvList.this.devices.add(lookup);
                                Log.v(">>>>>>>a5", "  size : " + SmartTvList.this.foundIps.size());

                                // Hides the progress view once the first device is shown.
                                SmartTvList.this.findViewById(R.id.progress_layout).setVisibility(View.GONE);
                                SmartTvList.this.adapter.notifyDataSetChanged();
                            }
                        });
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }, this);
        return null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Opens the MainActivity from the other package, not the one the item click opens.
        startActivity(new Intent(this, com.meltefen.tclrokutvremotecontrol.MainActivity.class));
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String device;
        super.onCreate(savedInstanceState);

        setContentView(R.layout.remote_list_roko_view);
        // A fresh start reads the intent extras, and a recreated activity reads the values
        // onSaveInstanceState stored under the same keys.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                device = "";
                this.model = "";
            } else {
                this.model = extras.getString("STRING_I_NEED");
                device = extras.getString("STRING_I_NEED_FOR_DEVICES");
            }
        } else {
            this.model = (String) savedInstanceState.getSerializable("STRING_I_NEED");
            device = (String) savedInstanceState.getSerializable("STRING_I_NEED_FOR_DEVICES");
        }
        this.deviceType = device;
        Log.v(">>>>>>>", "model" + this.model + ":device" + this.deviceType);

        this.connectManuallyButton = (Button) findViewById(R.id.connect_manually_button);
        this.connectManuallyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SmartTvList.this, ManualConnectionActivity.class);
                SmartTvList.this.startActivity(intent);
            }
        });
        findViewById(R.id.refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refresh opens CriticalActivity without the model or device-type extras.
                Intent intent1 = new Intent(SmartTvList.this, CriticalActivity.class);
                SmartTvList.this.startActivity(intent1);
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same keys as the intent extras so onCreate reads both sources by one
        // name.
        outState.putSerializable("STRING_I_NEED", this.model);
        outState.putSerializable("STRING_I_NEED_FOR_DEVICES", this.deviceType);
    }

    @Override
    protected void onDestroy() {
        // Destroys the ads object only when it exists and adState is 2.
        if (!(this.faceBookAds == null || this.adState != 2)) {
            this.faceBookAds.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The receiver is registered only between onResume and onPause, and the flag keeps the two
        // paths from unregistering it twice.
        if (this.receiverRegistered) {
            unregisterReceiver(this.wifiStateReceiver);
            this.receiverRegistered = false;
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();


        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.wifi.STATE_CHANGE");
        registerReceiver(this.wifiStateReceiver, filter);
        this.receiverRegistered = true;

        // Every resume starts from an empty list, so devices from earlier scans disappear until
        // they are found again. The adapter wraps this same list, so adds from the scan show after
        // notifyDataSetChanged.
        this.devices = new ArrayList();
        this.adapter = new DeviceListAdapter(this, this.devices, R.layout.remote_list_item);
        this.deviceList = (ListView) findViewById(R.id.list_product);
        this.deviceList.setAdapter(this.adapter);
        this.adapter.notifyDataSetChanged();
        this.deviceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The index maps straight into devices because the adapter shows that list
                // unfiltered.
                SelectedDevice.saveDevice(SmartTvList.this, SmartTvList.this.devices.get(i));
                ConnectionSettings.saveLocation(SmartTvList.this, SmartTvList.this.devices.get(i).getDeviceName());
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(SmartTvList.this).edit();
                // Clearing first_use records that a device has been chosen.
                editor.putBoolean("first_use", false);
                editor.apply();
                Intent intent = new Intent(SmartTvList.this, MainActivity.class);
                intent.putExtra("STRING_I_NEED", SmartTvList.this.model);
                intent.putExtra("STRING_I_NEED_FOR_DEVICES", "roku");
                SmartTvList.this.startActivity(intent);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
