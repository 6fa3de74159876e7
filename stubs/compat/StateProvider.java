// Stand-in for AppCompat's delegate state provider; the delegate itself is not rebuilt, so its state is empty.
package compat;

import android.app.Activity;
import android.os.Bundle;

public final class StateProvider {
    public StateProvider(Activity activity) {
    }

    public Bundle saveState() {
        return new Bundle();
    }
}
