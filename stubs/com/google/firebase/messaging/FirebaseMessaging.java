// Stand-in for Firebase Cloud Messaging's entry point: the token comes from the install's own store (TokenStore); no server is asked.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import com.google.firebase.FirebaseApp;

public final class FirebaseMessaging {
    /** The token store every instance shares. */
    public static final TokenStore tokenStore = new TokenStore();
    private static final Map<FirebaseApp, FirebaseMessaging> instances = new HashMap<>();

    /** Runs token work off the main thread. */
    public final Executor initExecutor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "messaging");
            thread.setDaemon(true);
            return thread;
        }
    });
    private final FirebaseApp app;

    private FirebaseMessaging(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        FirebaseMessaging messaging = instances.get(app);
        if (messaging == null) {
            messaging = new FirebaseMessaging(app);
            instances.put(app, messaging);
        }
        return messaging;
    }

    /** The install's token; blocks on storage, so call it on initExecutor. */
    public String blockingGetToken() {
        return tokenStore.getToken(app.applicationContext);
    }
}
