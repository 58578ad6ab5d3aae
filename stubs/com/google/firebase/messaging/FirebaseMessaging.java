// Stand-in for Firebase Cloud Messaging's entry point: the token comes from the install's own store (x5.a_2); no server is asked.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import g6.g_2;
import x5.a_2;

public final class FirebaseMessaging {
    /** The token store every instance shares. */
    public static final a_2 k = new a_2();
    private static final Map<g_2, FirebaseMessaging> instances = new HashMap<>();

    /** Runs token work off the main thread. */
    public final Executor f = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "messaging");
            thread.setDaemon(true);
            return thread;
        }
    });
    private final g_2 app;

    private FirebaseMessaging(g_2 app) {
        this.app = app;
    }

    public static synchronized FirebaseMessaging getInstance(g_2 app) {
        FirebaseMessaging messaging = instances.get(app);
        if (messaging == null) {
            messaging = new FirebaseMessaging(app);
            instances.put(app, messaging);
        }
        return messaging;
    }

    /** The install's token; blocks on storage, so call it on f. */
    public String a() {
        return k.a(app.a);
    }
}
