/*
 * Home screen. onCreate starts the AppLovin, AdMob and MoPub SDKs and a MoPub banner, sets up the
 * navigation drawer, and writes first-run flags to SharedPreferences. It then loads an AppLovin
 * interstitial and fills a grid of four destinations; each tap goes through
 * AppLovinAdManager.launchRemote, so an interstitial can play before the target opens. The class
 * also holds the static vibrationEnabled flag and remoteType. onStop dismisses the progress dialog
 * the ad manager may open after an ad closes.
 */
package com.meltefen.tclrokutvremotecontrol;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.ConsumerIrManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.meltefen.rokutvremote.smarttvremotecontrol.SmartTvList;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends  AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Static so that IrButtonListener can read it without a reference to this activity. It starts
     * true in each new process, and only the drawer switch changes it; this class does not save it
     * to preferences.
     */
    static Boolean vibrationEnabled = true;
    ConsumerIrManager irManager;
    Boolean irAvailable;
    /**
     * Reused for several preference files; after onCreate it points at Monitize.
     */
    SharedPreferences prefs;
    AppLovinAdManager interstitialAdManager;
    public MopubAds mopubAds;
    /**
     * Set to 1 when a tapped grid item's title is exactly "TCL Roku TV Remote"; otherwise it keeps
     * its previous value, which is 0 at process start.
     */
    static int remoteType;

    ArrayList<MenuItem2> remoteItems = new ArrayList<>();
    /**
     * Set to true on the first grid tap, never reset in this class, and passed on to launchRemote.
     */
    Boolean remoteSelected = false;
    Switch vibrationSwitch;
    ActionBarDrawerToggle drawerToggle;
    Toolbar toolbar;
    DrawerLayout drawerLayout;
    NavigationView navigationView;


    /**
     * The callback does nothing, so no code in this class waits for MoPub to finish starting.
     */
    private SdkInitializationListener createMopubInitListener() {
        return new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {
                /* MoPub SDK initialized. */
            }
        };
    }

    /**
     * Static accessor for the remoteType set by the last matching grid tap.
     */
    public static final int getRemoteType() {
        return remoteType;
    }

    /**
     * Detection runs only while IrC/nmmber is false. Once an emitter is found it stores true, and
     * later launches skip detection. With no emitter or no IR service it stores false, so
     * detection runs again next launch. Ads/nmmber is written only while it is still 0: 1 if an
     * emitter exists, 2 if not; a nonzero value is left as it is.
     */
    public void loadIrPrefs(){
        // IrC and Ads are separate preference files that both use the key nmmber, one as a boolean
        // and one as an int.
        Boolean irPrefsAvail =  getSharedPreferences("IrC", MODE_PRIVATE).getBoolean("nmmber",false);
        prefs = getSharedPreferences("Ads", MODE_PRIVATE);
        int adsNumber = prefs.getInt("nmmber", 0);

        // getSystemService returns null on devices without the consumer IR service, which the
        // outer else branch handles.
        irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
        if(!irPrefsAvail) {
            if (irManager != null) {
                // Save sharedPref
                if (irManager.hasIrEmitter()) {

                    SharedPreferences datain = getSharedPreferences("IrC", MODE_PRIVATE);
                    SharedPreferences.Editor dataedit = datain.edit();
                    dataedit.putBoolean("nmmber", true);
                    dataedit.apply();

                    if(adsNumber == 0) {
                        SharedPreferences.Editor data2edit = getSharedPreferences("Ads", MODE_PRIVATE).edit();
                        data2edit.putInt("nmmber", 1);
                        data2edit.apply();
                    }

                } else {
                    SharedPreferences datain = getSharedPreferences("IrC", MODE_PRIVATE);
                    SharedPreferences.Editor dataedit = datain.edit();
                    dataedit.putBoolean("nmmber", false);
                    dataedit.apply();

                    if(adsNumber == 0){
                        SharedPreferences.Editor data2edit = getSharedPreferences("Ads", MODE_PRIVATE).edit();
                        data2edit.putInt("nmmber", 2);
                        data2edit.apply();

                    }

                }
            } else {
                SharedPreferences datain = getSharedPreferences("IrC", MODE_PRIVATE);
                SharedPreferences.Editor dataedit = datain.edit();
                dataedit.putBoolean("nmmber", false);
                dataedit.apply();
                if(adsNumber == 0) {
                    SharedPreferences.Editor data2edit = getSharedPreferences("Ads", MODE_PRIVATE).edit();
                    data2edit.putInt("nmmber", 2);
                    data2edit.apply();
                }
            }
        }


    }


    /**
     * Reads the flag that loadIrPrefs writes, so it must run after it; here the value is only
     * logged. The manager is built without an activity, so it cannot load banners.
     */
    public void initAppLovinAds(){
        irAvailable = getSharedPreferences("IrC", MODE_PRIVATE).getBoolean("nmmber",false);
        Log.v(">>>>",">>>>" + irAvailable);
        interstitialAdManager = new AppLovinAdManager(this);
        interstitialAdManager.loadInterstitialAd(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main );

        // Loading Mopub Ads.
        View gridLayout = findViewById(R.id.gridlayout1);
        // MopubAds looks for its banner inside gridLayout, so setContentView must run before this.
        mopubAds = new MopubAds(this);
        mopubAds.loadBanner(gridLayout);

        //Initializing Applovin Ads
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
            }
        } );


        //Initializing Admob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) { }
        });



        // Initializing Mopub
        // Mopub Config!
        final List<String> mNetworksToInit = new ArrayList<>();
        // MoPub starts with the interstitial ad unit id and is told to set up one extra mediated
        // network adapter, named by class.
        mNetworksToInit.add("com.mopub.mobileads.VungleRewardedVideo");

        SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(getString(R.string.mopub_Interstitial_id))
                .withNetworksToInit(mNetworksToInit)
                .build();

        MoPub.initializeSdk(this, sdkConfiguration, createMopubInitListener());


        // Nav drawer!
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        navigationView = (NavigationView) findViewById(R.id.navi_view);
        navigationView.setNavigationItemSelectedListener(this);
        // The switch is the action view of a drawer menu item. It takes its state from the static
        // flag so it matches after the activity is recreated.
        vibrationSwitch = (Switch) navigationView.getMenu().findItem(R.id.switch_vibration).getActionView();
        vibrationSwitch.setChecked(vibrationEnabled);

        drawerLayout = (DrawerLayout) findViewById(R.id.getView);
        // Ties the toolbar's drawer icon to the drawer; syncState draws the icon for the drawer's
        // current open or closed state.
        drawerToggle = new ActionBarDrawerToggle(this,drawerLayout, toolbar,R.string.Open,R.string.Close);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.setDrawerIndicatorEnabled(true);
        drawerToggle.syncState();

        // IR prefs


        try{
            // Any exception during detection stores false for IrC/nmmber, just as for a device
            // without an emitter, so the next launch tries again.
            loadIrPrefs();
        }catch (Exception Ex){
            SharedPreferences datain = getSharedPreferences("IrC", MODE_PRIVATE);
            SharedPreferences.Editor dataedit = datain.edit();
            dataedit.putBoolean("nmmber", false);
            dataedit.apply();
        }


        // Monitize/nmmber is set to 2 on first run; this class never changes it after that.
        prefs = getSharedPreferences("Monitize", MODE_PRIVATE);
        int monetizeNumber = prefs.getInt("nmmber", 0);
        if(monetizeNumber == 0) {
            SharedPreferences data2 = getSharedPreferences("Monitize", MODE_PRIVATE);
            SharedPreferences.Editor data2edit = data2.edit();
            data2edit.putInt("nmmber", 2);
            data2edit.apply();
        }

        // Must come after loadIrPrefs and before the grid listener, which calls
        // interstitialAdManager.
        initAppLovinAds();

        // BuildMenu
        remoteItems.add(new MenuItem2(getString(R.string.app_name), R.drawable.ic_tv_black_24dp, ActivityToFragment.class));
        remoteItems.add(new MenuItem2(getString(R.string.model) + " WiFi", R.drawable.ic_wifi_black_24dp, SmartTvList.class));
        remoteItems.add(new MenuItem2("WiFi Screen Mirror", R.drawable.ic_baseline_cast_24 , Mirror.class));
        remoteItems.add(new MenuItem2("Saved Remote", R.drawable.ic_baseline_favorite_24, DataActivity.class));

        // The grid shows remoteItems in list order, so the position in onItemClick indexes the
        // same list.
        ItemAdapter adapter = new ItemAdapter(this, remoteItems, R.layout.grade);
        GridView gridView = (GridView) findViewById(R.id.gridview);

        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    remoteSelected = true;
                    Class clazz = remoteItems.get(position).getActivityClass();

                // Only this exact title sets remoteType; any other title falls through the switch
                // and leaves it unchanged.
                switch(remoteItems.get(position).getTitle()) {
                    case "TCL Roku TV Remote":
                        remoteType = 1;
                        break;
                }

                     // Shows the interstitial if it has loaded, otherwise starts clazz at once.
                     interstitialAdManager.launchRemote(clazz, remoteSelected);
            }
        });

        // Privacy Policy
        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MainActivity.this, Privacy_Policy.class);
                startActivity(intent);

            }
        });


        // Info Dialog
        findViewById(R.id.info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // custom dialog
                final Dialog dialog = new Dialog(MainActivity.this);
                LinearLayout dialogLayout = new LinearLayout(MainActivity.this);
                dialogLayout.setOrientation(LinearLayout.VERTICAL);
                TextView titleText = new TextView(MainActivity.this);
                titleText.setText(R.string.instructions);
                // Padding is in pixels, so the space it takes on screen depends on screen density.
                titleText.setPadding(114, 114, 114, 114);
                dialogLayout.addView(titleText);
                dialog.setContentView(dialogLayout);
                dialog.show();
            }
        });

        // Email
        findViewById(R.id.email).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SENDTO with a mailto Uri limits the chooser to email apps; the subject is
                // preset and the body is empty.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto","support@tvremote.example", null));
                intent.putExtra(Intent.EXTRA_SUBJECT, "Support for Remote");
                intent.putExtra(Intent.EXTRA_TEXT, "");
                // The chooser opens only when a mail app can take the intent.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(Intent.createChooser(intent, "Send email..."));
                } else {
                    Toast.makeText(MainActivity.this, "You do not have any Email Configured", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }


    /**
     * Each drawer item is matched by id in separate if checks. For any item, the drawer then
     * closes and true reports the selection as handled.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save) {
            startActivity(new Intent(this, DataActivity.class));
            Toast.makeText(this,"Your Remotes", Toast.LENGTH_SHORT).show();
        }

        // The same instructions dialog as the top info button, built again on every tap.
        if(item.getItemId() == R.id.info) {
            // custom dialog
            final Dialog dialog = new Dialog(MainActivity.this);
            LinearLayout dialogLayout = new LinearLayout(MainActivity.this);
            dialogLayout.setOrientation(LinearLayout.VERTICAL);
            TextView titleText = new TextView(MainActivity.this);

            titleText.setText(R.string.instructions);
            titleText.setPadding(114, 114, 114, 114);


            dialogLayout.addView(titleText);



            dialog.setContentView(dialogLayout);
            dialog.show();
        }


        if (item.getItemId() == R.id.switch_vibration ) {
            // The menu item only flips the switch widget; vibrationEnabled then copies its new
            // state.
            vibrationSwitch.setChecked(!vibrationSwitch.isChecked());
            if (vibrationSwitch.isChecked()) {
                vibrationEnabled = true;
            } else if (!vibrationSwitch.isChecked()) {
                vibrationEnabled = false;
            }
        }

        if(item.getItemId() == R.id.privacypolicy) {
            // custom dialog
            final Dialog dialog = new Dialog(MainActivity.this);
            LinearLayout dialogLayout = new LinearLayout(MainActivity.this);
            dialogLayout.setOrientation(LinearLayout.VERTICAL);
            TextView titleText = new TextView(MainActivity.this);

            titleText.setText(R.string.Privacy_Policy);
            titleText.setPadding(114, 114, 114, 114);


            dialogLayout.addView(titleText);



            dialog.setContentView(dialogLayout);
            dialog.show();
        }

        // ACTION_SEND with text/plain lets any app that takes shared text receive the store link
        // from string resources.
        if (item.getItemId() == R.id.share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            String shareBody = getString(R.string.play_store_url);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Remote Control");
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sendIntent,"Share via"));
        }

        // Same email flow as the top email button, with the same check for a mail app.
        if (item.getItemId() == R.id.email) {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto","support@tvremote.example", null));
            intent.putExtra(Intent.EXTRA_SUBJECT, "Support for Remote");
            intent.putExtra(Intent.EXTRA_TEXT, "");
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(Intent.createChooser(intent, "Send email..."));
            } else {
                Toast.makeText(this, "You do not have any Email Configured", Toast.LENGTH_SHORT).show();
            }
        }


        // Finds the drawer again by id; it is the same view held in drawerLayout.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.getView);
        drawer.closeDrawer(GravityCompat.START);

        return true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The progress dialog of a closed ad is done once the remote screen covers this one.
        if (interstitialAdManager.progressDialog != null) {
            interstitialAdManager.progressDialog.dismiss();
        }
    }

}
