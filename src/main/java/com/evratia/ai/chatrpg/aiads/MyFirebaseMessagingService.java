/*
 * Receives Firebase Cloud Messaging callbacks. When an incoming message carries notification keys
 * in its data bundle but has no notification object, onMessageReceived reads those keys through
 * NotificationParams. It then sets the message's notification field to a newly made
 * RemoteMessage.Notification. New registration tokens are accepted with no handling.
 */
package com.evratia.ai.chatrpg.aiads;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.NotificationParams;
import com.google.firebase.messaging.RemoteMessage;

public final class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public final void onNewToken(String token) {
    }

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        // A notification already set on the message is left untouched.
        if (message.notification == null) {
            Bundle bundle = message.bundle;
            // Messages whose bundle has no notification keys, such as data-only payloads, skip the
            // whole block.
            if (NotificationParams.isNotification(bundle)) {
                NotificationParams params = new NotificationParams(bundle);
                RemoteMessage.Notification notification = new RemoteMessage.Notification();
                params.getString("gcm.n.title");
                params.getLocalizationResourceForKey("gcm.n.title");
                // A null result, when the key has no localization arguments, skips the loop;
                // otherwise each argument becomes a string through String.valueOf, so an Integer 3
                // becomes "3".
                Object[] titleArgs = params.getLocalizationArgsForKey("gcm.n.title");
                if (titleArgs != null) {
                    String[] titleArgStrings = new String[titleArgs.length];
                    for (int i = 0; i < titleArgs.length; i++) {
                        titleArgStrings[i] = String.valueOf(titleArgs[i]);
                    }
                }
                params.getString("gcm.n.body");
                params.getLocalizationResourceForKey("gcm.n.body");
                // Same conversion as for the title arguments, applied to the body's localization
                // arguments.
                Object[] bodyArgs = params.getLocalizationArgsForKey("gcm.n.body");
                if (bodyArgs != null) {
                    String[] bodyArgStrings = new String[bodyArgs.length];
                    for (int j = 0; j < bodyArgs.length; j++) {
                        bodyArgStrings[j] = String.valueOf(bodyArgs[j]);
                    }
                }
                params.getString("gcm.n.icon");
                // The sound2 key takes priority, and the plain sound key is read only when sound2
                // is empty or absent.
                if (TextUtils.isEmpty(params.getString("gcm.n.sound2"))) {
                    params.getString("gcm.n.sound");
                }
                params.getString("gcm.n.tag");
                params.getString("gcm.n.color");
                params.getString("gcm.n.click_action");
                params.getString("gcm.n.android_channel_id");
                String androidLink = params.getString("gcm.n.link_android");
                // The Android-specific link wins; when link_android is empty, the generic link key
                // is used instead.
                String link = TextUtils.isEmpty(androidLink) ? params.getString("gcm.n.link") : androidLink;
                // Parsing happens only for a non-empty link, so a message with neither key never
                // reaches Uri.parse.
                if (!TextUtils.isEmpty(link)) {
                    Uri.parse(link);
                }
                params.getString("gcm.n.image");
                params.getString("gcm.n.ticker");
                params.getInteger("gcm.n.notification_priority");
                params.getInteger("gcm.n.visibility");
                params.getInteger("gcm.n.notification_count");
                params.getBoolean("gcm.n.sticky");
                params.getBoolean("gcm.n.local_only");
                params.getBoolean("gcm.n.default_sound");
                params.getBoolean("gcm.n.default_vibrate_timings");
                params.getBoolean("gcm.n.default_light_settings");
                params.getLightSettings();
                params.getVibrateTimings();
                params.getEventTime();
                // After this assignment message.notification is non-null, holding the Notification
                // created before the key reads.
                message.notification = notification;
            }
        }
    }

}
