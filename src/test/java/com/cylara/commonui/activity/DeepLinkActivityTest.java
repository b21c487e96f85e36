/*
 * Drives DeepLinkActivity end to end against a router whose main and onboarding targets are two
 * empty activities. The test first clears the activity stack, sets up the router, loads the config
 * and starts the services, because the launcher's routing depends on all of them. It then launches
 * three ways: plain, with a custom-scheme link, and with a Branch link. For each launch it reads
 * the next started intent. The Branch case checks that nothing starts until BranchManager delivers
 * a resolved link.
 */
package com.cylara.commonui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.cylara.commonui.deeplinks.BranchManager;
import com.cylara.logic.dataaccess.config.AppConfig;
import com.cylara.logic.managers.ActivityRouter;
import com.cylara.logic.managers.ActivityStack;
import com.cylara.logic.managers.ServiceManager;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The launcher once the app's services are up: a plain launch and a deep link go to the main
 * screen, a Branch link waits for Branch's answer and then opens the link it resolved.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkActivityTest {

    /**
     * Empty targets: routing is checked only by comparing component class names against these.
     */
    public static class Main extends Activity {
    }

    public static class Onboarding extends Activity {
    }

    /**
     * Builds and resumes a launcher, then idles the main looper so any routing it posted runs. It
     * returns the intent the launcher started, or null if none. The launcher is destroyed before
     * returning, so each launch runs on a fresh activity.
     */
    private static Intent launch(Intent intent) {
        ActivityController<DeepLinkActivity> launcher = Robolectric.buildActivity(DeepLinkActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(launcher.get()).getNextStartedActivity();
        launcher.destroy();
        return next;
    }

    @Test
    public void routesLaunchDeepLinkAndBranchLinkToTheMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // Activities other tests left created stay on the app's stack, as a screen open above would.
        new ArrayList<>(ActivityStack.getActivities()).forEach(ActivityStack::remove);
        // The alias resolver always returns null, so no url alias maps to a screen here.
        ActivityRouter.getInstance().init(new ActivityRouter.RouteConfig(Main.class, Onboarding.class,
                DeepLinkActivity.class), alias -> null);
        // The config is loaded before the services start, since ServiceManager.init comes after
        // the load.
        AppConfig.getInstance().load(app);
        ServiceManager.getInstance().init(app);

        Intent plain = launch(new Intent(Intent.ACTION_MAIN));
        assertEquals(Main.class.getName(), plain.getComponent().getClassName());
        // The default here is true, so the assertion passes only if the launcher put the extra and
        // set it to false.
        assertFalse(plain.getBooleanExtra("BRANCH LINK", true));

        Uri show = Uri.parse("nbc://show/the-voice");
        Intent deepLink = launch(new Intent(Intent.ACTION_VIEW, show));
        assertEquals(Main.class.getName(), deepLink.getComponent().getClassName());
        assertEquals(show, deepLink.getData());

        // This launcher is kept alive and not destroyed, because the Branch answer has to reach an
        // activity that is still waiting.
        DeepLinkActivity waiting = Robolectric.buildActivity(DeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.app.link/abc"))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Even after idling, no activity starts until Branch answers.
        assertNull(shadowOf(waiting).getNextStartedActivity());
        Uri resolved = Uri.parse("nbc://video/12345");
        // Delivering the resolved link starts the main screen at once, without another idle,
        // carrying the resolved uri as its data.
        BranchManager.getInstance().onBranchData(resolved);
        Intent branch = shadowOf(waiting).getNextStartedActivity();
        assertEquals(Main.class.getName(), branch.getComponent().getClassName());
        assertEquals(resolved, branch.getData());
    }
}
