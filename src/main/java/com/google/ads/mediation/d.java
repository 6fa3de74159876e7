/*
 * Clears the owner's stored full-screen ad when that ad is dismissed, which leaves the field null.
 * The mode decides which activity type owner is cast to, so an owner of the other type throws
 * ClassCastException.
 */
package com.google.ads.mediation;

import com.zallerio.hindcollection.DescriptionActivity;
import com.zallerio.hindcollection.HomeActivity;

import app.ui.BaseActivity;
import interstitial.ContentCallback;

public final class d extends ContentCallback {
    public final BaseActivity owner;
    public final int mode;

    /**
     * mode 1 pairs with a DescriptionActivity owner and any other mode with HomeActivity.
     */
    public d(BaseActivity owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onAdDismissed() {
        // A shown ad is used up, so the next turn loads a fresh one
        switch (mode) {
            // Under mode 1 the ad is kept in DescriptionActivity's consentInformation field.
            case 1:
                ((DescriptionActivity) owner).consentInformation = null;
                return;
            default:
                ((HomeActivity) owner).interstitialAd = null;
        }
    }
}
