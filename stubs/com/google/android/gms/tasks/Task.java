// Stand-in for Google Play services Tasks' Task: completes once with a result or an exception and then tells its queued listeners.
package com.google.android.gms.tasks;

public final class Task {
    public final ListenerQueue listenerQueue = new ListenerQueue();
    private final Object lock = new Object();
    private boolean complete;
    private Object result;
    private Exception exception;

    /** Adds a completion listener; it is posted on the main looper once the task is complete. */
    public Task addOnCompleteListener(OnCompleteListener listener) {
        listenerQueue.add(new QueuedListener(TaskExecutors.MAIN_THREAD, listener));
        notifyListenersIfComplete();
        return this;
    }

    /** Runs the queued listeners when the task is complete; otherwise they wait for completion. */
    public void notifyListenersIfComplete() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        listenerQueue.flush(this);
    }

    void setResult(Object value) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
        listenerQueue.flush(this);
    }

    void setException(Exception error) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = error;
        }
        listenerQueue.flush(this);
    }

    boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    Object getResult() {
        synchronized (lock) {
            return result;
        }
    }
}
