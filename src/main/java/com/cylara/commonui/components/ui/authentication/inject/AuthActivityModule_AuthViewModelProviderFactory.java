package com.cylara.commonui.components.ui.authentication.inject;

import com.cylara.commonui.components.ui.authentication.viewmodel.AuthViewModel;
import com.cylara.commonui.components.utils.ProvidedValue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthActivityModule_AuthViewModelProviderFactory implements Factory<ProvidedValue<AuthViewModel>> {

    /**
     * Static entry point that calls the module's provider method directly.
     */
    public static ProvidedValue<AuthViewModel> proxyAuthViewModelProvider(AuthActivityModule instance, AuthViewModel authViewModel) {
        // Throws if the module returns null instead of passing a null value on.
        return Preconditions.checkNotNullFromProvides(instance.provideAuthViewModel(authViewModel));
    }
}
