/*
 * Handles incoming push messages and token updates. c logs the sender and any data payload. For a
 * message that carries a notification part, it builds and posts a local notification that opens
 * HomeActivity when tapped and uses the notification's title and body as its text. d logs only
 * whether a token arrived, never its value.
 */
package com.zallerio.hindcollection;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import app.ui.NotificationChannelHelper;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.Random;

import maps.CompactMap;

import messaging.PushMessage;
import messaging.PushNotification;

import notifications.AudioAttributesHelper;
import notifications.NotificationBuilder;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public final void c(PushMessage message) {
        Log.d("MyFirebaseMsgService", "From: " + message.bundle.getString("from"));
        // getData is cast to CompactMap for the empty check, and an empty payload skips both data
        // log lines.
        if (!((CompactMap) message.getData()).isEmpty()) {
            Log.d("MyFirebaseMsgService", "Message data payload: " + message.getData());
            Log.d("MyFirebaseMsgService", "Short lived task is done.");
        }
        if (message.getNotification() != null) {
            Log.d("MyFirebaseMsgService", "Message Notification Body: " + ((String) message.getNotification().body));
            PushNotification pushNotification = message.getNotification();
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(67108864);
            int sdkInt = Build.VERSION.SDK_INT;
            // The PendingIntent flag is one of three values picked by API level: 31 and up, 23 to
            // 30, or below 23. The request code is fixed at 0.
            PendingIntent activity = PendingIntent.getActivity(this, 0, intent, sdkInt >= 31 ? 33554432 : sdkInt >= 23 ? 67108864 : 134217728);
            Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), 2131755008);
            String channelId = getString(2131951687);
            Uri defaultUri = RingtoneManager.getDefaultUri(2);
            NotificationBuilder builder = new NotificationBuilder(this, channelId);
            builder.setLargeIcon(largeIcon);
            builder.notification.icon = 2131755009;
            builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), 2131755008));
            // Title and body pass through limitText before they are stored on the builder.
            builder.contentTitle = NotificationBuilder.limitText((String) pushNotification.title);
            builder.contentText = NotificationBuilder.limitText((String) pushNotification.body);
            builder.setAutoCancel(true);
            Notification notification = builder.notification;
            // Sound, stream type and audio attributes are written straight onto the builder's
            // Notification object, not through builder methods.
            notification.sound = defaultUri;
            notification.audioStreamType = -1;
            notification.audioAttributes = AudioAttributesHelper.build(AudioAttributesHelper.withUsage(AudioAttributesHelper.withContentType(AudioAttributesHelper.newBuilder(), 4), 5));
            builder.contentIntent = activity;
            NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
            // Notification channels exist only from API 26, so the channel is created only there.
            // It uses the same string resource as its id and its name and is created on every
            // message, before notify.
            if (sdkInt >= 26) {
                NotificationChannelHelper.doNothing();
                notificationManager.createNotificationChannel(NotificationChannelHelper.createChannel(channelId, getString(2131951687)));
            }
            // The notification id is random from 0 to 999, so separate messages usually get
            // separate notifications. Two can still share an id, and then the later one replaces
            // the earlier.
            notificationManager.notify(new Random().nextInt(1000), builder.build());
        }
    }

    @Override
    public final void d(String token) {
        // Only "null" or a fixed placeholder is logged, so the token value itself never reaches
        // the log.
        Log.d("MyFirebaseMsgService", "Toke: " + (token == null ? "null" : "[redacted]"));
    }
}
