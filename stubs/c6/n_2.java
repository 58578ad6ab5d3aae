// Stand-in for Google Play services Tasks' queued listener: once its task completes, calls a success listener (when the task succeeded) or a completion listener on its executor.
package c6;

import java.util.concurrent.Executor;

public final class n_2 {
    private final Executor executor;
    private final Object lock = new Object();
    private Object listener;

    public n_2(Executor executor, c_2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public n_2(Executor executor, d_2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /** Called once the task is complete. */
    public void a(final r_2 task) {
        synchronized (lock) {
            if (listener == null || (listener instanceof c_2 && !task.isSuccessful())) {
                return;
            }
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Object target;
                synchronized (lock) {
                    target = listener;
                }
                if (target instanceof c_2) {
                    ((c_2) target).onSuccess(task.getResult());
                } else if (target != null) {
                    ((d_2) target).onComplete(task);
                }
            }
        });
    }

    /** After this the entry tells no one. */
    public void cancel() {
        synchronized (lock) {
            listener = null;
        }
    }
}
