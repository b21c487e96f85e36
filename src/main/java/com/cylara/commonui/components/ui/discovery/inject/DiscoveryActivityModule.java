/*
 * Builds the discovery screen's collaborators: its data from the launching Intent, its view model,
 * its interactor, announcer, router and analytics. The factories in this package call these
 * methods. None of them caches, so each call builds new objects and re-reads the Intent and the
 * config flag.
 */
package com.cylara.commonui.components.ui.discovery.inject;

import android.app.Application;
import android.content.Intent;

import repository.LegacyWatchRepository;
import repository.WatchRepository;
import app.data2.WatchesRepository;

import com.cylara.commonui.components.ui.discovery.analytics.DiscoveryAnalytics;
import com.cylara.commonui.components.ui.discovery.analytics.DiscoveryAnalyticsImpl;
import com.cylara.commonui.components.ui.discovery.announcer.DiscoveryAnnouncer;
import com.cylara.commonui.components.ui.discovery.announcer.DiscoveryAnnouncerImpl;
import com.cylara.commonui.components.ui.discovery.helper.DiscoveryData;
import com.cylara.commonui.components.ui.discovery.interactor.DiscoveryInteractor;
import com.cylara.commonui.components.ui.discovery.interactor.DiscoveryInteractorImpl;
import com.cylara.commonui.components.ui.discovery.router.DiscoveryRouter;
import com.cylara.commonui.components.ui.discovery.router.DiscoveryRouterImpl;
import com.cylara.commonui.components.ui.discovery.view.DiscoveryActivity;
import com.cylara.commonui.components.ui.discovery.viewmodel.DiscoveryViewModel;
import com.cylara.commonui.components.utils.ProvidedValue;

import app.data.DataManager;

import java.util.ArrayList;

import model.PlaybackModel;

import player.PlayerManager;

import service.InteractorService;

import flags.ConfigFlags;

import locator.ServiceLocator;

public class DiscoveryActivityModule {
    /**
     * Falls back to an empty list at position 0 when there is no Intent, no "discovery_data"
     * extra, or an extra of another type, so callers always get a DiscoveryData.
     */
    DiscoveryData provideData(DiscoveryActivity activity) {
        Intent intent = activity.getIntent();
        // The instanceof test also rejects a null extra, so the cast on the next line cannot fail.
        if (intent != null && intent.hasExtra("discovery_data") && intent.getSerializableExtra("discovery_data") instanceof DiscoveryData) {
            return (DiscoveryData) intent.getSerializableExtra("discovery_data");
        }

        return new DiscoveryData(new ArrayList<>(), 0);

    }

    DiscoveryViewModel provideViewModel(DiscoveryAnnouncer discoveryAnnouncer,
                                        DiscoveryInteractor discoveryInteractor,
                                        DiscoveryRouter discoveryRouter,
                                        DiscoveryAnalytics discoveryAnalytics,
                                        PlayerManager appContext,
                                        DiscoveryData discoveryData) {

        // The PlayerManager parameter named appContext is handed to the view model in that slot.
        return new DiscoveryViewModel(discoveryAnnouncer, discoveryInteractor, discoveryRouter, discoveryAnalytics, appContext, discoveryData);
    }

    /**
     * Wraps the view model passed in; no new view model is built here.
     */
    ProvidedValue<DiscoveryViewModel> provideDiscoveryViewModel(DiscoveryViewModel viewModel) {
        return new ProvidedValue<>(viewModel);
    }

    DiscoveryInteractor provideInteractor(Application application, PlaybackModel playbackModel, DataManager dataManager, InteractorService interactorService) {
        WatchRepository watchRepository;
        // The flag is read on every call, so two interactors built at different times can get
        // different repository types. With the flag on, the repository uses the service locator's
        // watch-next service and playbackModel goes unused.
        if (ConfigFlags.isEnabled()) {
            watchRepository = new WatchesRepository(ServiceLocator.getInstance().getWatchNextService(application));
        } else {
            // The legacy path needs the playback model and the data manager.
            watchRepository = new LegacyWatchRepository(playbackModel, dataManager);
        }
        // dataManager reaches the interactor in both branches, whichever repository was chosen.
        return new DiscoveryInteractorImpl(dataManager, watchRepository, interactorService);
    }

    DiscoveryAnnouncer provideAnnouncer() {
        return new DiscoveryAnnouncerImpl();
    }

    DiscoveryRouter provideRouter() {
        return new DiscoveryRouterImpl();
    }

    /**
     * Each call builds a new analytics object from the Application.
     */
    DiscoveryAnalytics provideAnalytics(Application application) {
        return new DiscoveryAnalyticsImpl(application);
    }
}
