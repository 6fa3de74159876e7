// Stand-in for the ad library's ad configuration: configured error l and the two names j and k.
package com.google.android.gms.internal.ads;

public final class Ws {
    public final Wc l;
    public final String j;
    public final String k;

    public Ws(Wc error, String j, String k) {
        this.l = error;
        this.j = j;
        this.k = k;
    }
}
