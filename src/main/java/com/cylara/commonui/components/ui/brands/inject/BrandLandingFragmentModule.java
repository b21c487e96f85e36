/*
 * Builds the brand landing screen's object graph from the fragment's argument bundle. The brand
 * name read there becomes the interactor's page key. The view model is then assembled from the
 * interactor, router, analytics, event bridge, gradient event and dimension calculator.
 * provideBrandLandingViewModel wraps that same instance in a ProvidedValue.
 */
package com.cylara.commonui.components.ui.brands.inject;

import android.app.Application;

import com.cylara.commonui.components.ui.brands.analytics.BrandLandingAnalytics;
import com.cylara.commonui.components.ui.brands.analytics.BrandLandingAnalyticsImpl;
import com.cylara.commonui.components.ui.brands.interactor.BrandLandingInteractor;
import com.cylara.commonui.components.ui.brands.interactor.BrandLandingInteractorImpl;
import com.cylara.commonui.components.ui.brands.router.BrandLandingRouter;
import com.cylara.commonui.components.ui.brands.router.BrandLandingRouterImpl;
import com.cylara.commonui.components.ui.brands.view.BrandLandingMobileFragment;
import com.cylara.commonui.components.ui.brands.viewmodel.BrandLandingMobileViewModel;
import com.cylara.commonui.components.ui.main.helper.GradientBackgroundEvent;
import com.cylara.commonui.components.utils.ProvidedValue;

import app.data.DataManager;
import playback.EventBridge;
import service.InteractorService;

/**
 * Builds the brand landing screen's interactor, router, analytics and view model for the brand
 * named in the fragment's arguments.
 */
public class BrandLandingFragmentModule {

    /**
     * Empty when the fragment has no brand argument, so the factory's not-null check passes.
     */
    String provideBrandName(BrandLandingMobileFragment fragment) {
        return fragment.getArguments() != null ? fragment.getArguments().getString(BrandLandingMobileFragment.BRAND, "") : "";
    }

    /**
     * Reads BRAND_TITLE the same way as the brand name. Bundle.getString with a default returns
     * the default when the bundle is missing, the key is absent or the key is mapped to null, so
     * the result is never null.
     */
    String provideBrandNameTitle(BrandLandingMobileFragment fragment) {
        return fragment.getArguments() != null ? fragment.getArguments().getString(BrandLandingMobileFragment.BRAND_TITLE, "") : "";
    }

    /**
     * The interactor returns this string unchanged from getPageTypeName, so an empty argument
     * reaches the page request as an empty name.
     */
    BrandLandingInteractor provideInteractor(String brandName, DataManager dataManager, InteractorService interactorService) {
        return new BrandLandingInteractorImpl(brandName, dataManager, interactorService);
    }

    BrandLandingRouter provideRouter() {
        return new BrandLandingRouterImpl();
    }

    BrandLandingAnalytics provideBrandAnalytics(Application application, String brandTitle) {
        return new BrandLandingAnalyticsImpl(application, brandTitle);
    }

    GradientBackgroundEvent provideGradientBackgroundObservable() {
        return new GradientBackgroundEvent();
    }

    LeadDimensionCalculator provideLeadDimensionCalculator(BrandLandingMobileFragment fragment) {
        return new LeadDimensionCalculator();
    }

    /**
     * The six collaborators are passed straight to the constructor in this order; nothing here is
     * cached, so each call builds a new view model.
     */
    BrandLandingMobileViewModel provideViewModel(BrandLandingInteractor interactor, BrandLandingRouter router,
                                                 BrandLandingAnalytics analytics, EventBridge bridge,
                                                 GradientBackgroundEvent gradientEvent, LeadDimensionCalculator calculator) {
        return new BrandLandingMobileViewModel(interactor, router, analytics, bridge, gradientEvent, calculator);
    }

    ProvidedValue<BrandLandingMobileViewModel> provideBrandLandingViewModel(BrandLandingMobileViewModel viewModel) {
        return new ProvidedValue<>(viewModel);
    }
}
