// Stand-in for the rating-prompt library: told what the user typed in the feedback dialog.
package rating.prompt.dialog.core;

public interface FeedbackListener {
    void onFeedback(String feedback);
}
