package com.meltefen.rokutvremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;


import com.meltefen.rokutvremote.fragment.ConnectionDialog;
import com.meltefen.rokutvremote.smarttvremotecontrol.DeviceListAdapter;
import com.meltefen.rokutvremote.smarttvremotecontrol.CriticalActivity;
import com.meltefen.rokutvremote.smarttvremotecontrol.MainActivity;
import com.meltefen.rokutvremote.smarttvremotecontrol.ManualConnectionActivity;
import com.meltefen.rokutvremote.smarttvremotecontrol.SmartTvList;
import com.meltefen.rokutvremote.util.AppUtils;
import com.meltefen.rokutvremote.util.ConnectionSettings;
import com.meltefen.tclrokutvremotecontrol.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import tv.TvStandIn;

/**
 * The Wi-Fi side's jobs, with the TV stand-in on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiSideTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final TvStandIn tv = new TvStandIn();

    @Before
    public void startTv() throws Exception {
        tv.start();
    }

    @After
    public void stopTv() {
        tv.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            // Runs tasks posted from other threads, such as runOnUiThread calls and filter
            // results, so the condition can become true.
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Builds the Wi-Fi state change broadcast with a TYPE_WIFI NetworkInfo in its "networkInfo"
     * extra. The flag sets both the detailed and the coarse state to CONNECTED or DISCONNECTED.
     */
    private static Intent wifiState(boolean connected) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        return new Intent("android.net.wifi.STATE_CHANGE").putExtra("networkInfo", info);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call yields the next started
     * activity's class name, or null when none is left.
     */
    private static String nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void listFindsTheTvAndPickingItOpensTheRemote() throws Exception {
        SmartTvList list = Robolectric.buildActivity(SmartTvList.class).setup().get();
        // The test expects the list to gain the found device only after this connected broadcast.
        list.sendBroadcast(wifiState(true));
        ShadowLooper.idleMainLooper();
        ListView devices = list.findViewById(R.id.list_product);
        // the found TV reaches the list only on the UI thread
        for (int i = 0; i < 100 && shadowOf(Looper.getMainLooper()).isIdle(); i++) Thread.sleep(100);
        assertEquals(0, devices.getAdapter().getCount());
        // Idling the looper now runs the posted update, so the list shows the one device.
        waitFor(() -> devices.getAdapter().getCount() == 1);
        assertEquals(tv.name, ((TextView) devices.getAdapter().getView(0, null, devices)).getText().toString());

        // the filter keeps names that start with the text, in any case
        DeviceListAdapter adapter = (DeviceListAdapter) devices.getAdapter();
        // Filtering finishes asynchronously, so the count is awaited rather than read at once.
        adapter.getFilter().filter("room");
        waitFor(() -> adapter.getCount() == 0);
        // For a name such as "Bedroom TV" this filters by "BED", which must still match.
        adapter.getFilter().filter(tv.name.substring(0, 3).toUpperCase());
        waitFor(() -> adapter.getCount() == 1);

        devices.performItemClick(null, 0, 0);
        // The click saved the device's location before starting the remote screen.
        assertEquals("http://127.0.0.1:8060", AppUtils.getDeviceLocation(context));
        assertEquals(MainActivity.class.getName(), nextStarted(list));

        list.sendBroadcast(wifiState(false));
        ShadowLooper.idleMainLooper();
        // The MainActivity intent was already taken by nextStarted, so the next one in the queue
        // is CriticalActivity.
        Intent critical = shadowOf(list).getNextStartedActivity();
        assertEquals(CriticalActivity.class.getName(), critical.getComponent().getClassName());
        // Built with the list's intent, so getIntent returns it and retry can copy its extras.
        CriticalActivity retry = Robolectric.buildActivity(CriticalActivity.class, critical).setup().get();
        retry.findViewById(R.id.retry).performClick();
        Intent again = shadowOf(retry).getNextStartedActivity();
        assertEquals(SmartTvList.class.getName(), again.getComponent().getClassName());
        // The extra the list put on its CriticalActivity intent is carried over by retry.
        assertEquals("roku", again.getStringExtra("STRING_I_NEED_FOR_DEVICES"));
    }

    @Test
    public void manualConnectionOpensTheRemoteOrSaysWhy() throws Exception {
        ManualConnectionActivity manual = Robolectric.buildActivity(ManualConnectionActivity.class).setup().get();
        EditText address = manual.findViewById(R.id.ip_address);
        // The field is empty, so only the toast appears and no thread starts.
        manual.findViewById(R.id.connect).performClick();
        assertEquals(manual.getString(R.string.enter_ip), ShadowToast.getTextOfLatestToast());

        address.setText("127.0.0.2");
        manual.findViewById(R.id.connect).performClick();
        waitFor(() -> manual.getString(R.string.not_reachable).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextStarted(manual));

        address.setText("127.0.0.1");
        manual.findViewById(R.id.connect).performClick();
        // peekNextStartedActivity leaves the intent queued for nextStarted to read next.
        waitFor(() -> shadowOf(manual).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), nextStarted(manual));
        assertEquals("http://127.0.0.1:8060", AppUtils.getDeviceLocation(context));
    }

    @Test
    public void shakeSendsPlayToTheTv() throws Exception {
        // commit writes synchronously, so the preference is set before MainActivity is built.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("shake_to_pause_checkbox_preference", true).commit();
        ConnectionSettings.saveLocation(context, "http://127.0.0.1:8060");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // The accelerometer must be added before setup, so that registering at creation finds a
        // default accelerometer.
        SensorManager sensors = (SensorManager) controller.get().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        MainActivity remote = controller.setup().get();
        // The label is the name, a newline, then the saved location.
        assertTrue(((TextView) remote.findViewById(R.id.device)).getText().toString().endsWith("http://127.0.0.1:8060"));
        // resting on a table is no shake
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0, 0, SensorManager.GRAVITY_EARTH}).build());
        // (3g, 0, 0) scales to length 3 > 2.7 and is the first shake, so it is reported. The
        // resting event sends nothing, so exactly one Play is expected.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{3 * SensorManager.GRAVITY_EARTH, 0, 0}).build());
        waitFor(() -> tv.keypresses.contains("Play"));
        assertEquals(1, tv.keypresses.size());
    }

    @Test
    public void noNetworkShowsTheConnectionDialogUntilWifiIsBack() throws Exception {
        // Wi-Fi is off and mobile has no NetworkInfo at all, so both connection checks return
        // false.
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo off = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, off);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        MainActivity remote = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Commits the pending dialog transaction so findFragmentByTag can see it; the dialog is
        // looked up by its class name as tag.
        remote.getFragmentManager().executePendingTransactions();
        assertNotNull(remote.getFragmentManager().findFragmentByTag(ConnectionDialog.class.getName()));

        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // After Wi-Fi is set to connected, this broadcast is expected to remove the dialog once
        // the looper and pending transactions have run.
        remote.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        ShadowLooper.idleMainLooper();
        remote.getFragmentManager().executePendingTransactions();
        assertNull(remote.getFragmentManager().findFragmentByTag(ConnectionDialog.class.getName()));
    }
}
