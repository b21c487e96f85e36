package com.cylara.commonui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push message the system delivers to the receiver the manifest declares is shown as a notification whose action opens its link. */
@RunWith(RobolectricTestRunner.class)
public class NBCGCMBroadcastReceiverTest {

    @Test
    public void showsThePushMessage() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("mp_title", "Tonight"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(manager).getNotification(0));

        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("mp_message", "A new episode is up")
                .putExtra("mp_title", "Tonight")
                .putExtra("mp_cta", "https://example.com/show"));
        shadowOf(Looper.getMainLooper()).idle();
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("Tonight", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("A new episode is up", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent link = shadowOf(notification.actions[0].actionIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/show", link.getDataString());
    }
}
