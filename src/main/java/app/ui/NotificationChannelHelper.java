/*
 * Creates notification channels with importance 3, which is
 * NotificationManager.IMPORTANCE_DEFAULT.
 */
package app.ui;

import android.app.NotificationChannel;

public abstract class NotificationChannelHelper {

    public static NotificationChannel createChannel(String str, String str2) {
        return new NotificationChannel(str, str2, 3);
    }

    public static void doNothing() {
    }
}
