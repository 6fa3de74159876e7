// Stand-in for AppCompat's delegate context listener; the delegate itself is not rebuilt, so it does nothing.
package compat;

import android.app.Activity;
import android.content.Context;

public final class ContextListener {
    public ContextListener(Activity activity) {
    }

    public void onContextAvailable(Context context) {
    }
}
