/*
 * Starts the home screen and prints its toolbar title and its rows to standard output. It asserts
 * nothing, so it fails only if the screen cannot start.
 */
package com.zallerio.hindcollection;

import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as its manifest says and prints what the home screen shows: mvn -q test -Dtest=Launch */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        System.out.println(((Toolbar) home.findViewById(R.id.toolbar)).getTitle());
        ViewGroup rows = home.findViewById(R.id.recycler_view);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Rows are numbered from 1.
            System.out.println((i + 1) + ". " + ((TextView) rows.getChildAt(i)).getText());
        }
    }
}
