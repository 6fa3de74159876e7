// Stand-in for the ad library's load error event body.
package com.google.android.gms.internal.ads;

public final class Nc {
    public final String message;
    public final int code;

    public Nc(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
