// Stand-in for the ad library's full-screen content callback.
package interstitial;

public abstract class ContentCallback {
    public abstract void onAdDismissed();
}
