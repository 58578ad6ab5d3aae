// Stand-in for Google Play services Tasks' listener queue: entries wait here until their task completes.
package c6;

import java.util.ArrayDeque;

public final class ListenerQueue {
    private final ArrayDeque<n_2> entries = new ArrayDeque<>();

    public void k(n_2 entry) {
        synchronized (entries) {
            entries.add(entry);
        }
    }

    /** Hands the complete task to every waiting entry, each once. */
    void flush(r_2 task) {
        while (true) {
            n_2 entry;
            synchronized (entries) {
                entry = entries.poll();
            }
            if (entry == null) {
                return;
            }
            entry.a(task);
        }
    }
}
