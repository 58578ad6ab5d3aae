// Stand-in for Google Play services Tasks' task source: the producer's side of its task.
package com.google.android.gms.tasks;

public final class TaskCompletionSource {
    public final Task task = new Task();

    public void setResult(Object result) {
        task.setResult(result);
    }

    public void setException(Exception exception) {
        task.setException(exception);
    }
}
