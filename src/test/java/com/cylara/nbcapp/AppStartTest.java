/*
 * Boots the application that Robolectric creates from the manifest and launches DeepLinkActivity
 * with either a launcher intent or a VIEW intent for start.link. It then follows up to three
 * activities that each screen starts. After each launch the main looper runs for start.settle
 * milliseconds (3000 by default) so replies and animations can land. The test prints the final
 * activity and its fragment tree, draws the window into a PNG, and asserts where a plain start
 * lands.
 */
package com.cylara.nbcapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cylara.commonui.activity.DeepLinkActivity;
import com.cylara.logic.managers.ActivityRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import stubs.StubServers;

/**
 * The start command (README): the application as the manifest names it, then the launcher with
 * an optional deep link (-Dstart.link=URI), then the screen it routes to, against the stand-in
 * servers on their fixed ports; prints the activity and fragments shown and saves
 * target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppStartTest {

    private static void settle(long millis) throws InterruptedException {
        // Each round advances the looper 20 ms and sleeps 20 ms, so a 3000 ms settle takes about
        // 150 rounds; the final idle runs whatever is already due.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            // The screen's clock runs with the wall clock, so animations (a list's fade-in) play.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Walks the fragment tree depth first, adding two spaces per level. Children are read only for
     * added fragments, because asking an unattached fragment for its child manager throws.
     */
    private static void printFragments(List<Fragment> fragments, String indent) {
        for (Fragment fragment : fragments) {
            System.out.println(indent + fragment.getClass().getName() + (fragment.isVisible() ? " (shown)" : ""));
            if (fragment.isAdded()) {
                printFragments(fragment.getChildFragmentManager().getFragments(), indent + "  ");
            }
        }
    }

    private static File screenshot(Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // Needs the decor view already laid out, since createBitmap throws for a zero width or
        // height. The native graphics mode makes the draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory; if the target folder is absent, opening
        // the stream throws.
        File file = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void startsOnTheScreenTheLauncherRoutesTo() throws Exception {
        long settleMillis = Long.getLong("start.settle", 3000L);
        try (StubServers servers = StubServers.start()) {
            System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
            String link = System.getProperty("start.link", "");
            Intent intent = link.isEmpty() ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            Activity shown = Robolectric.buildActivity(DeepLinkActivity.class, intent).setup().get();
            settle(settleMillis);
            // Follows the activities each screen starts, as the system would bring them up.
            Intent next;
            // Stops after three hops, so screens that keep starting each other cannot loop
            // forever. getNextStartedActivity also removes the intent it returns.
            for (int hop = 0; hop < 3 && (next = shadowOf(shown).getNextStartedActivity()) != null; hop++) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                shown = Robolectric.buildActivity(type, next).setup().get();
                settle(settleMillis);
            }
            System.out.println("Activity: " + shown.getClass().getName());
            if (shown instanceof FragmentActivity) {
                printFragments(((FragmentActivity) shown).getSupportFragmentManager().getFragments(), "  ");
            }
            File png = screenshot(shown);
            System.out.println("Screenshot: " + png.getAbsolutePath());

            ActivityRouter.RouteConfig routes = ActivityRouter.getInstance().getRouteConfig();
            // A plain start ends on the main screen or onboarding; a link may open a screen beyond them.
            assertTrue(!link.isEmpty() || shown.getClass() == routes.getMainActivity() || shown.getClass() == routes.getOnboardingActivity());
            assertFalse(shown.isFinishing());
            assertTrue(png.length() > 0);
        }
    }
}
