/*
 * Runs the home and networks screens end to end under Robolectric. Each test builds a DataManager
 * whose Retrofit clients point at local stub HTTP servers and loads a Page through an interactor.
 * It then checks either the parsed sections or what the adapters and data bindings build from
 * them. The servers start once per class and every test shares them. The Gson instance carries the
 * BFF type adapters, so sections and items deserialize into their subclasses. Tests that go
 * through a view model drive the main looper by hand, polling until the load-complete LiveData is
 * set.
 */
package com.cylara.commonui.components.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.commonui.components.ui.bffcomponent.mock.MockPageProvider;
import com.cylara.commonui.components.ui.home.helper.HomePageType;
import com.cylara.commonui.components.ui.home.analytics.HomeAnalyticsImpl;
import com.cylara.commonui.components.ui.home.interactor.HomeInteractorImpl;
import com.cylara.commonui.components.ui.home.router.HomeRouterImpl;
import com.cylara.commonui.components.ui.home.viewmodel.HomeViewModel;
import com.cylara.commonui.components.ui.networks.binding.NetworkBinding;
import com.cylara.commonui.components.ui.networks.analytics.NetworksAnalyticsImpl;
import com.cylara.commonui.components.ui.networks.interactor.NetworksInteractorImpl;
import com.cylara.commonui.components.ui.networks.router.NetworksRouterImpl;
import com.cylara.commonui.components.ui.networks.viewmodel.NetworksViewModel;
import com.cylara.data.model.api.bff.BffColor;
import com.cylara.data.model.api.bff.BffImage;
import com.cylara.data.model.api.bff.BrandTile;
import com.cylara.data.model.api.bff.BrandTileItem;
import com.cylara.data.model.api.bff.GridSection;
import com.cylara.data.model.api.bff.Item;
import com.cylara.data.model.api.bff.LazyShelfSectionData;
import com.cylara.data.model.api.bff.LinksSelectableGroupSection;
import com.cylara.data.model.api.bff.Page;
import com.cylara.data.model.api.bff.Section;
import com.cylara.data.model.api.bff.SeriesItem;
import com.cylara.data.model.api.bff.ShelfSection;
import com.cylara.data.model.api.bff.VideoItem;
import com.cylara.data.model.api.bff.VideoTile;
import com.cylara.data.model.api.bff.items.ViewAllItem;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import api.BffApi;
import app.adapter2.BindingViewHolder;
import app.adapter2.Callback;
import app.adapter2.ItemAdapter;
import app.databinding.BffSectionShelfBindingImpl;
import app.databinding.SelectableTabsBinding;
import app.resources3.LayoutResources;
import api.FavoriteApi;
import api.FavoritesRepository;
import api.IdmApi;
import app.data.DataManager;
import app.data.DataManagerImpl;
import app.interactor.InteractorServiceImpl;
import app.prefs.PrefsHelper;
import app.stream.DataStream;
import config.EnvConfig;
import databinding.MessageSectionBinding;
import factory.AdapterFactory;
import settings.Settings;
import device.DeviceInfo;
import io.reactivex.subjects.PublishSubject;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import settings.prefs.PreferenceStore;
import stubs.StubServers;

/** The home and networks pages as their interactors load them from the BFF stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    /**
     * Shared by every test in the class and null until startServers runs, so api() and
     * dataManager() only work from inside a test.
     */
    private static StubServers servers;

    @BeforeClass
    public static void startServers() throws Exception {
        // Port 0 lets the stubs choose free ports; their base URLs are read back from
        // servers.urls(), keyed by service name.
        servers = StubServers.start(0);
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
    }

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The two factories and two type adapters map each "component" field to its subclass, such as
     * ShelfSection or VideoItem. Without them the instanceof checks and casts in these tests would
     * not see the subclasses they test for.
     */
    private final Gson gson = new GsonBuilder().serializeNulls()
            .registerTypeAdapterFactory(new ItemTypeAdapterFactory())
            .registerTypeAdapterFactory(new BffSectionTypeAdapterFactory())
            .registerTypeAdapter(BffImage.class, new BffImageTypeAdapter())
            .registerTypeAdapter(BffColor.class, new BffColorTypeAdapter())
            .create();

    /**
     * Builds a client for one stub service; name must be a key of servers.urls(), and the call
     * adapter lets interface methods return RxJava2 types.
     */
    private <T> T api(String name, Class<T> type) {
        return new Retrofit.Builder().baseUrl(servers.urls().get(name))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(type);
    }

    /**
     * Sets up the global singletons before building the repository, because FavoritesRepository is
     * handed DeviceInfo.getInstance() and PrefsHelper reads PreferenceStore.getPreferences(); each
     * test calls this again.
     */
    private DataManager dataManager() {
        EnvConfig.getInstance().setContext(context);
        EnvConfig.getInstance().setAppVersion("7.0.0");
        PreferenceStore.init(context);
        DeviceInfo.getInstance().init(context);
        // The last two arguments are the user service's base URL and a brand key string.
        FavoritesRepository apiHelper = new FavoritesRepository(api("bff", BffApi.class), api("user", FavoriteApi.class),
                api("identity", IdmApi.class), DeviceInfo.getInstance(), gson, servers.urls().get("user"), "nbc");
        return new DataManagerImpl(apiHelper, new PrefsHelper(PreferenceStore.getPreferences()), new MockPageProvider(context, null, gson));
    }

    @Test
    public void homePageHasTheHeroAndShelves() {
        HomeInteractorImpl interactor = new HomeInteractorImpl(new MockPageProvider(context, null, gson), dataManager(),
                new InteractorServiceImpl(), HomePageType.HOME, "");

        // blockingFirst waits for the first Page the interactor emits, so this test needs no
        // looper idling.
        Page page = interactor.loadPage().blockingFirst();

        assertEquals("homepage", page.getName());
        List<Section> sections = page.getData().getSections();
        // The hero slideshow is required to be the very first section.
        assertEquals(Section.ComponentType.SLIDESHOW, sections.get(0).getComponent());
        List<String> shelves = new ArrayList<>();
        for (Section section : sections) {
            // Only ShelfSection instances are collected; the slideshow, links group and any other
            // section are skipped.
            if (section instanceof ShelfSection) shelves.add(((ShelfSection) section).getData().getListTitle());
        }
        // containsAll allows extra shelves and any order; the message is the list of titles found,
        // so a failure shows what came back.
        assertTrue(shelves.toString(), shelves.containsAll(List.of("New Episodes", "Shows", "Movies", "Networks")));
    }

    @Test
    public void homeSectionsListHasOneRowPerSectionWithTheHeroAndShelvesOnTheirBinders() {
        HomeInteractorImpl interactor = new HomeInteractorImpl(new MockPageProvider(context, null, gson), dataManager(),
                new InteractorServiceImpl(), HomePageType.HOME, "");
        HomeViewModel viewModel = new HomeViewModel(interactor, new HomeRouterImpl(),
                new HomeAnalyticsImpl(RuntimeEnvironment.getApplication(), HomePageType.HOME), null, null,
                new Settings(), "", "");
        // The page is loaded separately from the view model, and these sections go straight to the
        // adapter.
        List<Section> sections = interactor.loadPage().blockingFirst().getData().getSections();

        // What the application hands to bindSections: the hero slideshow on the first type
        // adapter, the shelves on the shelf adapter, the links group on the third.
        ItemAdapter<?> adapter = (ItemAdapter<?>) ((AdapterFactory) context).createAdapter(
                new RecyclerView(context), -1, sections, viewModel, null);

        // One adapter row per section, with no extra header or footer rows.
        assertEquals(sections.size(), adapter.getItemCount());
        for (int i = 0; i < sections.size(); i++) {
            // Expected view type is 1 for a shelf, 2 for a links group and 0 for anything else;
            // for example [slideshow, shelf, shelf, links] must give 0, 1, 1, 2.
            assertEquals(sections.get(i) instanceof ShelfSection ? 1 : sections.get(i) instanceof LinksSelectableGroupSection ? 2 : 0,
                    adapter.getItemViewType(i));
        }
    }

    @Test
    public void homeShelvesShowTheirTilesThroughTheShelfBinding() {
        HomeInteractorImpl interactor = new HomeInteractorImpl(new MockPageProvider(context, null, gson), dataManager(),
                new InteractorServiceImpl(), HomePageType.HOME, "");
        HomeViewModel viewModel = new HomeViewModel(interactor, new HomeRouterImpl(),
                new HomeAnalyticsImpl(RuntimeEnvironment.getApplication(), HomePageType.HOME), null, null,
                new Settings(), "", "");
        // A set-up activity supplies a themed context for inflating the shelf row layout.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int shown = 0;
        for (Section section : interactor.loadPage().blockingFirst().getData().getSections()) {
            if (!(section instanceof ShelfSection)) continue;
            ShelfSection shelf = (ShelfSection) section;
            String title = shelf.getData().getListTitle();
            // Only these two shelves are checked, and shown must reach 2 at the end, so renaming
            // either one in the stub data fails the test.
            if (!title.equals("New Episodes") && !title.equals("Shows")) continue;

            // What BffSectionShelfAdapter's row (layout bff_section) binds for a shelf.
            BffSectionShelfBindingImpl binding = new BffSectionShelfBindingImpl(null,
                    LayoutInflater.from(activity).inflate(LayoutResources.bff_section, null));
            // The two setters fill the binding's variables, and executePendingBindings evaluates
            // the binding expressions at once rather than on the next frame; that is what gives
            // sectionItems its adapter here.
            binding.setShelfSection(shelf);
            binding.setViewModel(viewModel);
            binding.executePendingBindings();

            ItemAdapter<?> tiles = (ItemAdapter<?>) binding.sectionItems.getAdapter();
            List<Item> items = shelf.getData().getItems();
            // The tile adapter must hold exactly as many rows as the shelf has items, its view-all
            // tile included.
            assertEquals(title, items.size(), tiles.getItemCount());
            for (int i = 0; i < items.size(); i++) {
                // Series tiles take the first type adapter, regular video tiles the second (the
                // shelf's view-all tile, appended last, its own).
                if (items.get(i) instanceof ViewAllItem) continue;
                // Type 0 for a SeriesItem, 1 for any other non-view-all item.
                assertEquals(title, items.get(i) instanceof SeriesItem ? 0 : 1, tiles.getItemViewType(i));
            }
            shown++;
        }
        // Keeps the loop from passing without checking anything when neither shelf is on the page.
        assertEquals(2, shown);
    }

    @Test
    public void aMessageSectionGetsItsRowThroughTheMessageBinding() {
        // The view model is only needed as the row binding's variable.
        HomeViewModel viewModel = new HomeViewModel(new HomeInteractorImpl(new MockPageProvider(context, null, gson), dataManager(),
                new InteractorServiceImpl(), HomePageType.HOME, ""), new HomeRouterImpl(),
                new HomeAnalyticsImpl(RuntimeEnvironment.getApplication(), HomePageType.HOME), null, null, new Settings(), "", "");
        // A bare Message section with empty data, parsed through the section factory, is enough
        // for its row to bind.
        Section message = gson.fromJson("{\"component\": \"Message\", \"data\": {}}", Section.class);
        ItemAdapter<?> adapter = (ItemAdapter<?>) ((AdapterFactory) context).createAdapter(
                new RecyclerView(context), -1, List.of(message), viewModel, null);

        // Creating and binding the holder directly skips RecyclerView layout; the FrameLayout
        // parent only supplies an activity context for inflation.
        BindingViewHolder<ViewDataBinding> row = adapter.onCreateViewHolder(
                new FrameLayout(Robolectric.buildActivity(Activity.class).setup().get()), adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);

        // assertSame requires that the binding holds the very Section instance passed to the
        // adapter.
        assertSame(message, ((MessageSectionBinding) row.getBinding()).getSection());
    }

    /** The home page's links group with its second tab's shelf still to fetch: when the viewer picks that tab, then the first,
     * the shelf fetched late does not replace the first tab's tiles. */
    @Test
    public void aTabsShelfFetchedLateLeavesTheTabPickedAfterIt() {
        // Emits only when the test calls onNext, so the test decides when the lazy shelf's fetch
        // completes.
        PublishSubject<Section> fetched = PublishSubject.create();
        HomeInteractorImpl interactor = new HomeInteractorImpl(new MockPageProvider(context, null, gson), dataManager(),
                new InteractorServiceImpl(), HomePageType.HOME, "");
        // The override makes every lazy shelf fetch in this view model wait on fetched instead of
        // calling the service.
        HomeViewModel viewModel = new HomeViewModel(interactor, new HomeRouterImpl(),
                new HomeAnalyticsImpl(RuntimeEnvironment.getApplication(), HomePageType.HOME), null, null, new Settings(), "", "") {
            @Override
            public DataStream<Section> fetchVideosSection(LazyShelfSectionData sectionData) {
                return new DataStream<>(fetched);
            }
        };
        List<Section> sections = interactor.loadPage().blockingFirst().getData().getSections();
        // The links group is expected to be the page's last section.
        LinksSelectableGroupSection genres = (LinksSelectableGroupSection) sections.get(sections.size() - 1);
        // The loaded second tab is kept so it can be emitted later as the late fetch result.
        Section second = genres.getData().getSections().get(1);
        // Replacing the second tab with a LazyShelf makes selecting that tab go through
        // fetchVideosSection.
        genres.getData().getSections().set(1, gson.fromJson("{\"component\": \"LazyShelf\", \"data\": {\"queryName\": \"videosSection\"}}", Section.class));
        ItemAdapter<?> adapter = (ItemAdapter<?>) ((AdapterFactory) context).createAdapter(
                new RecyclerView(context), -1, List.of(genres), viewModel, null);
        BindingViewHolder<ViewDataBinding> row = adapter.onCreateViewHolder(
                new FrameLayout(Robolectric.buildActivity(Activity.class).setup().get()), adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        SelectableTabsBinding group = (SelectableTabsBinding) row.getBinding();

        // Tab 1 is picked (starting the fetch) and then tab 0, both before the fetch emits; this
        // order is the case under test.
        group.tabLayout.getTabAt(1).select();
        group.tabLayout.getTabAt(0).select();
        // The late result is emitted, then the main looper is idled so any delivery posted to it
        // runs before the assertion.
        fetched.onNext(second);
        shadowOf(Looper.getMainLooper()).idle();

        // After the late emission the tile list must still equal the first tab's shelf items.
        assertEquals(((ShelfSection) genres.getData().getSections().get(0)).getData().getItems(),
                ((ItemAdapter<?>) group.recyclerView.getAdapter()).getItems());
    }

    /** A tabs row bound again to the reloaded page's shelf shows, on a tab click, that shelf's tiles. */
    @Test
    public void aTabsRowBoundToTheReloadedShelfShowsItsTiles() {
        HomeInteractorImpl interactor = new HomeInteractorImpl(new MockPageProvider(context, null, gson), dataManager(),
                new InteractorServiceImpl(), HomePageType.HOME, "");
        HomeViewModel viewModel = new HomeViewModel(interactor, new HomeRouterImpl(),
                new HomeAnalyticsImpl(RuntimeEnvironment.getApplication(), HomePageType.HOME), null, null, new Settings(), "", "");
        // The row is first bound to the links group from this initial load.
        List<Section> sections = interactor.loadPage().blockingFirst().getData().getSections();
        ItemAdapter adapter = (ItemAdapter) ((AdapterFactory) context).createAdapter(
                new RecyclerView(context), -1, List.of(sections.get(sections.size() - 1)), viewModel, null);
        BindingViewHolder<ViewDataBinding> row = adapter.onCreateViewHolder(
                new FrameLayout(Robolectric.buildActivity(Activity.class).setup().get()), adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        SelectableTabsBinding group = (SelectableTabsBinding) row.getBinding();

        // A second load produces new Section objects, distinct from those bound first.
        List<Section> reloaded = interactor.loadPage().blockingFirst().getData().getSections();
        LinksSelectableGroupSection genres = (LinksSelectableGroupSection) reloaded.get(reloaded.size() - 1);
        // Replacing the adapter's items and rebinding the same holder mimics the list refreshing
        // in place with the reloaded page.
        adapter.replaceItems(List.of(genres));
        adapter.onBindViewHolder(row, 0);
        group.tabLayout.getTabAt(1).select();

        // assertSame on the first tile shows that the tab click reads the reloaded group's shelf,
        // not the one from the first load.
        assertSame(((ShelfSection) genres.getData().getSections().get(1)).getData().getItems().get(0),
                ((ItemAdapter<?>) group.recyclerView.getAdapter()).getItems().get(0));
    }

    @Test
    public void aShelfTileWithAnEmptyColourStillParses() {
        // The tile's gradientStart is an empty string rather than a colour.
        Section shelf = gson.fromJson("{\"component\": \"Shelf\", \"data\": {\"listTitle\": \"New Episodes\", \"items\": ["
                + "{\"component\": \"VideoTile\", \"data\": {\"title\": \"Harbor Lights\", \"gradientStart\": \"\"}}]}}", Section.class);

        VideoTile tile = ((VideoItem) ((ShelfSection) shelf).getData().getItems().get(0)).getVideoTile();
        assertEquals("Harbor Lights", tile.getTitle());
        // The colour adapter turns the empty string into null instead of failing the whole parse.
        assertNull(tile.getGradientStart());
    }

    @Test
    public void homeViewModelPublishesTheLoadedPage() throws InterruptedException {
        HomeInteractorImpl interactor = new HomeInteractorImpl(new MockPageProvider(context, null, gson), dataManager(),
                new InteractorServiceImpl(), HomePageType.HOME, "");
        HomeViewModel viewModel = new HomeViewModel(interactor, new HomeRouterImpl(),
                new HomeAnalyticsImpl(RuntimeEnvironment.getApplication(), HomePageType.HOME), null, null,
                new Settings(), "", "");

        // The test requires loadPage to report true, meaning it started a load.
        assertTrue(viewModel.loadPage());
        // The load completes off the main thread, so this polls up to 100 times at 50 ms (about 5
        // s), idling the looper to deliver LiveData posts; if loading never completes the loop
        // just ends and the asserts fail.
        for (int i = 0; i < 100 && viewModel.getLoadComplete().getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("homepage", viewModel.getPageResult().getValue().getName());
        // getSections2 must carry the loaded page's sections, hero first.
        List<Section> sections = viewModel.getSections2().getValue();
        assertEquals(Section.ComponentType.SLIDESHOW, sections.get(0).getComponent());
        // The loading flag is expected to read true even after the load has completed.
        assertTrue(viewModel.getLoading().get());
    }

    @Test
    public void networksPageFillsTheBrandGrid() {
        // No view model here: the interactor reads the networks page through the DataManager
        // alone.
        NetworksInteractorImpl interactor = new NetworksInteractorImpl(dataManager(), new InteractorServiceImpl());
        Page page = interactor.loadPage().blockingFirst();
        // The brand grid is the first section, and its items must parse as BrandTileItem.
        List<Item> brands = ((GridSection) page.getData().getSections().get(0)).getGridData().getItems();
        assertTrue(brands.get(0) instanceof BrandTileItem);

        RecyclerView list = new RecyclerView(Robolectric.buildActivity(Activity.class).setup().get());
        // Calls the binding method directly with an empty Callback, as a layout binding would, to
        // install the adapter and layout manager.
        NetworkBinding.bindNetworkSections(list, page.getData().getSections(), new Callback<>());

        assertEquals(brands.size(), list.getAdapter().getItemCount());
        // The brand grid lays out three columns.
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        // The third brand's analytics carry its zero-based position, 2, and a content-above count
        // of 1.
        assertEquals(2, brands.get(2).getAnalyticsData().getPositionIndex());
        assertEquals(1, brands.get(2).getAnalyticsData().getContentAboveCount());
    }

    @Test
    public void networksDeepLinkOpensTheChosenBrandOnceTheGridHasLoaded() throws InterruptedException {
        List<String> opened = new ArrayList<>();
        // Records each deep-link opening as "choice/machineName" instead of navigating.
        NetworksRouterImpl router = new NetworksRouterImpl() {
            @Override
            public void openBrandLandingByDeepLink(String brandChoice, BrandTile brandTile) {
                opened.add(brandChoice + "/" + brandTile.getMachineName());
            }
        };
        // The last argument is the deep-link brand choice that the view model matches against the
        // loaded grid.
        NetworksViewModel viewModel = new NetworksViewModel(new NetworksInteractorImpl(dataManager(), new InteractorServiceImpl()),
                router, new NetworksAnalyticsImpl(RuntimeEnvironment.getApplication()), "bravo");
        // bindData runs before loadData, and the deep link is only expected to fire once the grid
        // has loaded.
        viewModel.bindData();

        viewModel.loadData();
        // Polls as in the home test until loading completes or about 5 s pass.
        for (int i = 0; i < 100 && viewModel.getLoadComplete().getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Exactly one brand must open, and its choice and machine name must both equal the
        // requested brand.
        assertEquals(List.of("bravo/bravo"), opened);
    }
}
