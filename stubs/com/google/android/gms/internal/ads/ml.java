// Stand-in for the ad library's owner of an Lg.
package com.google.android.gms.internal.ads;

public final class ml {
    public final Lg b;

    public ml(Lg b) {
        this.b = b;
    }
}
