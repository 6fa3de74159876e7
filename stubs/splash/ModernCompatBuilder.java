// Stand-in for the splash screen library on API 31 and up, which is not rebuilt.
package splash;

import android.app.Activity;

import compat.CompatBuilder;

public final class ModernCompatBuilder extends CompatBuilder {
    public ModernCompatBuilder(Activity activity) {
        super(activity);
    }
}
