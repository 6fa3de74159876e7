// Stand-in for the ad library's load failure event.
package com.google.android.gms.internal.ads;

public final class nt {
    public final Nc error;
    public final String first;
    public final String second;
    public final int kind;
    public final boolean flag;

    public nt(Nc error, String first, String second, int kind, boolean flag) {
        this.error = error;
        this.first = first;
        this.second = second;
        this.kind = kind;
        this.flag = flag;
    }
}
