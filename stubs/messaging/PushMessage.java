// Stand-in for the push library's message: data entries, and a notification under gcm.notification.* keys.
package messaging;

import android.os.Bundle;

import maps.CompactMap;

public final class PushMessage {
    public final Bundle bundle;

    public PushMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public CompactMap getData() {
        CompactMap data = new CompactMap();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // collapse_key and message_type still pass here, though RemoteMessage.getData leaves
            // them out.
            if (value instanceof String && !key.equals("from") && !key.startsWith("gcm.") && !key.startsWith("google.")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    public PushNotification getNotification() {
        String title = bundle.getString("gcm.notification.title");
        String body = bundle.getString("gcm.notification.body");
        return title == null && body == null ? null : new PushNotification(title, body);
    }
}
