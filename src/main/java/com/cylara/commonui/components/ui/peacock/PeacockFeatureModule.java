/*
 * Builds the Peacock notification's analytics, router and interactor. The analytics and router are
 * built around the context given at construction. The interactor instead takes the data manager
 * and interactor service passed in by the caller.
 */
package com.cylara.commonui.components.ui.peacock;

import android.content.Context;

import com.cylara.commonui.components.ui.peacock.analytics.PeacockAnalytics;
import com.cylara.commonui.components.ui.peacock.analytics.PeacockAnalyticsImpl;
import com.cylara.commonui.components.ui.peacock.interactor.PeacockInteractor;
import com.cylara.commonui.components.ui.peacock.interactor.PeacockInteractorImpl;
import com.cylara.commonui.components.ui.peacock.router.PeacockRouter;
import com.cylara.commonui.components.ui.peacock.router.PeacockRouterImpl;

import app.data.DataManager;

import service.InteractorService;

/**
 * Plain factory methods for the Peacock notification; the fragment creates the module with its
 * context, and the generated factories call these methods and reject null results.
 */
public class PeacockFeatureModule {

    /**
     * Kept for the module's whole lifetime, so every object built from it holds the same context.
     */
    private final Context context;

    public PeacockFeatureModule(Context context) {
        this.context = context;
    }

    /**
     * Each call builds a new object; the module caches nothing.
     */
    PeacockAnalytics providePeacockAnalytics() {
        return new PeacockAnalyticsImpl(context);
    }

    PeacockRouter providePeacockRouter() {
        return new PeacockRouterImpl(context);
    }

    PeacockInteractor providePeacockInteractor(DataManager dataManager, InteractorService scheduler) {
        return new PeacockInteractorImpl(dataManager, scheduler);
    }
}
