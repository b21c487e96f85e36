/*
 * Runs AlgoliaSearcher queries against StubServers, which start once for the class. search() sets
 * the context in EnvConfig, asks for up to 20 hits from the first page, and waits for the
 * callback. One test checks a title match with its first brand, its logo flag and a query id. The
 * other checks that text matching nothing gives zero hits and an empty list.
 */
package search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.algolia.search.saas.AlgoliaException;
import com.cylara.logic.model.AlgoliaHit;
import com.cylara.logic.model.AlgoliaRootSearch;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data2.AlgoliaSearcher;
import config.EnvConfig;
import stubs.StubServers;

/** The search screen's searcher against the search stand-in (on the fixed ports the app's algolia_host names). */
@RunWith(RobolectricTestRunner.class)
public class AlgoliaSearchTest {

    private static StubServers servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = StubServers.start();
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
    }

    private static AlgoliaRootSearch search(String text) throws InterruptedException {
        EnvConfig.getInstance().setContext(RuntimeEnvironment.getApplication());
        // Slot 0 takes the result and slot 1 the failure; an array lets the anonymous callback
        // store values that the waiting loop then reads.
        Object[] answer = new Object[2];
        new AlgoliaSearcher(RuntimeEnvironment.getApplication()).search(text, true, 0, 20, new AlgoliaSearcher.SearchCallback() {
            @Override
            public void onFailure(AlgoliaException e) {
                answer[1] = e;
            }

            @Override
            public void onResult(AlgoliaRootSearch algoliaRootSearch) {
                answer[0] = algoliaRootSearch;
            }
        });
        // Polls up to 200 times at 25 ms, about five seconds in all, draining the main looper each
        // round so a callback posted there gets to run.
        for (int i = 0; i < 200 && answer[0] == null && answer[1] == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The failure is checked first so that its exception shows in the assertion message. If
        // both slots stay null on timeout, the next check reports it as no answer.
        assertEquals(null, answer[1]);
        assertNotNull("no answer", answer[0]);
        return (AlgoliaRootSearch) answer[0];
    }

    @Test
    public void findsAShowByTitleWithItsBrand() throws Exception {
        AlgoliaRootSearch result = search("harbor");
        assertEquals(1, result.getNbHits());
        AlgoliaHit hit = result.getHits().get(0);
        assertEquals("Harbor Lights", hit.getSeries().getTitle());
        assertEquals("NBC", hit.getSeries().getBrands().get(0).getDisplayTitle());
        assertTrue(hit.getSeries().getBrands().get(0).shouldShowBrandLogo());
        assertNotNull(result.getQueryId());
    }

    @Test
    public void aQueryWithoutMatchesGivesNoHits() throws Exception {
        AlgoliaRootSearch result = search("zzzqqq");
        assertEquals(0, result.getNbHits());
        assertTrue(result.getHits().isEmpty());
    }
}
