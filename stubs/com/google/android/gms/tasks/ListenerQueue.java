// Stand-in for Google Play services Tasks' listener queue: entries wait here until their task completes.
package com.google.android.gms.tasks;

import java.util.ArrayDeque;

public final class ListenerQueue {
    private final ArrayDeque<QueuedListener> entries = new ArrayDeque<>();

    public void add(QueuedListener entry) {
        synchronized (entries) {
            entries.add(entry);
        }
    }

    /** Hands the complete task to every waiting entry, each once. */
    void flush(Task task) {
        while (true) {
            QueuedListener entry;
            synchronized (entries) {
                entry = entries.poll();
            }
            if (entry == null) {
                return;
            }
            entry.onTaskComplete(task);
        }
    }
}
