/*
 * Installs a recording MParticle as the SDK's current instance, starts StubServers, opens
 * MainActivity, puts a SearchFragment in the content frame and drains the main looper. It then
 * finds the logged event whose Page Name is Search and checks its name, type and attributes. The
 * finally block clears the instance so that later tests do not log into this recorder.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cylara.commonui.R;
import com.cylara.commonui.components.ui.main.view.MainActivity;
import com.cylara.commonui.components.ui.search.view.SearchFragment;
import com.mparticle.BaseEvent;
import com.mparticle.MPEvent;
import com.mparticle.MParticle;
import com.mparticle.identity.IdentityApi;
import com.mparticle.identity.MParticleUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import stubs.StubServers;

/** The search screen's page load reaches the mParticle SDK as a Navigation event with the page and the app's base attributes. */
@RunWith(RobolectricTestRunner.class)
public class MParticleAnalyticsTest {

    /** The SDK instance the app logs to, recording what it is handed (the SDK itself would upload it). */
    public static final class RecordingMParticle extends MParticle {
        public final List<MPEvent> events = new ArrayList<>();
        /**
         * The current user is a dynamic proxy whose methods return false where the return type is
         * boolean and null otherwise, so a method returning any other primitive would throw.
         */
        final MParticleUser user = (MParticleUser) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {MParticleUser.class}, (proxy, method, args) -> method.getReturnType() == boolean.class ? false : null);

        /** The SDK the app started: its activity callbacks ask the current instance for its parts. */
        final MParticle started = MParticle.getInstance();

        @Override
        public MParticle.a Internal() {
            return started.Internal();
        }

        @Override
        public void logEvent(BaseEvent event) {
            // Only MPEvent is expected here; any other BaseEvent subtype throws
            // ClassCastException.
            events.add((MPEvent) event);
        }

        @Override
        public IdentityApi Identity() {
            return new IdentityApi() {
                @Override
                public MParticleUser getCurrentUser() {
                    return user;
                }
            };
        }
    }

    @Test
    public void searchScreenLogsItsPageLoad() throws Exception {
        // The recorder must be built before setInstance runs. Its started field reads the current
        // instance during construction, so it captures the SDK the app started rather than itself.
        RecordingMParticle mParticle = new RecordingMParticle();
        MParticle.setInstance(mParticle);
        try (StubServers servers = StubServers.start()) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // commitNow runs the transaction at once, so the fragment is attached before the
            // looper drains.
            main.getSupportFragmentManager().beginTransaction().replace(R.id.contentFrame, new SearchFragment()).commitNow();
            shadowOf(Looper.getMainLooper()).idle();

            // get throws NoSuchElementException when no event has that page name, which fails the
            // test before the asserts run.
            MPEvent pageLoad = mParticle.events.stream().filter(e -> "Search".equals(e.getInfo().get("Page Name"))).findFirst().get();
            assertEquals("Page Load", pageLoad.getEventName());
            assertEquals(MParticle.EventType.Navigation, pageLoad.getEventType());
            assertEquals("None", pageLoad.getInfo().get("Video ID"));
            assertEquals("Android", pageLoad.getInfo().get("Platform"));
        } finally {
            MParticle.setInstance(null);
        }
    }
}
