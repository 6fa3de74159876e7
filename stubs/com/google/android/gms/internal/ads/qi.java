// Stand-in for the ad library's numbered event.
package com.google.android.gms.internal.ads;

public final class qi {
    public final int type;

    public qi(int type) {
        this.type = type;
    }
}
