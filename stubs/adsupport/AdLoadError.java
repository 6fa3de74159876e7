// Stand-in for the ad library's load error.
package adsupport;

public final class AdLoadError {
    public final String message;

    public AdLoadError(String message) {
        this.message = message;
    }
}
