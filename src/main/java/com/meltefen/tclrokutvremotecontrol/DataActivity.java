/*
 * Shows the user's saved remotes as tabs. It reads names from the "remotes" table, creates a
 * Fragment for each name by reflection, and titles each tab with that name. The last selected tab
 * is restored from the "Activity" preferences and saved again on every selection. If there are no
 * rows, it clears that entry and opens MainActivity. A timer that finishes after 15 s, and the
 * first back press, each show a rating prompt: the prompt built here when the device has an IR
 * emitter, or the library prompts when it has none or the check throws. The add button opens
 * ActivityToFragment.
 */
package com.meltefen.tclrokutvremotecontrol;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.hardware.ConsumerIrManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.data.db.DbHelper;

public class DataActivity extends AppCompatActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TabPagerAdapter pagerAdapter;
    private DbHelper dbHelper;
    /**
     * Opened by loadRemoteFragments and closed at the end of that same method.
     */
    Cursor remotesCursor;
    SQLiteDatabase database;
    /**
     * getSystemService can return null, and every use checks for that before calling hasIrEmitter.
     */
    private ConsumerIrManager irManager;

    /**
     * Each call adds 1 to launch_count and stores the first-launch time once. Both checks then
     * compare against 0, so the dialog opens on every call unless the clock has gone back, until
     * the rate button sets dontshowagain.
     */
    public static void maybeShowRatePrompt(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
        if (prefs.getBoolean("dontshowagain", false)) {
            return;
        }
        SharedPreferences.Editor ed = prefs.edit();
        long launch_count = prefs.getLong("launch_count", 0) + 1;
        ed.putLong("launch_count", launch_count);

        // 0 means no first-launch time has been stored yet.
        Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            ed.putLong("date_firstlaunch", date_firstLaunch);
        }

        if (launch_count >= 0) {
            if (System.currentTimeMillis() >= date_firstLaunch + 0) {
                showRateDialog(context, ed);
            }
        }

        // Commits the counter and first-launch time. The editor passed to showRateDialog is this
        // same one, and the rate button commits it again later with dontshowagain.
        ed.commit();
    }


    /**
     * Builds the dialog in code with three buttons: rate, email for improvement, and remind later.
     */
    public static void showRateDialog(final Context context, final SharedPreferences.Editor editor) {
        final Dialog dialog = new Dialog(context);
        dialog.setTitle("Rate " + context.getString(R.string.app_name));

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        TextView tv = new TextView(context);
        tv.setText("Enjoyed using " + context.getString(R.string.app_name) + ", please take a moment to rate it. Thanks for your support!");
        tv.setPadding(70, 60, 50, 30);
        linearLayout.addView(tv);

        Button rateButton = new Button(context);
        rateButton.setText("Rate Us 5 Star!!");
        rateButton.setBackgroundColor(Color.parseColor("#068407"));
        rateButton.setTextColor(Color.parseColor("#ffffffff"));
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null editor, the rate button only closes the dialog: the flag is not set
                // and the store page is not opened.
                if (editor != null) {
                    editor.putBoolean("dontshowagain", true);
                    editor.commit();
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.play_store_url))));
                }
                dialog.dismiss();
            }
        });
        linearLayout.addView(rateButton);
        Button improvementButton = new Button(context);
        improvementButton.setText("Need Improvement");
        improvementButton.setBackgroundColor(Color.parseColor("#c60b05"));
        improvementButton.setTextColor(Color.parseColor("#ffffffff"));
        improvementButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri
                        .fromParts("mailto", "support@remote-help.example", null));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Remote Help Required");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                if (emailIntent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(Intent.createChooser(emailIntent,
                            "Send email..."));
                } else {
                    Toast.makeText(context, "You do not have any Email Configured", Toast.LENGTH_SHORT).show();
                }

                // The dialog closes whether or not a mail app was found.
                dialog.dismiss();
            }
        });
        linearLayout.addView(improvementButton);

        Button laterButton = new Button(context);
        laterButton.setText("Remind me later");
        laterButton.setBackgroundColor(Color.parseColor("#455879"));
        laterButton.setTextColor(Color.parseColor("#ffffffff"));
        laterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Nothing is stored here, so the next maybeShowRatePrompt call shows the dialog
                // again.
                dialog.dismiss();
            }
        });
        linearLayout.addView(laterButton);

        dialog.setContentView(linearLayout);
        dialog.show();
    }


    public void clearSavedTab() {
        SharedPreferences sharedPreferences = getSharedPreferences("Activity", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("", null);
        editor.apply();
    }

    Intent mainIntent;
    /**
     * Stays true for 20 s after a first back press; a second press in that window leaves the
     * activity.
     */
    boolean backPressedOnce = false;

    /**
     * Obtains four RatingPrompt objects with RatingPrompt.with(this). Only the first gets
     * install-day, launch-count, remind and later-button settings and calls monitor(). The other
     * three set only titles, texts and whether they can be cancelled.
     */
    public void showFeedbackDialog() {
        rating.prompt.dialog.core.RatingPrompt launchPrompt = rating.prompt.dialog.core.RatingPrompt.with(this);
        launchPrompt.setInstallDays(0);
        launchPrompt.setLaunchTimes(0);
        launchPrompt.setRemindInterval(2);
        launchPrompt.setShowLaterButton(true);
        launchPrompt.monitor();
        launchPrompt.setFeedbackListener(new rating.prompt.dialog.core.FeedbackListener() {
            @Override
            public void onFeedback(String email) {
                // The listener shows the received email string as a toast.
                Toast.makeText(DataActivity.this, email, Toast.LENGTH_SHORT).show();
            }
        });

        rating.prompt.dialog.core.RatingPrompt ratingPrompt = rating.prompt.dialog.core.RatingPrompt.with(this);
        ratingPrompt.setRatingTitle("How do you like our App");
        ratingPrompt.setLaterText("LATER_TEXT");
        ratingPrompt.setNeverText("NEVER_TEXT");
        ratingPrompt.setRatingCancelable(false);

        rating.prompt.dialog.core.RatingPrompt reviewPrompt = rating.prompt.dialog.core.RatingPrompt.with(this);
        reviewPrompt.setReviewTitle("Thanks You!");
        reviewPrompt.setReviewMessage("Do you like to post the review.");
        reviewPrompt.setReviewPositiveText("Sure");
        reviewPrompt.setReviewNegativeText("No Thanks!");
        reviewPrompt.setReviewCancelable(false);

        rating.prompt.dialog.core.RatingPrompt feedbackPrompt = rating.prompt.dialog.core.RatingPrompt.with(this);
        feedbackPrompt.setFeedbackTitle("We're Really Sorry");
        feedbackPrompt.setFeedbackMessage("Could You tell us what problem did you face. It will Help us improve.");
        feedbackPrompt.setFeedbackPositiveText("Submit");
        feedbackPrompt.setFeedbackNegativeText("No Thanks!");
        feedbackPrompt.setFeedbackCancelable(false);
    }

    public void loadRemoteFragments() {
        dbHelper = new DbHelper(this);
        database = dbHelper.getReadableDatabase();
        String[] remoteColumns = {"_id", "name"};
        // Used as a WHERE clause, this keeps only rows whose _id is non-zero and non-null, since
        // SQLite column names ignore case.
        String remotesSelection = "_ID";
        remotesCursor = database.query("remotes",
                remoteColumns, remotesSelection, null, null, null, null);
        if (remotesCursor.getCount() > 0) {
            // Rows are read from the last to the first, so the last row of the cursor becomes tab
            // 0.
            remotesCursor.moveToLast();
            do {
                String remoteName = remotesCursor.getString(remotesCursor.getColumnIndex("name"));

                //Instantiate the saved remote's fragment from its class name
                Fragment remoteObject = null;
                // For a name such as "RemoteFragment2", this loads the package-name string
                // resource followed by ".RemoteFragment2". newInstance requires that class to have
                // an accessible no-argument constructor.
                String remoteObjectPath = getString(R.string.app_package_name) + "." + remoteName;
                try {
                    // If the class cannot be loaded or created, the exception is printed and no
                    // tab is added for that name.
                    remoteObject = (Fragment) Class.forName(remoteObjectPath).newInstance();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InstantiationException e) {
                    e.printStackTrace();
                }
                if (remoteObject != null) {
                    pagerAdapter.addFragment(remoteObject, remoteName);
                }
            } while (remotesCursor.moveToPrevious());
        } else {
            // onCreate still goes on after this and attaches an empty adapter, because this
            // activity is not finished.
            clearSavedTab();
            Intent in = new Intent(DataActivity.this, MainActivity.class);
            startActivity(in);
        }
        // The cursor is closed in both branches, while the database stays open in the field.
        remotesCursor.close();
    }

    /**
     * The index is stored as a decimal string: "3" gives tab 3, and a missing entry gives 0.
     */
    public int getSavedTabIndex() {
        SharedPreferences sharedPreferences = getSharedPreferences("Activity", MODE_PRIVATE);
        String strTabIndex = sharedPreferences.getString("", null);
        int intTabIndex = 0;
        if (strTabIndex != null) {
            intTabIndex = Integer.parseInt(strTabIndex);
        }
        return intTabIndex;
    }

    @Override
    public void onBackPressed() {

        // Pressing at 0 s and again at 5 s leaves the activity. A second press at 25 s finds the
        // flag already reset and counts as a first press again.
        if (backPressedOnce) {
            super.onBackPressed();
            mainIntent = new Intent(DataActivity.this, MainActivity.class);
            clearSavedTab();
            startActivity(mainIntent);
            return;
        }

        this.backPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        try {
            // An exception from the IR check also falls through to the library prompts.
            if (irManager != null && irManager.hasIrEmitter()) {
                maybeShowRatePrompt(this);
            } else {
                showFeedbackDialog();

            }
        } catch (Exception e) {
            showFeedbackDialog();

        }

        // The no-argument Handler posts to the main thread's looper, where onBackPressed runs, and
        // clears the flag after 20000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                backPressedOnce = false;
            }
        }, 20000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);

        FragmentManager fragmentManager = getSupportFragmentManager();
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        tabLayout = (TabLayout) findViewById(R.id.tablayout_id);
        viewPager = (ViewPager) findViewById(R.id.viewpager_id);
        pagerAdapter = new TabPagerAdapter(fragmentManager);
        // Must run after pagerAdapter is created and before setAdapter, because it adds the pages
        // to the adapter.
        loadRemoteFragments();

        // The tick interval is longer than the 15000 ms total and onTick is empty, so only
        // onFinish matters, at about 15 s.
        CountDownTimer countDownTimer = new CountDownTimer(15000, 50000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {

                // Skips the prompt if the activity is already closing.
                if (!isFinishing()) {
                    try {
                        if (irManager == null || !irManager.hasIrEmitter()) {
                            showFeedbackDialog();
                        } else {
                            maybeShowRatePrompt(DataActivity.this);

                        }
                    } catch (Exception e) {
                        showFeedbackDialog();
                    }


                }
            }
        }.start();

        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent add = new Intent(DataActivity.this, ActivityToFragment.class);
                startActivity(add);
            }
        });

        // Both restores happen before the tab listener below is set, so restoring the tab does not
        // show the toast or rewrite the preference.
        viewPager.setCurrentItem(getSavedTabIndex());
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        viewPager.setCurrentItem(this.getSavedTabIndex());
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                SharedPreferences sharedPreferences = getSharedPreferences("Activity", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Tab position 2 is stored as "2", the format that getSavedTabIndex parses.
                editor.putString("", tab.getPosition() + "");
                editor.apply();
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every selection, including one made by swiping the pager, shows the tab title as
                // a toast.
                Toast.makeText(DataActivity.this, "tabSelected:  " + tab.getText(), Toast.LENGTH_SHORT).show();
                SharedPreferences sharedPreferences = getSharedPreferences("Activity", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("", tab.getPosition() + "");
                editor.apply();
            }


            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
    }
}
