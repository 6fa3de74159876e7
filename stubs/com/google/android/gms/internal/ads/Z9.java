// Stand-in for the ad library's ad listener type.
package com.google.android.gms.internal.ads;

public interface Z9 {
    void L0(Wc error);

    void p();

    void q();
}
