/*
 * Checks that the manifest routes the messaging event to `MyFirebaseMessagingService` and how the
 * service treats two kinds of push message. A bundle with notification keys (`gcm.n.*`), including
 * a non-numeric count, gets its notification built on the first delivery, and a second delivery of
 * the same message keeps that exact instance. A data-only bundle leaves the message with no
 * notification.
 */
package com.evratia.ai.chatrpg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.evratia.ai.chatrpg.aiads.MyFirebaseMessagingService;

import java.util.List;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push messages reach MyFirebaseMessagingService. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest extends AppTestSupport {
    @Test
    public void aNotificationMessageGetsItsNotificationOnceAndADataMessageNone() {
        // The manifest routes MESSAGING_EVENT to the service.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentServices(event, 0);
        // Exactly one service must answer the event in this package, and it must be this one.
        assertEquals(1, found.size());
        assertEquals(MyFirebaseMessagingService.class.getName(), found.get(0).serviceInfo.name);

        Bundle notification = new Bundle();
        notification.putString("gcm.n.e", "1");
        notification.putString("gcm.n.title", "New story");
        notification.putString("gcm.n.body_loc_key", "story_body");
        notification.putString("gcm.n.body_loc_args", "[\"Silam\", 3]");
        notification.putString("gcm.n.link_android", "https://example.invalid/story");
        notification.putString("gcm.n.notification_count", "not a number");
        notification.putString("gcm.n.light_settings", "[\"#ff0000\", 100]");
        notification.putString("from", "/topics/stories");
        event.putExtras(notification);
        // The service is created and started with the event intent, as the system would deliver
        // it, before messages are passed to it directly.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class, event).create().startCommand(0, 1).get();

        RemoteMessage message = new RemoteMessage(notification);
        service.onMessageReceived(message);
        RemoteMessage.Notification built = message.notification;
        assertNotNull(built);
        service.onMessageReceived(message);
        // `assertSame` requires the same instance, not an equal copy, on the second delivery.
        assertSame(built, message.notification);

        Bundle data = new Bundle();
        data.putString("story", "3");
        RemoteMessage dataOnly = new RemoteMessage(data);
        service.onMessageReceived(dataOnly);
        // Without `gcm.n.*` keys the message carries only data, so no notification is built.
        assertNull(dataOnly.notification);
    }
}
