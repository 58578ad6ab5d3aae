// Stand-in for Firebase Remote Config: values that a test or a run publishes become active when a fetch completes.
package com.google.firebase.remoteconfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FirebaseRemoteConfig {
    private static final Map<String, String> published = new ConcurrentHashMap<>();
    private static FirebaseRemoteConfig instance;
    private static final Executor background = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "remote-settings");
            thread.setDaemon(true);
            return thread;
        }
    });
    private final Map<String, String> active = new ConcurrentHashMap<>();
    /** Runs settings jobs off the main thread. */
    public final Executor executor = background;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** What the console would publish; a fetch makes it active. */
    public static void publish(String key, String value) {
        published.put(key, value);
    }

    /** Forgets every published and active value, as a fresh install would. */
    public static synchronized void reset() {
        published.clear();
        instance = null;
    }

    public String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }

    public void activate() {
        active.putAll(published);
    }

    /** Fetch and activate: the published values become active; the task is already complete, with true. */
    public Task fetchAndActivate() {
        activate();
        TaskCompletionSource source = new TaskCompletionSource();
        source.setResult(Boolean.TRUE);
        return source.task;
    }
}
