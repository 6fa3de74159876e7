// Stand-in for the services library's API exception: its message is the status's.
package api;

import com.google.android.gms.common.api.Status;

public final class StatusException extends Exception {
    public StatusException(Status status) {
        // ApiException prefixes the status code; here only the message.
        super(status.message);
    }
}
