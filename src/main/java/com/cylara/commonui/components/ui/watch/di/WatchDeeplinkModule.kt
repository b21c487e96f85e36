/*
 * Dagger wiring for the watch deep-link feature: the interactor is built over DataManager, the
 * router is a plain WatchDeeplinkRouterImpl, and the view model is assembled from both. None of
 * the providers is scoped, so each request gets new instances.
 */
package com.cylara.commonui.components.ui.watch.di

import com.cylara.commonui.components.ui.watch.WatchDeeplinkInteractor
import com.cylara.commonui.components.ui.watch.WatchDeeplinkInteractorImpl
import com.cylara.commonui.components.ui.watch.WatchDeeplinkResolverViewModel
import com.cylara.commonui.components.ui.watch.router.WatchDeeplinkRouter
import com.cylara.commonui.components.ui.watch.router.WatchDeeplinkRouterImpl
import dagger.Module
import dagger.Provides
import app.data.DataManager

@Module
class WatchDeeplinkModule {

    @Provides
    fun createInteractor(dataManager: DataManager): WatchDeeplinkInteractor = WatchDeeplinkInteractorImpl(dataManager)

    @Provides
    fun createRouter(): WatchDeeplinkRouter = WatchDeeplinkRouterImpl()

    /**
     * The interactor and router are resolved by Dagger from the two providers above.
     */
    @Provides
    fun createViewModel(
        interactor: WatchDeeplinkInteractor,
        router: WatchDeeplinkRouter
    ): WatchDeeplinkResolverViewModel {
        return WatchDeeplinkResolverViewModel(interactor, router)
    }

}
