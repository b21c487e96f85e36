/*
 * Supplies the main activity's objects: the interactor built from the data manager and interactor
 * service, a router, analytics, a view model made from those three, a key-down event, the start-up
 * initializers and a ProvidedValue that wraps the view model. The generated factories in this
 * package call these package-private methods. Each method builds a new object on every call,
 * except provideStartupInitializers and provideMainViewModel, which return or wrap the instance
 * they are given.
 */
package com.cylara.commonui.components.ui.main.di;

import android.app.Application;

import com.cylara.commonui.components.ui.main.analytics.MainAnalytics;
import com.cylara.commonui.components.ui.main.helper.KeyDownPressedEvent;
import com.cylara.commonui.components.ui.main.interactor.MainInteractor;
import com.cylara.commonui.components.ui.main.interactor.MainInteractorImpl;
import com.cylara.commonui.components.ui.main.router.MainRouter;
import com.cylara.commonui.components.ui.main.router.MainRouterImpl;
import com.cylara.commonui.components.ui.main.startup.StartupInitializers;
import com.cylara.commonui.components.ui.main.startup.StartupInitializersImpl;
import com.cylara.commonui.components.ui.main.viewmodel.MainViewModel;
import com.cylara.commonui.components.utils.ProvidedValue;

import app.data.DataManager;
import service.InteractorService;

/**
 * Bindings of the main activity's subcomponent.
 */
public class MainActivityModule {

    MainInteractor provideInteractor(DataManager dataManager, InteractorService interactorService) {
        return new MainInteractorImpl(dataManager, interactorService);
    }

    MainRouter provideRouter() {
        return new MainRouterImpl();
    }

    MainAnalytics provideMainAnalytics(Application application) {
        return new MainAnalytics(application);
    }

    MainViewModel provideViewModel(MainInteractor interactor, MainRouter router, MainAnalytics analytics) {
        return new MainViewModel(interactor, router, analytics);
    }

    KeyDownPressedEvent provideKeyDownPressedEvent() {
        return new KeyDownPressedEvent();
    }

    /**
     * Returns the received implementation unchanged, which binds StartupInitializersImpl to its
     * interface.
     */
    StartupInitializers provideStartupInitializers(StartupInitializersImpl startupInitializers) {
        return startupInitializers;
    }

    ProvidedValue<MainViewModel> provideMainViewModel(MainViewModel viewModel) {
        return new ProvidedValue<>(viewModel);
    }
}
