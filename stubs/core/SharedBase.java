// Stand-in for the ad library's consent information: no consent until a test's own call gives it.
package core;

public abstract class SharedBase {
    private static final Consent CONSENT = new Consent();

    public static Consent adConsent() {
        return CONSENT;
    }

    public static final class Consent {
        public boolean given;

        public boolean canRequestAds() {
            return given;
        }
    }
}
