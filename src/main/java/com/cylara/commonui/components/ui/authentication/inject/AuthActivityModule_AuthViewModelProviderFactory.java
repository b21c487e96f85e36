/*
 * Dagger factory producing a ProvidedValue of AuthViewModel through
 * AuthActivityModule.provideAuthViewModel.
 */
package com.cylara.commonui.components.ui.authentication.inject;

import com.cylara.commonui.components.ui.authentication.viewmodel.AuthViewModel;
import com.cylara.commonui.components.utils.ProvidedValue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthActivityModule_AuthViewModelProviderFactory implements Factory<ProvidedValue<AuthViewModel>> {
    private final AuthActivityModule module;
    private final Provider<AuthViewModel> authViewModelProvider;

    public AuthActivityModule_AuthViewModelProviderFactory(AuthActivityModule module, Provider<AuthViewModel> authViewModelProvider) {
        this.module = module;
        this.authViewModelProvider = authViewModelProvider;
    }

    @Override
    public ProvidedValue<AuthViewModel> get() {
        // Each get() requests a view model from authViewModelProvider and has the module wrap it;
        // this factory keeps no result.
        return proxyAuthViewModelProvider(module, authViewModelProvider.get());
    }

    /**
     * Callable without a factory instance; a null return from the module makes
     * checkNotNullFromProvides throw a NullPointerException.
     */
    public static ProvidedValue<AuthViewModel> proxyAuthViewModelProvider(AuthActivityModule instance, AuthViewModel authViewModel) {
        return Preconditions.checkNotNullFromProvides(instance.provideAuthViewModel(authViewModel));
    }
}
