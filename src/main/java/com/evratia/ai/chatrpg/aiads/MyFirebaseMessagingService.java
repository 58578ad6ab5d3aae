package com.evratia.ai.chatrpg.aiads;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.l7_2;
import com.google.firebase.messaging.FirebaseMessagingService;

import k7.e_2;

import s7.s_2;

public final class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public final void e(String token) {
    }

    @Override
    public final void d(s_2 message) {
        // The notification is built at most once per message. Later calls see the stored value and
        // skip parsing.
        if (message.E == null) {
            Bundle bundle = message.D;
            if (l7_2.u(bundle)) {
                Object notificationDefaults = e_2.D;
                l7_2 params = new l7_2(bundle);
                e_2 notification = new e_2();
                // Each text field is read three ways: as plain text, as a localization key, and as
                // format arguments. The arguments are converted to strings.
                params.s("gcm.n.title");
                params.p("gcm.n.title");
                Object[] titleArgs = params.o("gcm.n.title");
                if (titleArgs != null) {
                    String[] titleArgStrings = new String[titleArgs.length];
                    for (int i = 0; i < titleArgs.length; i++) {
                        titleArgStrings[i] = String.valueOf(titleArgs[i]);
                    }
                }
                params.s("gcm.n.body");
                params.p("gcm.n.body");
                Object[] bodyArgs = params.o("gcm.n.body");
                if (bodyArgs != null) {
                    String[] bodyArgStrings = new String[bodyArgs.length];
                    for (int j = 0; j < bodyArgs.length; j++) {
                        bodyArgStrings[j] = String.valueOf(bodyArgs[j]);
                    }
                }
                params.s("gcm.n.icon");
                // gcm.n.sound2 takes precedence, and gcm.n.sound is read only when it is empty.
                if (TextUtils.isEmpty(params.s("gcm.n.sound2"))) {
                    params.s("gcm.n.sound");
                }
                params.s("gcm.n.tag");
                params.s("gcm.n.color");
                params.s("gcm.n.click_action");
                params.s("gcm.n.android_channel_id");
                String androidLink = params.s("gcm.n.link_android");
                // The Android-specific link wins over the generic one. An empty result is never
                // parsed as a Uri.
                String link = TextUtils.isEmpty(androidLink) ? params.s("gcm.n.link") : androidLink;
                if (!TextUtils.isEmpty(link)) {
                    Uri.parse(link);
                }
                params.s("gcm.n.image");
                params.s("gcm.n.ticker");
                params.l("gcm.n.notification_priority");
                params.l("gcm.n.visibility");
                params.l("gcm.n.notification_count");
                params.k("gcm.n.sticky");
                params.k("gcm.n.local_only");
                params.k("gcm.n.default_sound");
                params.k("gcm.n.default_vibrate_timings");
                params.k("gcm.n.default_light_settings");
                params.q();
                params.n();
                params.t();
                // The notification is stored here, so the null check above holds only for the
                // first call.
                message.E = notification;
            }
        }
    }

}
