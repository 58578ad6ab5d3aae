// Stand-in for Google Play services Tasks' Task: completes once with a result or an exception and then tells its queued listeners.
package c6;

public final class r_2 {
    public final ListenerQueue b = new ListenerQueue();
    private final Object lock = new Object();
    private boolean complete;
    private Object result;
    private Exception exception;

    /** Adds a completion listener; it is posted on the main looper once the task is complete. */
    public r_2 l(d_2 listener) {
        b.k(new n_2(j_2.a, listener));
        r();
        return this;
    }

    /** Runs the queued listeners when the task is complete; otherwise they wait for completion. */
    public void r() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        b.flush(this);
    }

    void setResult(Object value) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
        b.flush(this);
    }

    void setException(Exception error) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = error;
        }
        b.flush(this);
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
