/*
 * Lets the user email an address taken from a string resource, with the device name and a typed TV
 * model number, and shows a banner and an interstitial. onCreate creates mopubAds and loads both
 * ads. The first back press shows toasts and the rating prompts, then shows the interstitial. A
 * second press within 20 s finishes the activity and opens MainActivity.
 */
package com.meltefen.tclrokutvremotecontrol;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class DontHaveIr extends AppCompatActivity {


    Intent mainIntent;
    /**
     * Created in onCreate; showFeedbackDialog uses it, so it can only run after onCreate.
     */
    public MopubAds mopubAds;

    /**
     * Sets up the same four RatingPrompt objects as DataActivity.showFeedbackDialog, then shows
     * the interstitial loaded in onCreate.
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
                Toast.makeText(DontHaveIr.this, email, Toast.LENGTH_SHORT).show();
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

        mopubAds.showInterstitial();

    }
    boolean backPressedOnce = false;

    @Override
    public void onBackPressed() {

        // Unlike DataActivity, leaving here does not clear the saved-tab preference.
        if (backPressedOnce) {
            super.onBackPressed();
            mainIntent = new Intent(DontHaveIr.this, MainActivity.class);

            startActivity(mainIntent);


            return;
        }
        this.backPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        // Every first press shows the interstitial again through showFeedbackDialog.
        showFeedbackDialog();

        // Resets the flag on the main thread after 20000 ms; a later press then counts as a first
        // press again.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                backPressedOnce = false;
            }
        }, 20000);
    }


    @Override
    protected void onStart() {
        super.onStart();


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.donthaveir);
        // The view with id parent is handed to loadBanner as the banner's container.
        View container = findViewById(R.id.parent);
        mopubAds = new MopubAds(this);
        mopubAds.loadBanner(container);
        mopubAds.loadInterstitial(this);

        findViewById(R.id.email).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The body format matches ContactusActivity, but the address and subject come from
                // string resources.
                String modelNumber = ((EditText) findViewById(R.id.modelNo)).getText().toString();

                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri
                        .fromParts("mailto", getString(R.string.donothaveiremail), null));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.email_title));
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Device Name : " + ContactusActivity.getDeviceName() + "\n\nTV" + modelNumber);
                if (emailIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(Intent.createChooser(emailIntent,
                            "Send email..."));
                } else {
                    Toast.makeText(DontHaveIr.this, "You do not have any Email Configured", Toast.LENGTH_SHORT).show();
                }


            }
        });



    }
}
