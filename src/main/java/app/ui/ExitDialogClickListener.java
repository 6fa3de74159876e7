/*
 * Handles both buttons of the exit dialog, choosing by the mode given at construction. Mode 0
 * dismisses the dialog and finishes the activity. Any other mode rebuilds the exit dialog and then
 * starts an in-app review request through the activity's manager, whose o field holds the
 * InAppReviewClient. Either path yields a PendingTask, which is already failed when no service
 * connector exists, and the activity is attached to that task through a TaskListener.
 */
package app.ui;

import android.content.DialogInterface;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.iI;

import java.util.HashMap;
import java.util.Locale;

import api.StatusException;
import listeners.TaskListener;
import logging.TaggedLogger;
import review.InAppReviewClient;
import review.ReviewRunnable;
import reviewerrors.ReviewErrorCodes;
import reviewservice.ServiceConnector;
import kotlin.jvm.internal.Intrinsics;
import tasks.PendingTask;
import tasks.TaskSource;

public final class ExitDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final BaseActivity activity;

    /**
     * i selects the behaviour: 0 for the positive button, any other value for the negative one.
     */
    public ExitDialogClickListener(BaseActivity baseActivity, int i) {
        this.mode = i;
        this.activity = baseActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        BaseActivity baseActivity;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                dialogInterface.dismiss();
                // BaseActivity.finish applies the fade transition, so leaving through this button
                // fades the screen out.
                this.activity.finish();
                return;
            default:
                baseActivity = this.activity;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                baseActivity.showExitDialog();
                iI manager = baseActivity.manager;
                // manager is only assigned in BaseActivity.onCreate, so a click before that throws
                // an uninitialized-property exception.
                if (manager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("manager");
                    throw null;
                }
                InAppReviewClient reviewClient = (InAppReviewClient) manager.o;
                TaggedLogger logger = InAppReviewClient.logger;
                logger.log("requestInAppReview (%s)", reviewClient.identifier);
                PendingTask task;
                // A null connector means the client has no service to send the request to, so the
                // task is built already failed instead of being queued.
                if (reviewClient.connector == null) {
                    // No usable Play Store: fail the review flow with an error status
                    Object[] os = new Object[0];
                    // 6 is Log.ERROR, so the error is printed only when the "PlayCore" tag is
                    // loggable at that level.
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore", TaggedLogger.format(logger.tag, "Play Store app is either not installed or not the official version", os));
                    }
                    Locale locale = Locale.getDefault();
                    Integer errorCode = -1;
                    HashMap hashMap = ReviewErrorCodes.messages;
                    Integer errorKey = -1;
                    // The message uses the ReviewErrorCodes.messages entry for code -1 plus a
                    // reference built from ReviewErrorCodes.anchors; when -1 has no entry, the
                    // message is just "Review Error(-1): ".
                    String str = String.format(locale, "Review Error(%d): %s", errorCode, !hashMap.containsKey(errorKey) ? "" : (String) hashMap.get(errorKey) + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" + ((String) ReviewErrorCodes.anchors.get(errorKey)) + ")");
                    Status status = new Status(-1, str, null, null);
                    task = android.support.v4.media.session.a_2.k(new StatusException(status));
                } else {
                    // The TaskSource owns the task returned below; it is passed to the request
                    // runnable and registered with the connector.
                    TaskSource taskSource = new TaskSource();
                    ServiceConnector connector = reviewClient.connector;
                    ReviewRunnable requestRunnable = new ReviewRunnable(reviewClient, taskSource, taskSource, 0);
                    // The source is recorded in pendingSources under the connector lock before the
                    // work is posted, so it is already registered when the runnable runs on the
                    // handler.
                    synchronized (connector.lock) {
                        connector.pendingSources.add(taskSource);
                        taskSource.task.addListener(new iI(7, connector, taskSource, false));
                    }
                    synchronized (connector.lock) {
                        // The counter counts started requests. A previous value above zero only
                        // leads to a debug log (3 is Log.DEBUG), and the request still goes ahead.
                        if (connector.connectionCount.getAndIncrement() > 0) {
                            TaggedLogger connectorLogger = connector.logger;
                            Object[] os2 = new Object[0];
                            connectorLogger.getClass();
                            if (Log.isLoggable("PlayCore", 3)) {
                                Log.d("PlayCore", TaggedLogger.format(connectorLogger.tag, "Already connected to the service.", os2));
                            }
                        }
                    }
                    // The request runnable is wrapped in a second ReviewRunnable and posted to the
                    // connector's handler, so the work runs on the handler's thread instead of
                    // inside this click callback.
                    connector.getHandler().post(new ReviewRunnable(connector, taskSource, requestRunnable, 1));
                    task = taskSource.task;
                }
                Intrinsics.checkNotNullExpressionValue(task, "manager.requestReviewFlow()");
                // Both branches reach this line, so the listener is attached to either the
                // immediate failure or the queued request's task.
                task.addListener(new TaskListener(baseActivity, 22));
                return;
        }
    }
}
