package com.google.android.gms.internal.ads;

import java.util.Map;

public final class ll implements Q9 {
    public final int n;
    public final ml o;

    // Variant 0 raises the owner's flag and notifies it; any other variant clears the flag
    @Override
    public final void m(Object source, Map map) {
        switch (this.n) {
            case 0:
                Lg lg = this.o.b;
                // The flag is set before a() runs, so a() already sees it raised.
                lg.r = true;
                lg.a();
                return;
            default:
                this.o.b.r = false;
                return;
        }
    }

    /**
     * Only variant 0 is told apart in m; every other value takes the clearing branch.
     */
    public ll(ml owner, int variant) {
        n = variant;
        o = owner;
    }
}
