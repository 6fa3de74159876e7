// Stand-in for the ad library's banner view, which is not rebuilt: it keeps the request and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import adsupport.AdLoadRequest;

public class AdView extends FrameLayout {
    public AdLoadRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Loads an ad
    public void a(AdLoadRequest request) {
        this.request = request;
    }
}
