// Stand-in for the task library's Tasks helper.
package android.support.v4.media.session;

import tasks.PendingTask;
import tasks.TaskSource;

public abstract class a_2 {
    // A task that has failed with this exception
    public static PendingTask k(Exception exception) {
        TaskSource source = new TaskSource();
        source.setException(exception);
        return source.task;
    }
}
