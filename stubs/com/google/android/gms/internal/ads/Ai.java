// Stand-in for the ad library's event sink, which the library hands in.
package com.google.android.gms.internal.ads;

public interface Ai {
    void u1(Object event);
}
