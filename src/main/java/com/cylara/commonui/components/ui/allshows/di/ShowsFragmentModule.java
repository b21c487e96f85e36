/*
 * Builds the pieces of the all-shows screen. The view model is assembled from an interactor, a
 * router, an analytics object, an InteractorService and a DeeplinkChoice, and can then be wrapped
 * in a ProvidedValue. The DeeplinkChoice comes from the fragment's argument bundle, so those
 * arguments must be set before it is requested. Every method here calls new, so each call yields a
 * fresh object; any reuse depends on the caller.
 */
package com.cylara.commonui.components.ui.allshows.di;

import android.app.Application;

import app.data.DataManager;
import app.deeplink.DeeplinkChoice;

import com.cylara.commonui.components.ui.allshows.analytics.ShowsAnalytics;
import com.cylara.commonui.components.ui.allshows.analytics.ShowsAnalyticsImpl;
import com.cylara.commonui.components.ui.allshows.interactor.ShowsInteractor;
import com.cylara.commonui.components.ui.allshows.interactor.ShowsInteractorImpl;
import com.cylara.commonui.components.ui.allshows.router.ShowsRouter;
import com.cylara.commonui.components.ui.allshows.router.ShowsRouterImpl;
import com.cylara.commonui.components.ui.allshows.view.ShowsFragment;
import com.cylara.commonui.components.ui.allshows.viewmodel.ShowsViewModel;
import com.cylara.commonui.components.utils.ProvidedValue;

import service.InteractorService;

public class ShowsFragmentModule {

    ShowsViewModel createViewModel(
            ShowsInteractor interactor,
            ShowsRouter router,
            ShowsAnalytics analytics,
            InteractorService options,
            DeeplinkChoice args
    ) {
        return new ShowsViewModel(interactor, router, analytics, options,args);
    }

    /**
     * Passes in the view model that was already built instead of constructing another one, so the
     * wrapper holds the same instance as the caller.
     */
    ProvidedValue<ShowsViewModel> provideViewModelFactory(ShowsViewModel viewModel) {
        return new ProvidedValue<>(viewModel);
    }

    ShowsRouter createRouter(
    ) {
        return new ShowsRouterImpl();
    }
    ShowsInteractor createInteractor(DataManager repository, InteractorService config) {
        return new ShowsInteractorImpl(repository, config);
    }
    ShowsAnalytics createAnalytics(Application application) {
        return new ShowsAnalyticsImpl(application);
    }

    /**
     * Always returns a non-null DeeplinkChoice: with no arguments bundle it falls back to the
     * no-argument constructor.
     */
    DeeplinkChoice createDeeplinkChoice(ShowsFragment fragment){
        if(fragment.getArguments() != null){
            // A missing key gives an empty string, not null. For example, a bundle holding only
            // part 2 yields a choice whose part 3 is empty.
            String part2 = fragment.getArguments().getString("deep_link_part_2", "");
            String part3 = fragment.getArguments().getString("deep_link_part_3", "");
            return new DeeplinkChoice(part2, part3);
        }else {
            return new DeeplinkChoice();
        }
    }
}
