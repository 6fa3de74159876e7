// Stand-in for the ad library's interstitial, which is not rebuilt: it loads on the main looper and shows nothing.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adsupport.AdLoadError;
import adsupport.AdLoadRequest;

public final class FullScreenAd {
    public ContentCallback contentCallback;

    public static void load(Context context, String adUnitId, AdLoadRequest request, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onFailedToLoad(new AdLoadError("No ad unit id"));
            } else {
                callback.onLoaded(new FullScreenAd());
            }
        });
    }

    public void setContentCallback(ContentCallback callback) {
        this.contentCallback = callback;
    }

    public void show(Activity activity) {
        // Dismissal is reported at once, with no ad shown in between.
        if (contentCallback != null) {
            contentCallback.onAdDismissed();
        }
    }
}
