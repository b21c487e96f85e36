/*
 * Sends push broadcasts through the application, as the system delivers them to the declared
 * receiver, and reads what the notification manager's shadow recorded. The first test checks that
 * a message without text posts nothing, and that a full one carries its title, text and a view
 * action for its link. The second test clears the activity stack and any pending link data. It
 * then follows the notification's tap intent through intent resolution to the link launcher and on
 * to the main screen.
 */
package com.cylara.commonui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.cylara.commonui.R;
import com.cylara.commonui.activity.DeepLinkActivity;
import com.cylara.commonui.components.ui.allshows.view.ShowsFragment;
import com.cylara.commonui.components.ui.main.view.MainActivity;
import com.cylara.commonui.deeplinks.BranchManager;
import com.cylara.logic.managers.ActivityStack;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.StubServers;

/**
 * A push message the system delivers to the receiver the manifest declares is shown as a
 * notification, on the channel the app created at start, whose tap and action open its link: the
 * launcher takes it and the main screen opens the screen it names.
 */
@RunWith(RobolectricTestRunner.class)
public class NBCGCMBroadcastReceiverTest {

    @Test
    public void showsThePushMessage() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // This broadcast has a title but no message, so nothing may be posted under id 0.
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("mp_title", "Tonight"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(manager).getNotification(0));

        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("mp_message", "A new episode is up")
                .putExtra("mp_title", "Tonight")
                .putExtra("mp_cta", "https://example.com/show"));
        shadowOf(Looper.getMainLooper()).idle();
        // The notification is read under id 0, the same id that was checked empty above.
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("Tonight", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("A new episode is up", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The saved intent of the first action's pending intent is what the action fires: an
        // ACTION_VIEW on the message's link.
        Intent link = shadowOf(notification.actions[0].actionIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/show", link.getDataString());
    }

    @Test
    public void aPushLinkOpensItsScreenOnTheAppsChannel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        try (StubServers servers = StubServers.start()) {
            // The activity list is copied first, so entries can be removed while it is walked.
            new ArrayList<>(ActivityStack.getActivities()).forEach(ActivityStack::remove);
            // No Branch link from an earlier launch waits (the launcher would open it instead).
            BranchManager.getInstance().registerListener(null);
            // Clearing the listener and passing null data leaves no earlier link for the launcher
            // to prefer over this push's link.
            BranchManager.getInstance().onBranchData(null);
            app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
                    .putExtra("mp_message", "New on Bravo")
                    .putExtra("mp_cta", "nbc://shows/bravo"));
            shadowOf(Looper.getMainLooper()).idle();
            Notification notification = shadowOf(manager).getNotification(0);
            // The notification's channel id must name a channel the manager already holds, that
            // is, one created before the push arrived.
            assertNotNull(manager.getNotificationChannel(notification.getChannelId()));

            // A tap on the notification: the system resolves its link to the activity that takes it.
            Intent link = shadowOf(notification.contentIntent).getSavedIntent();
            // resolveActivity goes through the manifest's intent filters, so this checks that the
            // link's scheme is declared for the launcher activity.
            ResolveInfo target = app.getPackageManager().resolveActivity(link, 0);
            assertEquals(DeepLinkActivity.class.getName(), target.activityInfo.name);
            DeepLinkActivity launcher = Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // The launcher forwards the link by starting the main screen, and that recorded intent
            // is replayed into a new main activity.
            Intent next = shadowOf(launcher).getNextStartedActivity();
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // The shows link must leave the all-shows fragment in the content frame.
            assertEquals(ShowsFragment.class, main.getSupportFragmentManager().findFragmentById(R.id.contentFrame).getClass());
        }
    }
}
