/*
 * Wires the home screen. The page type comes from the fragment, and the interactor is fed by a
 * mock page provider and the page key. The view model receives the interactor, router, analytics
 * and event bridge, along with a preview tracker that forwards to the analytics. It also gets the
 * settings and both deep link arguments. The view model is then wrapped in a ProvidedValue.
 */
package com.cylara.commonui.components.ui.home.di;

import android.app.Application;
import android.content.Context;

import com.cylara.commonui.components.ui.bffcomponent.mock.MockPageProvider;
import com.cylara.commonui.components.ui.home.analytics.HomeAnalytics;
import com.cylara.commonui.components.ui.home.analytics.HomeAnalyticsImpl;
import com.cylara.commonui.components.ui.home.helper.HomePageType;
import com.cylara.commonui.components.ui.home.interactor.HomeInteractor;
import com.cylara.commonui.components.ui.home.interactor.HomeInteractorImpl;
import com.cylara.commonui.components.ui.home.router.HomeRouter;
import com.cylara.commonui.components.ui.home.router.HomeRouterImpl;
import com.cylara.commonui.components.ui.home.view.HomeFragment;
import com.cylara.commonui.components.ui.home.viewmodel.HomeViewModel;
import com.cylara.commonui.components.utils.ProvidedValue;
import com.google.gson.Gson;

import app.analytics.GardatixPreviewAnalytics;
import app.data.DataManager;
import app.marketing.Section;
import app.preview.Preview;
import dagger.Lazy;
import playback.EventBridge;
import service.InteractorService;
import settings.Settings;

/**
 * Builds the home screen's page type, interactor, router, analytics and view model for injection.
 */
public class HomeFragmentModule {

    /**
     * The interactor receives this provider, built from the context, interactor service and Gson.
     */
    MockPageProvider provideMockPageProvider(Context context, InteractorService interactorService, Gson gson) {
        return new MockPageProvider(context, interactorService, gson);
    }

    /**
     * Read from the fragment itself, so the fragment must know its page type by the time this
     * runs.
     */
    HomePageType provideHomePageType(HomeFragment fragment) {
        return fragment.getHomePageType();
    }

    /**
     * The same page type also labels the analytics in provideHomeAnalytics.
     */
    HomeInteractor provideInteractor(MockPageProvider pageProvider, DataManager dataManager, InteractorService interactorService,
                                     HomePageType pageType, String pageKey) {
        return new HomeInteractorImpl(pageProvider, dataManager, interactorService, pageType, pageKey);
    }

    /**
     * The router arrives already built and is returned as its interface.
     */
    HomeRouter provideRouter(HomeRouterImpl router) {
        return router;
    }

    HomeAnalytics provideHomeAnalytics(Application application, HomePageType pageType) {
        return new HomeAnalyticsImpl(application, pageType);
    }

    /**
     * The analytics are resolved on the first preview only.
     */
    GardatixPreviewAnalytics provideGardatixPreviewAnalytics(Lazy<HomeAnalytics> analytics) {
        // Section changes are ignored; only preview progress reaches HomeAnalytics.trackPreview.
        return new GardatixPreviewAnalytics() {
            @Override
            public void onPreviewProgress(Preview preview) {
                // Each progress callback forwards the whole Preview, and trackPreview reads its
                // section data and timings on every call.
                analytics.get().trackPreview(preview);
            }

            @Override
            public void onSectionChanged(Section section) {
            }
        };
    }

    String provideDeeplinkPageType(HomeFragment fragment) {
        // Empty when the fragment was opened without a deep link, so the factory's not-null check
        // passes.
        return fragment.getArguments() != null ? fragment.getArguments().getString(HomeFragment.DEEPLINK_PAGE_TYPE, "") : "";
    }

    /**
     * Same fallback as the page type: an empty string, never null, when there is no bundle or no
     * key.
     */
    String provideDeeplinkPageValue(HomeFragment fragment) {
        return fragment.getArguments() != null ? fragment.getArguments().getString(HomeFragment.DEEPLINK_PAGE_VALUE, "") : "";
    }

    HomeViewModel provideViewModel(HomeInteractor interactor, HomeRouter router, HomeAnalytics analytics, EventBridge config,
                                   GardatixPreviewAnalytics tracker, Settings settings, String deeplinkPageType,
                                   String deeplinkPageValue) {
        return new HomeViewModel(interactor, router, analytics, config, tracker, settings, deeplinkPageType, deeplinkPageValue);
    }

    /**
     * Wraps the same view model that provideViewModel built.
     */
    ProvidedValue<HomeViewModel> provideHomeViewModel(HomeViewModel viewModel) {
        return new ProvidedValue<>(viewModel);
    }
}
