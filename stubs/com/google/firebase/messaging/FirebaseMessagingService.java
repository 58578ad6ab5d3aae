// Stand-in for Firebase Cloud Messaging's service: hands a MESSAGING_EVENT intent to d and a NEW_TOKEN intent to e.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import s7.s_2;

public class FirebaseMessagingService extends Service {
    private static final String ACTION_MESSAGE = "com.google.firebase.MESSAGING_EVENT";
    private static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            handleIntent(intent);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void handleIntent(Intent intent) {
        String action = intent.getAction();
        if (ACTION_MESSAGE.equals(action)) {
            d(new s_2(intent.getExtras()));
        } else if (ACTION_NEW_TOKEN.equals(action)) {
            e(intent.getStringExtra("token"));
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** A message arrived. */
    public void d(s_2 message) {
    }

    /** The install's token changed. */
    public void e(String token) {
    }
}
