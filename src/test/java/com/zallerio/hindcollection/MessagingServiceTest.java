/*
 * Robolectric tests for the messaging service. An intent carrying notification keys must post one
 * notification. A data-only message or a new token posts none, and the raw token never appears in
 * the log.
 */
package com.zallerio.hindcollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest {
    static NotificationManager deliver(Intent intent) {
        // Creates the service and hands it the intent through one start command, with start id 1.
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void notificationMessagePostsNotification() {
        // The gcm.notification keys make this a notification message rather than a data-only one.
        NotificationManager manager = deliver(new Intent()
                .putExtra("from", "sender")
                .putExtra("gcm.notification.title", "New story")
                .putExtra("gcm.notification.body", "Read it now"));
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New story", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Read it now", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The stories channel must exist, and the notification must use it.
        assertEquals("stories", notification.getChannelId());
        assertNotNull(manager.getNotificationChannel("stories"));
        assertEquals(R.mipmap.ic_notification, notification.getSmallIcon().getResId());
        // The notification cancels itself when tapped and uses notification audio.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals(AudioAttributes.USAGE_NOTIFICATION, notification.audioAttributes.getUsage());
        // Tapping the notification must open the home screen.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void dataOnlyMessageAndNewTokenPostNothing() {
        NotificationManager manager = deliver(new Intent().putExtra("story", "4"));
        // This second intent carries a token extra and is expected to post nothing either.
        deliver(new Intent().putExtra("token", "secret-token"));
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
        String logged = ShadowLog.getLogsForTag("MyFirebaseMsgService").stream()
                .map(log -> log.msg).collect(Collectors.joining("\n"));
        assertTrue(logged.contains("Message data payload: {story=4}"));
        // The token is logged only as [redacted], never in its raw form.
        assertTrue(logged.contains("Toke: [redacted]") && !logged.contains("secret-token"));
    }
}
