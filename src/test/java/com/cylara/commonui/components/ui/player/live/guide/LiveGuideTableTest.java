/*
 * Fetches the live page through a DataManager wired to local stub servers, picks the guide section
 * out of the response, binds it into a TableView and checks that the table's adapter matches the
 * guide's channels, slots and programs. One Gson instance carries the BFF type adapters and is
 * shared by every Retrofit client that api() builds. That is what lets responses decode into the
 * concrete Section and item types the test inspects. The servers start once for the class and
 * close after it, so dataManager() works only while they run.
 */
package com.cylara.commonui.components.ui.player.live.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;

import com.cylara.commonui.components.ui.bffcomponent.mock.MockPageProvider;
import com.cylara.commonui.components.ui.player.live.helper.LiveGuideEvent;
import com.cylara.commonui.components.ui.player.live.helper.LiveGuideEventsSubject;
import com.cylara.data.model.api.bff.BffColor;
import com.cylara.data.model.api.bff.BffImage;
import com.cylara.data.model.api.bff.BffProgram;
import com.cylara.data.model.api.bff.BffRequest;
import com.cylara.data.model.api.bff.BffResponse;
import com.cylara.data.model.api.bff.GuideSection;
import com.cylara.data.model.api.bff.Page;
import com.cylara.data.model.api.bff.Section;
import com.cylara.data.model.api.bff.typeadapters.BffColorTypeAdapter;
import com.cylara.data.model.api.bff.typeadapters.BffImageTypeAdapter;
import com.cylara.data.model.api.bff.typeadapters.BffSectionTypeAdapterFactory;
import com.cylara.data.model.api.bff.typeadapters.ItemTypeAdapterFactory;
import com.evrencoskun.tableview.TableView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.BffApi;
import api.FavoriteApi;
import api.FavoritesRepository;
import api.IdmApi;
import app.data.DataManager;
import app.data.DataManagerImpl;
import app.databinding.LiveGuideListingItemBinding;
import app.prefs.PrefsHelper;
import config.EnvConfig;
import device.DeviceInfo;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import settings.prefs.PreferenceStore;
import stubs.StubServers;

/** The live page's guide, as the BFF stand-in serves it, laid into the guide table: rows are channels, cells programs that show their titles. */
@RunWith(RobolectricTestRunner.class)
public class LiveGuideTableTest {

    /**
     * Set in startServers and closed in stopServers. api() reads its URL map, so no client can be
     * built before startServers has run.
     */
    private static StubServers servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = StubServers.start(0);
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
    }

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * serializeNulls makes Gson write null fields instead of dropping them. The registered
     * factories and adapters decode sections and items into their concrete subclasses, which the
     * instanceof check in the test depends on.
     */
    private final Gson gson = new GsonBuilder().serializeNulls()
            .registerTypeAdapterFactory(new ItemTypeAdapterFactory())
            .registerTypeAdapterFactory(new BffSectionTypeAdapterFactory())
            .registerTypeAdapter(BffImage.class, new BffImageTypeAdapter())
            .registerTypeAdapter(BffColor.class, new BffColorTypeAdapter())
            .create();

    /**
     * Each call builds a fresh client for the server registered under name. Every client shares
     * the same Gson and returns RxJava 2 types, which the blockingFirst call in the test relies
     * on.
     */
    private <T> T api(String name, Class<T> type) {
        return new Retrofit.Builder().baseUrl(servers.urls().get(name))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(type);
    }

    /**
     * PreferenceStore.init runs before PreferenceStore.getPreferences() is handed to PrefsHelper,
     * and DeviceInfo is initialised before its instance is given to the repository.
     */
    private DataManager dataManager() {
        EnvConfig.getInstance().setContext(context);
        EnvConfig.getInstance().setAppVersion("7.0.0");
        PreferenceStore.init(context);
        DeviceInfo.getInstance().init(context);
        FavoritesRepository apiHelper = new FavoritesRepository(api("bff", BffApi.class), api("user", FavoriteApi.class),
                api("identity", IdmApi.class), DeviceInfo.getInstance(), gson, servers.urls().get("user"), "nbc");
        return new DataManagerImpl(apiHelper, new PrefsHelper(PreferenceStore.getPreferences()), new MockPageProvider(context, null, gson));
    }

    @Test
    public void guideFillsOneRowPerChannelWithItsPrograms() {
        DataManager dataManager = dataManager();
        // The request LivePlayerInteractorImpl.fetchLivePage sends for the "live" page.
        BffResponse response = dataManager.fetchPageObservable(null, "live", BffRequest.Variables.RequestType.PAGE,
                dataManager.isDayZero(), Page.PageQuery.PAGE, BffRequest.Variables.SectionType.PAGE,
                null, null, null, null, null, null, "nbc").blockingFirst();
        // If the page holds several guide sections, the last one wins. If it holds none, guide
        // stays null and the assertNotNull below fails.
        GuideSection guide = null;
        for (Section section : response.getData().getPage().getData().getSections()) {
            if (section instanceof GuideSection) guide = (GuideSection) section;
        }
        assertNotNull(guide);

        // The adapter read back below is the one this binding sets on the table, and the cast
        // requires it to be a LiveGuideTableAdapter.
        TableView table = new TableView(context);
        LiveGuideBindingAdapter.bindLiveGuideSchedule(table, guide, new LiveGuideEventsSubject(LiveGuideEvent.HIDE), "nbc");

        LiveGuideTableAdapter adapter = (LiveGuideTableAdapter) table.getAdapter();
        int channels = guide.getGuideData().getStreams().size();
        // More than one channel is required so that a count matching the channel number is not
        // trivially one.
        assertTrue(channels > 1);
        assertEquals(channels, adapter.t().getItemCount());
        assertEquals(channels, adapter.p().getItemCount());
        assertEquals(guide.getGuideData().getSlots().size(), adapter.o().getItemCount());
        // The first program of each channel is the one on now and remembers its row.
        assertTrue(guide.getGuideData().getSchedules().get(1).getData().getPrograms().get(0).getData().isOnNow());
        // Schedule index 1 is used so that rowPosition 1 shows the row index is recorded for each
        // channel rather than left at zero.
        assertEquals(1, guide.getGuideData().getSchedules().get(1).getData().getPrograms().get(0).getData().getRowPosition());
        // A later program of the row, starting past the first slot, is not on now.
        assertFalse(guide.getGuideData().getSchedules().get(1).getData().getPrograms().get(1).getData().isOnNow());

        // A cell shows its program through the cell layout's binding.
        BffProgram program = guide.getGuideData().getSchedules().get(0).getData().getPrograms().get(0);
        // The new FrameLayout is only a parent for inflation. The program bound next comes from
        // schedule 0 and is placed at column 0, row 0.
        CellViewHolder cell = (CellViewHolder) adapter.a(new FrameLayout(context), 0);
        adapter.onBindCellViewHolder(cell, program, 0, 0);
        // Data binding defers view updates, so executePendingBindings pushes the title into the
        // TextView before it is read.
        cell.getBinding().executePendingBindings();
        assertEquals(program.getData().getProgramTitle(), ((LiveGuideListingItemBinding) cell.getBinding()).programTitle.getText().toString());
    }
}
