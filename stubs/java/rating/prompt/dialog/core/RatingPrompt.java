// Stand-in for the rating-prompt library, which no registry serves. monitor() counts launches in
// SharedPreferences and, once the install days and launch times are reached, shows a plain rating
// dialog with this prompt's texts: four or five stars lead to the review dialog, fewer to the
// feedback dialog, whose text goes to the FeedbackListener.
package rating.prompt.dialog.core;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.EditText;
import android.widget.RatingBar;

public class RatingPrompt {
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    private final Context context;
    private final SharedPreferences prefs;
    private int installDays, launchTimes, remindInterval;
    private boolean showLaterButton, ratingCancelable = true, reviewCancelable = true, feedbackCancelable = true;
    private String ratingTitle = "Rate this app", laterText = "Later", neverText = "Never";
    private String reviewTitle = "Thank you!", reviewMessage = "Would you post a review?", reviewPositiveText = "Review", reviewNegativeText = "No";
    private String feedbackTitle = "Feedback", feedbackMessage = "What could be better?", feedbackPositiveText = "Send", feedbackNegativeText = "No";
    private FeedbackListener feedbackListener;

    private RatingPrompt(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("rating_prompt", Context.MODE_PRIVATE);
    }

    /** A new prompt at each call. */
    public static RatingPrompt with(Context context) {
        return new RatingPrompt(context);
    }

    /** Counts this launch and shows the rating dialog when it is due. */
    public void monitor() {
        long now = System.currentTimeMillis();
        long installed = prefs.getLong("install_time", now);
        int launches = prefs.getInt("launch_times", 0) + 1;
        prefs.edit().putLong("install_time", installed).putInt("launch_times", launches).apply();
        if (!prefs.getBoolean("never", false) && launches >= launchTimes
                && now >= installed + installDays * DAY_MS && now >= prefs.getLong("remind_at", 0)) {
            showRatingDialog();
        }
    }

    private void showRatingDialog() {
        RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(ratingTitle).setView(ratingBar)
                .setCancelable(ratingCancelable)
                .setNegativeButton(neverText, (dialog, which) -> prefs.edit().putBoolean("never", true).apply());
        if (showLaterButton) {
            builder.setNeutralButton(laterText, (dialog, which) ->
                    prefs.edit().putLong("remind_at", System.currentTimeMillis() + remindInterval * DAY_MS).apply());
        }
        final AlertDialog dialog = builder.show();
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            dialog.dismiss();
            prefs.edit().putBoolean("never", true).apply();
            if (rating >= 4) {
                new AlertDialog.Builder(context).setTitle(reviewTitle).setMessage(reviewMessage).setCancelable(reviewCancelable)
                        .setPositiveButton(reviewPositiveText, (d, w) -> context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + context.getPackageName()))))
                        .setNegativeButton(reviewNegativeText, null).show();
            } else {
                final EditText feedback = new EditText(context);
                new AlertDialog.Builder(context).setTitle(feedbackTitle).setMessage(feedbackMessage).setView(feedback)
                        .setCancelable(feedbackCancelable)
                        .setPositiveButton(feedbackPositiveText, (d, w) -> {
                            if (feedbackListener != null) feedbackListener.onFeedback(feedback.getText().toString());
                        })
                        .setNegativeButton(feedbackNegativeText, null).show();
            }
        });
    }

    public void setInstallDays(int installDays) { this.installDays = installDays; }
    public void setLaunchTimes(int launchTimes) { this.launchTimes = launchTimes; }
    public void setRemindInterval(int remindInterval) { this.remindInterval = remindInterval; }
    public void setShowLaterButton(boolean showLaterButton) { this.showLaterButton = showLaterButton; }
    public void setFeedbackListener(FeedbackListener feedbackListener) { this.feedbackListener = feedbackListener; }
    public void setRatingTitle(String ratingTitle) { this.ratingTitle = ratingTitle; }
    public void setLaterText(String laterText) { this.laterText = laterText; }
    public void setNeverText(String neverText) { this.neverText = neverText; }
    public void setRatingCancelable(boolean ratingCancelable) { this.ratingCancelable = ratingCancelable; }
    public void setReviewTitle(String reviewTitle) { this.reviewTitle = reviewTitle; }
    public void setReviewMessage(String reviewMessage) { this.reviewMessage = reviewMessage; }
    public void setReviewPositiveText(String reviewPositiveText) { this.reviewPositiveText = reviewPositiveText; }
    public void setReviewNegativeText(String reviewNegativeText) { this.reviewNegativeText = reviewNegativeText; }
    public void setReviewCancelable(boolean reviewCancelable) { this.reviewCancelable = reviewCancelable; }
    public void setFeedbackTitle(String feedbackTitle) { this.feedbackTitle = feedbackTitle; }
    public void setFeedbackMessage(String feedbackMessage) { this.feedbackMessage = feedbackMessage; }
    public void setFeedbackPositiveText(String feedbackPositiveText) { this.feedbackPositiveText = feedbackPositiveText; }
    public void setFeedbackNegativeText(String feedbackNegativeText) { this.feedbackNegativeText = feedbackNegativeText; }
    public void setFeedbackCancelable(boolean feedbackCancelable) { this.feedbackCancelable = feedbackCancelable; }
}
