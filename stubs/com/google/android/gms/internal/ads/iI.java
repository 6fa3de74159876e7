// Stand-in for the review manager (iI(client)) and for the listener that drops a finished request from the pending set.
package com.google.android.gms.internal.ads;

import reviewservice.ServiceConnector;
import tasks.CompleteListener;
import tasks.PendingTask;
import tasks.TaskSource;

public final class iI implements CompleteListener {
    public final Object o;
    public final TaskSource source;

    public iI(Object client) {
        this.o = client;
        this.source = null;
    }

    public iI(int kind, ServiceConnector connector, TaskSource source, boolean flag) {
        this.o = connector;
        this.source = source;
    }

    @Override
    public void onComplete(PendingTask task) {
        ServiceConnector connector = (ServiceConnector) o;
        synchronized (connector.lock) {
            connector.pendingSources.remove(source);
        }
    }
}
