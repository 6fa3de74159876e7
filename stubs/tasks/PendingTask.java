// Stand-in for the task library's task: listeners are called once it completes, at once if it already has.
package tasks;

import java.util.ArrayList;
import java.util.List;

public final class PendingTask {
    private final List<CompleteListener> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized void addListener(CompleteListener listener) {
        if (complete) {
            listener.onComplete(this);
        } else {
            listeners.add(listener);
        }
    }

    /**
     * Listeners run on the completing thread, not the main thread as in Tasks; a second completion
     * overwrites instead of throwing.
     */
    void complete(Object result, Exception exception) {
        List<CompleteListener> waiting;
        synchronized (this) {
            this.result = result;
            this.exception = exception;
            complete = true;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (CompleteListener listener : waiting) {
            listener.onComplete(this);
        }
    }

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    public Object getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }
}
