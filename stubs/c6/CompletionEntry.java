// Stand-in for Google Play services Tasks' queued completion listener: calls it on its executor when the task completes.
package c6;

import java.util.concurrent.Executor;

public final class CompletionEntry implements ListenerEntry {
    private final Executor executor;
    private final Object lock = new Object();
    private d_2 listener;

    public CompletionEntry(Executor executor, d_2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void a(final r_2 task) {
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                d_2 target;
                synchronized (lock) {
                    target = listener;
                }
                if (target != null) {
                    target.onComplete(task);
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
