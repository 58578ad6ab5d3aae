// Stand-in for Google Play services Tasks' main-thread executor: posts each command on the main looper.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors implements Executor {
    public static final Executor MAIN_THREAD = new TaskExecutors();

    @Override
    public void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
