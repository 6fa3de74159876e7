// Stand-in for androidx's DrawerLayout: a FrameLayout whose children with a layout_gravity are drawers, shown when open.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import drawer.DrawerToggle;

public class DrawerLayout extends FrameLayout {
    private final List<DrawerToggle> toggles = new ArrayList<>();

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        d();
    }

    // The child drawer with this layout_gravity, or null
    public View f(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).gravity == gravity) {
                return child;
            }
        }
        return null;
    }

    public static boolean o(View drawer) {
        return drawer.getVisibility() == View.VISIBLE;
    }

    public void open(View drawer) {
        // In this layout, opening shows the drawer at once and moves every toggle straight to 1.0,
        // whereas androidx DrawerLayout animates the drawer open by default.
        drawer.setVisibility(View.VISIBLE);
        for (DrawerToggle toggle : toggles) {
            toggle.setPosition(1.0f);
        }
    }

    // Closes every drawer
    public void d() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).gravity != LayoutParams.UNSPECIFIED_GRAVITY) {
                child.setVisibility(View.GONE);
            }
        }
        for (DrawerToggle toggle : toggles) {
            toggle.setPosition(0.0f);
        }
    }

    public void a(DrawerToggle toggle) {
        toggles.add(toggle);
    }
}
