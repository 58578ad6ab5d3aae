// Stand-in for Google Play services Tasks' queued listener: told of its task once the task completes.
package c6;

public interface ListenerEntry {
    /** Called once the task is complete. */
    void a(r_2 task);

    /** After this the entry tells no one. */
    void cancel();
}
