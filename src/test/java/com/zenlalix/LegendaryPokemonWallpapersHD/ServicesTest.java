/*
 * Robolectric tests of the app's push and token services, started as the push service would: the
 * manifest's service for a Firebase action is resolved and started with an intent, which the
 * messaging and instance-id stubs turn into onMessageReceived or onTokenRefresh.
 */
package com.zenlalix.LegendaryPokemonWallpapersHD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    /** Starts the service that the manifest names for the action, as the push service does. */
    static void deliver(Intent intent) throws Exception {
        // resolveService gives null when no manifest service matches the action and package, so
        // the test fails here then.
        String service = RuntimeEnvironment.getApplication().getPackageManager().resolveService(intent, 0).serviceInfo.name;
        Robolectric.buildService(Class.forName(service).asSubclass(Service.class), intent).create().startCommand(0, 1);
    }

    static void push(String url, String title, String body) throws Exception {
        // The stub message puts url and title in its data map and gcm.notification.body in its
        // notification part.
        deliver(new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("url", url).putExtra("title", title).putExtra("gcm.notification.body", body));
    }

    @Test
    public void pushedMessageBecomesANotificationThatOpensItsUrl() throws Exception {
        // A null body makes a data-only message, which must still produce a notification with its
        // title.
        push("https://example.com/first", "First", null);
        assertEquals("First", AppDriver.text(AppDriver.notification(), Notification.EXTRA_TITLE));
        push("https://example.com/new", "New wallpapers", "Six more");
        // notification() waits for exactly one posted notification, so the second push must
        // replace the first, not add to it.
        Notification notification = AppDriver.notification();
        assertEquals("New wallpapers", AppDriver.text(notification, Notification.EXTRA_TITLE));
        assertEquals("Six more", AppDriver.text(notification, Notification.EXTRA_TEXT));
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://example.com/new", open.getDataString());
    }

    @Test
    public void tokenRefreshLogsTheSameTokenEachTime() throws Exception {
        Intent refresh = new Intent("com.google.firebase.INSTANCE_ID_EVENT").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        deliver(refresh);
        // Both refreshes give the same token because the instance-id stub is one static object
        // whose token is made once.
        deliver(refresh);
        java.util.List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Client Token>>>");
        assertEquals(2, logs.size());
        assertEquals(logs.get(0).msg, logs.get(1).msg);
        assertTrue(logs.get(0).msg.matches("Refreshed token: \\S+"));
    }
}
