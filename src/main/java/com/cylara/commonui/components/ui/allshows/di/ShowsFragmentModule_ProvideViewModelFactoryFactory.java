package com.cylara.commonui.components.ui.allshows.di;

import com.cylara.commonui.components.ui.allshows.viewmodel.ShowsViewModel;
import com.cylara.commonui.components.utils.ProvidedValue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowsFragmentModule_ProvideViewModelFactoryFactory implements Factory<ProvidedValue<ShowsViewModel>> {

    /**
     * Static entry point that calls the module's provider method directly.
     */
    public static ProvidedValue<ShowsViewModel> proxyProvideViewModelFactory(ShowsFragmentModule instance, ShowsViewModel showViewModel) {
        // Throws if the module method returns null, since a provided value must be non-null.
        return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(showViewModel));
    }
}
