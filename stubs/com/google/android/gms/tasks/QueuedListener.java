// Stand-in for Google Play services Tasks' queued listener: once its task completes, calls a success listener (when the task succeeded) or a completion listener on its executor.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class QueuedListener {
    private final Executor executor;
    private final Object lock = new Object();
    private Object listener;

    public QueuedListener(Executor executor, OnSuccessListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public QueuedListener(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /** Called once the task is complete. */
    public void onTaskComplete(final Task task) {
        synchronized (lock) {
            if (listener == null || (listener instanceof OnSuccessListener && !task.isSuccessful())) {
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
                if (target instanceof OnSuccessListener) {
                    ((OnSuccessListener) target).onSuccess(task.getResult());
                } else if (target != null) {
                    ((OnCompleteListener) target).onComplete(task);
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
