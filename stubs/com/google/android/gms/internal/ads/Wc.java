// Stand-in for the ad library's error: message n, code o.
package com.google.android.gms.internal.ads;

public final class Wc {
    public final String n;
    public final int o;

    public Wc(String message, int code) {
        n = message;
        o = code;
    }
}
