// Stand-in for the splash screen library, which is not rebuilt: there is nothing to show.
package compat;

import android.app.Activity;

public class CompatBuilder {
    public CompatBuilder(Activity activity) {
    }

    public void apply() {
    }
}
