// Stand-in for Firebase Cloud Messaging's RemoteMessage: the intent's extras (bundle) and the notification, parsed at most once.
package com.google.firebase.messaging;

import android.os.Bundle;

public final class RemoteMessage {
    public final Bundle bundle;
    public Notification notification;

    public RemoteMessage(Bundle extras) {
        this.bundle = extras != null ? extras : new Bundle();
    }

    /** Stand-in for RemoteMessage.Notification: the parsed notification of a message. */
    public static final class Notification {
    }
}
