/*
 * Loads the homepage, a lazily paginated section and the onboarding favourites category through
 * DataManagerImpl, against local servers started once for the class. The real chain is wired by
 * hand. First the global EnvConfig, PreferenceStore and DeviceInfo state is set. Then come a Gson
 * with the BFF type adapters, Retrofit interfaces for the bff, user and identity bases,
 * FavoritesRepository over them, and DataManagerImpl on top. Each observable is read with
 * blockingFirst, so only its first emission is checked.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.cylara.commonui.components.ui.bffcomponent.mock.MockPageProvider;
import com.cylara.data.model.api.bff.BffColor;
import com.cylara.data.model.api.bff.BffImage;
import com.cylara.data.model.api.bff.BffRequest;
import com.cylara.data.model.api.bff.Item;
import com.cylara.data.model.api.bff.Page;
import com.cylara.data.model.api.bff.Section;
import com.cylara.data.model.api.bff.ShelfSection;
import com.cylara.data.model.api.bff.VideoItem;
import com.cylara.data.model.api.bff.VideoTile;
import com.cylara.logic.model.BffItemMapper;
import com.cylara.logic.model.Video;
import com.cylara.data.model.api.bff.typeadapters.BffColorTypeAdapter;
import com.cylara.data.model.api.bff.typeadapters.BffImageTypeAdapter;
import com.cylara.data.model.api.bff.typeadapters.BffSectionTypeAdapterFactory;
import com.cylara.data.model.api.bff.typeadapters.ItemTypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.BffApi;
import api.FavoriteApi;
import api.FavoritesRepository;
import api.IdmApi;
import app.prefs.PrefsHelper;
import config.EnvConfig;
import device.DeviceInfo;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import settings.prefs.PreferenceStore;
import stubs.StubServers;

/** Pages, their sections and tiles, and the onboarding favourites, loaded through DataManagerImpl from the BFF stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DataManagerImplTest {

    /**
     * Shared by every test in the class; it is started before the first test and closed after the
     * last.
     */
    private static StubServers servers;

    @BeforeClass
    public static void startServers() throws Exception {
        // Port 0 lets the servers pick free ports, so tests must read the base URLs from urls()
        // rather than assume them.
        servers = StubServers.start(0);
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
    }

    /**
     * Builds a Retrofit client for one base URL that decodes with the given Gson and returns
     * RxJava 2 types. Retrofit rejects a base URL whose path does not end in a slash.
     */
    private static <T> T api(String url, Gson gson, Class<T> type) {
        return new Retrofit.Builder().baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(type);
    }

    @Test
    public void loadsPagesSectionsTilesAndOnboardingFavourites() {
        Context context = RuntimeEnvironment.getApplication();
        // Global state is set before anything below is built, so whatever reads it during
        // construction or requests finds it ready.
        EnvConfig.getInstance().setContext(context);
        EnvConfig.getInstance().setAppVersion("7.0.0");
        PreferenceStore.init(context);
        DeviceInfo.getInstance().init(context);
        // The BFF Gson of NetworkModule.provideBffGson.
        Gson gson = new GsonBuilder().serializeNulls()
                .registerTypeAdapterFactory(new ItemTypeAdapterFactory())
                .registerTypeAdapterFactory(new BffSectionTypeAdapterFactory())
                .registerTypeAdapter(BffImage.class, new BffImageTypeAdapter())
                .registerTypeAdapter(BffColor.class, new BffColorTypeAdapter())
                .create();
        // Each of the three APIs gets its own server base. The user base is also passed as a plain
        // string, and the last argument is passed as it stands.
        FavoritesRepository apiHelper = new FavoritesRepository(api(servers.urls().get("bff"), gson, BffApi.class),
                api(servers.urls().get("user"), gson, FavoriteApi.class), api(servers.urls().get("identity"), gson, IdmApi.class),
                DeviceInfo.getInstance(), gson, servers.urls().get("user"), "nbc");
        // MockPageProvider gets a null second argument and the same Gson as the clients.
        DataManager dataManager = new DataManagerImpl(apiHelper, new PrefsHelper(PreferenceStore.getPreferences()),
                new MockPageProvider(context, null, gson));

        // Only the leading arguments are set and the trailing optional ones are null. The day-zero
        // flag is taken from the data manager itself, so the request matches its own stored state.
        Page page = dataManager.fetchPageObservable("user-1", "homepage", BffRequest.Variables.RequestType.PAGE,
                dataManager.isDayZero(), Page.PageQuery.PAGE, BffRequest.Variables.SectionType.PAGE,
                null, null, null, null, null, null, null).blockingFirst().getData().getPage();

        assertEquals("homepage", page.getName());
        List<Section> sections = page.getData().getSections();
        assertNotNull(sections);
        // If the title occurs more than once, the last matching shelf is kept. If none matches,
        // the variable stays null and the next assertion fails.
        ShelfSection newEpisodes = null;
        for (Section section : sections) {
            if (section instanceof ShelfSection && "New Episodes".equals(((ShelfSection) section).getData().getListTitle())) {
                newEpisodes = (ShelfSection) section;
            }
        }
        assertNotNull(newEpisodes);
        List<Item> tiles = newEpisodes.getData().getItems();
        assertFalse(tiles.isEmpty());
        // The tile's component type and its concrete class must agree before it is cast.
        assertEquals(Item.ComponentType.VIDEO_TILE, tiles.get(0).getComponent());
        assertTrue(tiles.get(0) instanceof VideoItem);
        VideoTile tile = ((VideoItem) tiles.get(0)).getVideoTile();
        // The mapper's output is compared with the raw tile's fields, so the check holds whatever
        // values the served page carries.
        Video video = BffItemMapper.INSTANCE.getVideo((VideoItem) tiles.get(0));
        assertEquals(tile.getMpxGuid(), video.getGuid());
        assertEquals(tile.getImage().getImageUrl(), video.getImage().getImage());
        assertEquals(tile.getSeriesShortTitle(), video.getShow().getShortTitle());
        assertNotNull(video.getSeasonNumber());

        // Variables are sent as a map, and minimumTiles is sent as a string rather than a number.
        Map<String, Object> variables = new HashMap<>();
        variables.put("name", "allShows");
        variables.put("minimumTiles", "2");
        Section section = dataManager.fetchComponentObservable("paginatedComponent", variables,
                BffRequest.Variables.SectionType.LAZY_PAGINATED_DATA.toString(), false).blockingFirst().getData().getSection();
        assertNotNull(section);
        assertNotNull(section.getComponent());

        // The favourites call returns a wrapper; the brand category inside it must be a shelf with
        // at least one item.
        Section favourites = dataManager.fetchCategoriesObservable("user-1", Page.PageQuery.ONBOARDING_CATEGORY_FAVORITES,
                null, false).blockingFirst().getOnboardingSectionData().getOnboardingBrandCategory();
        assertTrue(favourites instanceof ShelfSection);
        assertFalse(((ShelfSection) favourites).getData().getItems().isEmpty());
    }
}
