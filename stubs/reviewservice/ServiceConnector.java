// Stand-in for the connection to the store's review service: pending requests run on the main looper.
package reviewservice;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import logging.TaggedLogger;
import tasks.TaskSource;

public final class ServiceConnector {
    public final Object lock = new Object();
    public final Set<TaskSource> pendingSources = new HashSet<>();
    public final AtomicInteger connectionCount = new AtomicInteger();
    public final TaggedLogger logger = new TaggedLogger("ServiceConnector");

    public Handler getHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
