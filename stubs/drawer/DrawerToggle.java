// Stand-in for androidx's ActionBarDrawerToggle: the toolbar's navigation button opens and closes the start drawer.
package drawer;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.internal.ads.bG;
import com.zallerio.hindcollection.R;

public final class DrawerToggle {
    public final DrawerLayout drawerLayout;
    public final int openStateDescription = R.string.drawer_open;
    public final int closedStateDescription = R.string.drawer_close;
    public boolean warnedNoIcon;
    public final bG delegate;
    public final Drawable indicator = new ColorDrawable(0xFFFFFFFF);

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        this.delegate = new bG(toolbar);
        toolbar.setNavigationOnClickListener(v -> {
            View drawer = drawerLayout.f(Gravity.START);
            if (DrawerLayout.o(drawer)) {
                drawerLayout.d();
            } else {
                drawerLayout.open(drawer);
            }
        });
    }

    // 0 closed, 1 open: the button's description follows it
    public void setPosition(float position) {
        // No sliding arrow: a plain white icon, and any position below exactly 1 reads as closed.
        if (delegate.toolbar.getNavigationIcon() != null) {
            delegate.t(indicator, position == 1.0f ? openStateDescription : closedStateDescription);
        }
    }
}
