// Stand-in for the drawer toggle's toolbar delegate: the toolbar's navigation icon and its description.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;
import android.widget.Toolbar;

public final class bG {
    public final Toolbar toolbar;

    public bG(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public boolean o() {
        return toolbar.getNavigationIcon() != null;
    }

    public void t(Drawable icon, int descriptionRes) {
        toolbar.setNavigationIcon(icon);
        toolbar.setNavigationContentDescription(descriptionRes);
    }
}
