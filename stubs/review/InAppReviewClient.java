// Stand-in for the store's in-app review client; the store's review service and screen are not rebuilt.
package review;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import logging.TaggedLogger;
import reviewservice.ServiceConnector;

public final class InAppReviewClient {
    public static final TaggedLogger logger = new TaggedLogger("ReviewService");
    public final String identifier;
    public final ServiceConnector connector;

    public InAppReviewClient(Context context) {
        identifier = context.getPackageName();
        ServiceConnector found = null;
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            found = new ServiceConnector();
        } catch (PackageManager.NameNotFoundException e) {
            // No store app: requests fail at once
        }
        connector = found;
    }

    // The store would show its review screen for this result
    public void launchReviewFlow(Activity activity, Object reviewInfo) {
        // Only logs and returns nothing; the real client returns a task that completes once the
        // review screen closes.
        logger.log("launchReviewFlow (%s)", identifier);
    }
}
