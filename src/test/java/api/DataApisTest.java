/*
 * Starts StubServers once for the class and builds Retrofit clients on the base URL each named
 * server reports, with Gson conversion and RxJava 2 call adaptation. The tests register an account
 * and create its profile, sign in and read the session's user, validate an address, check
 * EnvConfig's service URLs, and parse a JSON:API document with a registered resource type. All
 * tests share one server set.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.cylara.authentication.dataaccess.model.idm.IdmResponse;
import com.cylara.logic.deserializer.ResourceListClassTypeAdapter;
import com.cylara.logic.jsonapi.JsonApiDocument;
import com.cylara.logic.jsonapi.JsonApiParser;
import com.cylara.logic.jsonapi.Resource;
import com.cylara.logic.model.ImageDerivative;
import com.cylara.logic.model.PeacockResponse;
import com.cylara.logic.model.ProfileRequest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import app.input.InputUser;
import config.EnvConfig;
import input.IdmService;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import stubs.StubServers;
import validation.ValidationResponse;

/** The identity, profile and e-mail validation clients against the stand-ins, EnvConfig's URLs and JSON:API parsing. */
@RunWith(RobolectricTestRunner.class)
public class DataApisTest {

    private static StubServers servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = StubServers.start(0);
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
    }

    /**
     * Builds a client for the given interface on the named server's base URL. The RxJava 2 adapter
     * lets methods return Observable or Single, which the tests block on. An unknown server name
     * gives a null URL, which baseUrl rejects.
     */
    private static <T> T api(String server, Class<T> type) {
        return new Retrofit.Builder()
                .baseUrl(servers.urls().get(server))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(type);
    }

    @Test
    public void envConfigReadsTheStandInUrls() {
        EnvConfig config = EnvConfig.getInstance();
        config.setContext(RuntimeEnvironment.getApplication());
        // No remote config: another test's may still be set.
        config.setAppConfig(null);
        // With no app config, EnvConfig must return these exact URLs, each ending with a slash.
        assertEquals("http://127.0.0.1:18081/", config.getIdmBaseUrl());
        assertEquals("http://127.0.0.1:18082/", config.getZeroBounceBaseUrl());
        assertEquals("http://127.0.0.1:18083/", config.getParkApiBaseUrl());
    }

    @Test
    public void registersAnAccountOnceAndLinksItsProfile() {
        IdmApi idm = api("identity", IdmApi.class);
        // Appending users gives the full URL that postIdm takes as its first argument; this relies
        // on the base URL ending with a slash.
        String users = servers.urls().get("identity") + "users";
        InputUser user = new InputUser("jane@example.com", "jane@example.com", "secret1", "Jane", "Doe", 1990, null, null);

        IdmResponse response = idm.postIdm(users, Collections.emptyMap(), user).blockingFirst();
        assertTrue(response.getResult().isSuccessful());
        assertEquals("jane@example.com", response.getProfile().getMail());
        assertNotNull(response.getProfile().getId());
        try {
            // Registering the same user again must be refused with HTTP 409 Conflict. The RxJava
            // adapter emits HttpException for a non-2xx response and blockingFirst rethrows it, so
            // fail runs only if the call succeeds.
            idm.postIdm(users, Collections.emptyMap(), user).blockingFirst();
            fail("a second registration must be refused");
        } catch (HttpException e) {
            assertEquals(409, e.code());
        }

        ProfileApi profiles = api("identity", ProfileApi.class);
        PeacockResponse created = profiles.createProfile(new ProfileRequest("jane@example.com", "secret1", null), "key", "nbc").blockingGet();
        assertNotNull(created.getPeacockId());
        assertTrue(profiles.getProfileByEmail("jane@example.com", "key").blockingGet().getProfileExists());
    }

    @Test
    public void signsInAndReadsTheSessionsAccount() {
        // IdmService is a second interface on the same identity server. createUser registers a
        // different account from the other registration test, so the two never conflict.
        IdmService idm = api("identity", IdmService.class);
        idm.createUser("r1", "nbcd_oneapp", true,
                new InputUser("sam@example.com", "sam@example.com", "secret1", null, null, null, null, null)).blockingFirst();

        IdmResponse signedIn = idm.login("sam@example.com", "secret1", "r2", "nbcd_oneapp", false).blockingFirst();
        // The session's token id then selects whose account getUserInfo returns.
        String token = signedIn.getSession().getTokenId();
        assertNotNull(token);
        assertEquals("sam@example.com", idm.getUserInfo(token, true).blockingFirst().getMail());
    }

    @Test
    public void validatesAnEmailAddress() {
        ValidationResponse response = api("validation", ValidationApi.class).validateEmail("jane@example.com", "", "key").blockingGet();
        assertEquals("jane@example.com", response.getAddress());
        // Only the echoed address and a non-null status are checked, so any status the server
        // gives passes.
        assertNotNull(response.getStatus());
    }

    @Test
    public void parsesJsonApiResourcesOfRegisteredTypes() {
        // Registering the type first lets the parser turn a resource of type images into an
        // ImageDerivative.
        JsonApiParser.registerType("images", ImageDerivative.class);
        // The TypeToken captures the generic type List<? extends Resource> at runtime, which a
        // Class object cannot express, so the adapter applies to resource lists.
        JsonApiParser parser = new JsonApiParser(new GsonBuilder().registerTypeAdapter(
                new TypeToken<List<? extends Resource>>() {}.getType(), new ResourceListClassTypeAdapter()));
        JsonApiDocument document = parser.parseString(
                "{\"data\":{\"id\":\"7\",\"type\":\"images\",\"attributes\":{\"image\":\"http://127.0.0.1/i.png\"}},\"included\":[]}");
        // data is a single object in the JSON, yet getData returns a list, so the resource is read
        // as its first element.
        ImageDerivative image = (ImageDerivative) document.getData().get(0);
        assertEquals("7", image.getId());
        assertEquals("http://127.0.0.1/i.png", image.getImageToFitSize(100, 100).getUri(100));
    }
}
