// Stand-in for the ad library's flagged state: r the flag, a() tells it of a change.
package com.google.android.gms.internal.ads;

public class Lg {
    public boolean r;

    public void a() {
    }
}
