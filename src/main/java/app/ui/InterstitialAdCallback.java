/*
 * Receives the result of a full-screen ad load and stores the ad on the screen that asked for it.
 * index 0 means the owner is a DescriptionActivity, whose consentInformation field holds the ad;
 * any other index means a HomeActivity and its interstitialAd field. A failed load sets the same
 * field to null, so the screen holds no ad. An index that does not match the owner's type throws
 * ClassCastException.
 */
package app.ui;

import com.zallerio.hindcollection.DescriptionActivity;
import com.zallerio.hindcollection.HomeActivity;

import adsupport.AdLoadError;
import interstitial.FullScreenAd;
import interstitial.LoadCallback;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdCallback extends LoadCallback {
    public final int index;
    public final BaseActivity owner;

    public InterstitialAdCallback(BaseActivity baseActivity, int i) {
        this.index = i;
        this.owner = baseActivity;
    }

    @Override
    public final void onFailedToLoad(AdLoadError error) {
        switch (index) {
            case 0:
                ((DescriptionActivity) owner).consentInformation = null;
                return;
            default:
                ((HomeActivity) owner).interstitialAd = null;
                return;
        }
    }

    @Override
    public final void onLoaded(Object obj) {
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter((FullScreenAd) obj, "interstitialAd");
                ((DescriptionActivity) owner).consentInformation = (FullScreenAd) obj;
                return;
            default:
                Intrinsics.checkNotNullParameter((FullScreenAd) obj, "interstitialAd");
                ((HomeActivity) owner).interstitialAd = (FullScreenAd) obj;
                return;
        }
    }
}
