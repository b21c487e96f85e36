package search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.algolia.search.saas.AlgoliaException;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import config.EnvConfig;
import stubs.StubServers;
import x1.g_2;
import x1.h_2;
import x1.j_2;

/** The Algolia stand-in client against the search stand-in, and the index the search screen is given. */
@RunWith(RobolectricTestRunner.class)
public class AlgoliaSearchTest {

    private static StubServers servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = StubServers.start(0);
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
    }

    private static Object[] search(String text, j_2 options) throws InterruptedException {
        Object[] answer = new Object[3];
        new g_2(servers.urls().get("search"), "search")
                .d(new h_2(text).g(true).i(2).j(0).f(true).h(new JSONArray().put("algoliaProperties.entityType:series")), options, (json, error) -> {
                    answer[0] = json;
                    answer[1] = error;
                    answer[2] = true;
                });
        for (int i = 0; i < 200 && answer[2] == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no answer", answer[2]);
        return answer;
    }

    @Test
    public void findsAShowByTitleWithAQueryId() throws Exception {
        Object[] answer = search("harbor", new j_2().a("X-Algolia-API-Key", "key"));
        assertNull(answer[1]);
        JSONObject json = (JSONObject) answer[0];
        assertEquals(1, json.getInt("nbHits"));
        assertTrue(json.getJSONArray("hits").getJSONObject(0).toString().contains("Harbor Lights"));
        assertTrue(json.has("queryID"));
    }

    @Test
    public void aQueryWithoutMatchesGivesNoHits() throws Exception {
        JSONObject json = (JSONObject) search("zzzqqq", new j_2().a("X-Algolia-API-Key", "key"))[0];
        assertEquals(0, json.getInt("nbHits"));
        assertEquals(0, json.getJSONArray("hits").length());
    }

    @Test
    public void aRefusedRequestFails() throws Exception {
        Object[] answer = search("harbor", new j_2());
        assertNull(answer[0]);
        assertTrue(answer[1] instanceof AlgoliaException);
    }

    @Test
    public void theProviderGivesTheConfiguredIndex() {
        EnvConfig.getInstance().setContext(RuntimeEnvironment.getApplication());
        assertNotNull(AlgoliaIndexProvider.getInstance(RuntimeEnvironment.getApplication()).getIndex());
    }
}
