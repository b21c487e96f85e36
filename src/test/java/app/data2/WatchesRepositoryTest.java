/*
 * Drives discovery's item selection end to end and checks that the user service received a
 * JSON:API watch record. The servers are started for this test only and closed by
 * try-with-resources. AppConfig is pointed at the user server, a user is signed in, and a story
 * tile is parsed with the Item adapter. The interactor comes from the discovery module's generated
 * factory, with suppliers for its dependencies. Selection posts asynchronously, so the test polls
 * the server's watch list before inspecting the first record.
 */
package app.data2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.cylara.commonui.components.ui.discovery.inject.DiscoveryActivityModule;
import com.cylara.commonui.components.ui.discovery.inject.DiscoveryActivityModule_ProvideInteractorFactory;
import com.cylara.commonui.components.ui.discovery.interactor.DiscoveryInteractor;
import com.cylara.data.model.api.bff.Item;
import com.cylara.data.model.api.bff.typeadapters.ItemTypeAdapterFactory;
import com.cylara.config.model.AppConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.interactor.InteractorServiceImpl;
import app.session.AppSession;
import config.EnvConfig;
import settings.prefs.PreferenceStore;
import stubs.StubServers;

/** A story discovery plays is sent as watched (JSON:API, Volley) to the user service stand-in, as the discovery module wires it. */
@RunWith(RobolectricTestRunner.class)
public class WatchesRepositoryTest {

    /**
     * GETs the user's watch list from the user server and returns the top-level JSON object. The
     * reader is closed even when parsing fails.
     */
    private static JsonObject watches(StubServers servers, String userId) throws Exception {
        URL url = new URL(servers.urls().get("user") + "v4.28.0/users/" + userId + "/watches");
        try (InputStreamReader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    @Test
    public void aPlayedStoryIsPostedAsAWatch() throws Exception {
        try (StubServers servers = StubServers.start(0)) {
            Application app = RuntimeEnvironment.getApplication();
            EnvConfig.getInstance().setContext(app);
            // AppConfig is parsed from a one-field JSON string so that its parkApiUrl names the
            // user server. Every other field keeps Gson's default.
            EnvConfig.getInstance().setAppConfig(new Gson().fromJson("{\"parkApiUrl\":\"" + servers.urls().get("user") + "\"}", AppConfig.class));
            PreferenceStore.init(app);
            // Signs in user-1 with a callback that ignores its argument; the posted watch must
            // name this user id.
            AppSession.getInstance().signIn("sam@example.com", "user-1", time -> { });
            // The component name selects the story tile subclass, and its videoId is what the
            // watch must carry.
            Item story = new GsonBuilder().registerTypeAdapterFactory(new ItemTypeAdapterFactory()).create().fromJson(
                    "{\"component\": \"VideoStoryTile\", \"data\": {\"videoId\": \"9000101\", \"seriesTitle\": \"Harbor Lights\"},"
                            + " \"analytics\": {\"series\": \"Harbor Lights\", \"title\": \"Pilot\"}}", Item.class);
            // Supplies the application, null for two dependencies, and a constructor reference
            // that makes a fresh InteractorServiceImpl each time it is asked.
            DiscoveryInteractor interactor = DiscoveryActivityModule_ProvideInteractorFactory.create(new DiscoveryActivityModule(),
                    () -> app, () -> null, () -> null, InteractorServiceImpl::new).get();

            interactor.onItemSelected(story);
            // Polls up to 200 times, 25 ms apart, for about 5 seconds in all. Each round also
            // idles the main looper so that work posted there runs. If the list stays empty, the
            // get(0) below fails.
            for (int i = 0; i < 200 && watches(servers, "user-1").getAsJsonArray("data").isEmpty(); i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }

            JsonObject watch = watches(servers, "user-1").getAsJsonArray("data").get(0).getAsJsonObject();
            assertEquals("watches", watch.get("type").getAsString());
            // The video and user links sit under relationships, each as a resource identifier
            // whose id is checked.
            assertEquals("9000101", watch.getAsJsonObject("relationships").getAsJsonObject("video").getAsJsonObject("data").get("id").getAsString());
            assertEquals("user-1", watch.getAsJsonObject("relationships").getAsJsonObject("user").getAsJsonObject("data").get("id").getAsString());
        }
    }
}
