// Stand-in for the push library's notification part.
package messaging;

public final class PushNotification {
    public final String title;
    public final String body;

    public PushNotification(String title, String body) {
        this.title = title;
        this.body = body;
    }
}
