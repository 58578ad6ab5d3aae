// Stand-in for Google Play services Tasks' queued success listener: calls it on its executor when the task succeeded.
package c6;

import java.util.concurrent.Executor;

public final class n_2 implements ListenerEntry {
    private final Executor executor;
    private final Object lock = new Object();
    private c_2 listener;

    public n_2(Executor executor, c_2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void a(final r_2 task) {
        if (!task.isSuccessful()) {
            return;
        }
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                c_2 target;
                synchronized (lock) {
                    target = listener;
                }
                if (target != null) {
                    target.onSuccess(task.getResult());
                }
            }
        });
    }

    @Override
    public void cancel() {
        synchronized (lock) {
            listener = null;
        }
    }
}
