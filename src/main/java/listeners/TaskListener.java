/*
 * Runs when a review-info task completes. On success it hands the task result and the activity to
 * the InAppReviewClient held in activity.manager.o, and that cast throws if the field holds
 * another type.
 */
package listeners;

import android.util.Log;

import app.ui.BaseActivity;
import review.InAppReviewClient;
import tasks.CompleteListener;
import tasks.PendingTask;

public final class TaskListener implements CompleteListener {
    public final BaseActivity activity;
    public final int mode;

    /**
     * mode 22 is the in-app review request of the exit dialog.
     */
    public TaskListener(BaseActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onComplete(PendingTask task) {
        // A granted request goes on to the review flow; a failed one is only logged.
        if (task.isSuccessful()) {
            ((InAppReviewClient) activity.manager.o).launchReviewFlow(activity, task.getResult());
        } else {
            // String.valueOf turns a null exception message into the text null instead of
            // throwing.
            Log.e("InAppReview", String.valueOf(task.getException().getMessage()));
        }
    }
}
