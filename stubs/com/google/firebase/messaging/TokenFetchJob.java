// Stand-in for Firebase Messaging's token-fetch job, folded by the build into a numbered Runnable: 13 gets the token and sets it on the source.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TokenFetchJob implements Runnable {
    public final int kind;
    public final Object messaging;
    public final Object tokenSource;

    public TokenFetchJob(int kind, Object messaging, Object tokenSource) {
        this.kind = kind;
        this.messaging = messaging;
        this.tokenSource = tokenSource;
    }

    @Override
    public void run() {
        if (kind != 13) {
            throw new IllegalStateException("Unknown job " + kind);
        }
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) messaging;
        TaskCompletionSource source = (TaskCompletionSource) tokenSource;
        String token;
        try {
            token = firebaseMessaging.blockingGetToken();
        } catch (RuntimeException e) {
            source.setException(e);
            return;
        }
        source.setResult(token);
    }
}
