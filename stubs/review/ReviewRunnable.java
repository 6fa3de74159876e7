// Stand-in for the review service's request steps: mode 1 runs the next step, mode 0 answers with the review info.
package review;

import android.os.Bundle;

import tasks.TaskSource;

public final class ReviewRunnable implements Runnable {
    public final Object owner;
    public final TaskSource source;
    public final Object next;
    public final int mode;

    public ReviewRunnable(Object owner, TaskSource source, Object next, int mode) {
        this.owner = owner;
        this.source = source;
        this.next = next;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 1) {
            ((Runnable) next).run();
            return;
        }
        // The answer is a Bundle holding the package name, not a ReviewInfo.
        Bundle reviewInfo = new Bundle();
        reviewInfo.putString("package", ((InAppReviewClient) owner).identifier);
        source.setResult(reviewInfo);
    }
}
