// Stand-in for Google Play services Tasks' call helper: runs a job on an executor.
package tasks;

import java.util.concurrent.Executor;

public final class TaskRunner {
    public static void run(Runnable job, Executor executor) {
        executor.execute(job);
    }
}
