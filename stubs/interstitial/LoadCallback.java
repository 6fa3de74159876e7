// Stand-in for the ad library's interstitial load callback.
package interstitial;

import adsupport.AdLoadError;

public abstract class LoadCallback {
    public abstract void onFailedToLoad(AdLoadError error);

    public abstract void onLoaded(Object ad);
}
