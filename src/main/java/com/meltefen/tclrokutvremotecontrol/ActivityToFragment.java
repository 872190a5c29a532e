/*
 * Builds a tab pager of remote-control fragments, but only when MainActivity.getRemoteType()
 * returns 1; for any other value the pager has no tabs. onCreate loads an interstitial and a
 * banner, fills the adapter, links the TabLayout to the ViewPager and copies each chosen tab
 * position into the static selectedTabIndex. navigateTab steps through the tabs and opens
 * DontHaveIr when asked to step forward from the last one. Back clears the saved-tab entry that
 * DataActivity reads and opens MainActivity.
 */
package com.meltefen.tclrokutvremotecontrol;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class ActivityToFragment extends AppCompatActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TabPagerAdapter pagerAdapter;
    private Context hostContext;
    public MopubAds mopubAds;

    /**
     * Writing null for the entry makes SharedPreferences remove it, so
     * DataActivity.getSavedTabIndex then falls back to tab 0.
     */
    public void clearSavedTab(){
        SharedPreferences sharedPreferences=getSharedPreferences("Activity",MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.putString("",null);
        editor.apply();

    }

    /**
     * The new index is the current index plus direction: from tab 3, a direction of 1 selects tab
     * 4. On the last of the 10 tabs (index 9), any positive direction opens DontHaveIr instead of
     * moving.
     */
    public void navigateTab(int direction, boolean animation){
        if (direction > 0 && pagerAdapter.getCount()-1 == viewPager.getCurrentItem()){
            Intent intent = new Intent(this, DontHaveIr.class);
            startActivity(intent);
        }
        else {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + direction,animation);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the back press does not finish this activity;
        // MainActivity is started on top of it.
        Intent intent=new Intent(ActivityToFragment.this,MainActivity.class);
        clearSavedTab();
        startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);


        tabLayout = (TabLayout) findViewById(R.id.tablayout_id);
        viewPager = (ViewPager) findViewById(R.id.viewpager_id);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        mopubAds = new MopubAds(this);
        mopubAds.loadInterstitial(this);

        new AppLovinAdManager(this, this).loadBannerAd();

        // With any other remote type the adapter stays empty.
        if (MainActivity.getRemoteType() == 1) {
            //Register every remote layout as its own tab
            pagerAdapter.addFragment(new TclRemoteFragment4(), "TCLRoku1");
            // Tabs appear in the order they are added, and the second argument is the tab title.
            pagerAdapter.addFragment(new TclRemoteFragment11(), "TCLTV2");
            pagerAdapter.addFragment(new RemoteControlFragment3(), "TCLTV3");
            pagerAdapter.addFragment(new TclRemoteFragment12(), "TCLTV4");
            pagerAdapter.addFragment(new TclRemoteFragment2(), "TCLTV7");
            pagerAdapter.addFragment(new RemoteFragment(), "TCLTV8");
            pagerAdapter.addFragment(new RemoteFragment2(), "TCLTV9");
            pagerAdapter.addFragment(new TclRemoteFragment5(), "TCLTV10");
            pagerAdapter.addFragment(new TclRemoteFragment6(), "TCLTV15");
            pagerAdapter.addFragment(new TclRemoteFragment8(), "TCLTV18");
        }
        // The adapter has to be set first, because setupWithViewPager builds the tabs from its
        // pages and titles.
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                selectedTabIndex = tab.getPosition();
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectedTabIndex = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
        hostContext = this;
    }

    /**
     * This value is static, so it is shared by every instance. It stays 0 until the listener sees
     * a selection or reselection, and the first tab shown on creation does not update it.
     */
    public static int selectedTabIndex;
}
