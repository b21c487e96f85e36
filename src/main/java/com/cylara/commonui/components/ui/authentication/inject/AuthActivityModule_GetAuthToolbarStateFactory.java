/*
 * Dagger factory that builds an AuthToolbarState from the current AuthData through
 * AuthActivityModule.provideAuthToolbarState.
 */
package com.cylara.commonui.components.ui.authentication.inject;

import com.cylara.commonui.components.ui.authentication.helper.AuthData;
import com.cylara.commonui.components.ui.authentication.helper.AuthToolbarState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthActivityModule_GetAuthToolbarStateFactory implements Factory<AuthToolbarState> {
    private final AuthActivityModule module;
    private final Provider<AuthData> authDataProvider;

    public AuthActivityModule_GetAuthToolbarStateFactory(AuthActivityModule module, Provider<AuthData> authDataProvider) {
        this.module = module;
        this.authDataProvider = authDataProvider;
    }

    @Override
    public AuthToolbarState get() {
        // Each call fetches AuthData from its provider and has the module create a state; whether
        // instances are shared depends on the module and binding scope, not on this class.
        return proxyGetAuthToolbarState(module, authDataProvider.get());
    }

    /**
     * Throws a NullPointerException if the module returns null.
     */
    public static AuthToolbarState proxyGetAuthToolbarState(AuthActivityModule instance, AuthData authData) {
        return Preconditions.checkNotNullFromProvides(instance.provideAuthToolbarState(authData));
    }
}
