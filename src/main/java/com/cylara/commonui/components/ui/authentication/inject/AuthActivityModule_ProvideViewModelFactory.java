/*
 * Assembles the AuthViewModel for Dagger from eleven inputs: an interactor, router, analytics,
 * auth data, validator, a general auth handler, three sign-in handlers, SmartLockData and
 * ExtraDependencies. The constructor only stores one provider per input, and nothing is resolved
 * until get runs. get then asks each provider once and passes the values in a fixed order to
 * AuthActivityModule.provideViewModel. The static provideViewModel takes the same values already
 * resolved, so the module call and its null check can be reused without providers.
 */
package com.cylara.commonui.components.ui.authentication.inject;

import com.cylara.commonui.components.ui.authentication.analytics.AuthAnalytics;
import com.cylara.commonui.components.ui.authentication.helper.AppleNbcAuthHandler;
import com.cylara.commonui.components.ui.authentication.helper.AuthData;
import com.cylara.commonui.components.ui.authentication.helper.AuthHandler;
import com.cylara.commonui.components.ui.authentication.helper.AuthValidator;
import com.cylara.commonui.components.ui.authentication.helper.FacebookNbcAuthHandler;
import com.cylara.commonui.components.ui.authentication.helper.GoogleNbcAuthHandler;
import com.cylara.commonui.components.ui.authentication.helper.SmartLockData;
import com.cylara.commonui.components.ui.authentication.interactor.AuthInteractor;
import com.cylara.commonui.components.ui.authentication.router.AuthRouter;
import com.cylara.commonui.components.ui.authentication.viewmodel.AuthViewModel;

import javax.inject.Provider;

import extra.ExtraDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthActivityModule_ProvideViewModelFactory implements Factory<AuthViewModel> {
  /**
   * The module that constructs the view model; this class only gathers its arguments.
   */
  private final AuthActivityModule module;

  private final Provider<AuthInteractor> interactorProvider;

  private final Provider<AuthRouter> routerProvider;

  private final Provider<AuthAnalytics> analyticsProvider;

  private final Provider<AuthData> dataProvider;

  private final Provider<AuthValidator> validatorProvider;

  /**
   * Kept apart from the three provider-specific handlers below; all four are passed to the module
   * side by side.
   */
  private final Provider<AuthHandler> handlerProvider;

  private final Provider<FacebookNbcAuthHandler> facebookHandlerProvider;

  private final Provider<GoogleNbcAuthHandler> googleHandlerProvider;

  private final Provider<AppleNbcAuthHandler> appleHandlerProvider;

  private final Provider<SmartLockData> smartLockDataProvider;

  private final Provider<ExtraDependencies> extraProvider;

  /**
   * Stores providers rather than values, so no dependency is built until get is called; none of
   * them is checked for null here.
   */
  public AuthActivityModule_ProvideViewModelFactory(AuthActivityModule module,
      Provider<AuthInteractor> interactorProvider, Provider<AuthRouter> routerProvider,
      Provider<AuthAnalytics> analyticsProvider, Provider<AuthData> dataProvider,
      Provider<AuthValidator> validatorProvider, Provider<AuthHandler> handlerProvider,
      Provider<FacebookNbcAuthHandler> facebookHandlerProvider,
      Provider<GoogleNbcAuthHandler> googleHandlerProvider,
      Provider<AppleNbcAuthHandler> appleHandlerProvider,
      Provider<SmartLockData> smartLockDataProvider, Provider<ExtraDependencies> extraProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataProvider = dataProvider;
    this.validatorProvider = validatorProvider;
    this.handlerProvider = handlerProvider;
    this.facebookHandlerProvider = facebookHandlerProvider;
    this.googleHandlerProvider = googleHandlerProvider;
    this.appleHandlerProvider = appleHandlerProvider;
    this.smartLockDataProvider = smartLockDataProvider;
    this.extraProvider = extraProvider;
  }

  @Override
  public AuthViewModel get() {
    // Providers are asked left to right in parameter order, so the interactor is resolved before
    // the router, and so on through extraProvider. If a provider throws, the ones after it are
    // never asked.
    return provideViewModel(module, interactorProvider.get(), routerProvider.get(), analyticsProvider.get(), dataProvider.get(), validatorProvider.get(), handlerProvider.get(), facebookHandlerProvider.get(), googleHandlerProvider.get(), appleHandlerProvider.get(), smartLockDataProvider.get(), extraProvider.get());
  }

  /**
   * Only forwards to the constructor and adds no checks or caching.
   */
  public static AuthActivityModule_ProvideViewModelFactory create(AuthActivityModule module,
      Provider<AuthInteractor> interactorProvider, Provider<AuthRouter> routerProvider,
      Provider<AuthAnalytics> analyticsProvider, Provider<AuthData> dataProvider,
      Provider<AuthValidator> validatorProvider, Provider<AuthHandler> handlerProvider,
      Provider<FacebookNbcAuthHandler> facebookHandlerProvider,
      Provider<GoogleNbcAuthHandler> googleHandlerProvider,
      Provider<AppleNbcAuthHandler> appleHandlerProvider,
      Provider<SmartLockData> smartLockDataProvider, Provider<ExtraDependencies> extraProvider) {
    return new AuthActivityModule_ProvideViewModelFactory(module, interactorProvider, routerProvider, analyticsProvider, dataProvider, validatorProvider, handlerProvider, facebookHandlerProvider, googleHandlerProvider, appleHandlerProvider, smartLockDataProvider, extraProvider);
  }

  public static AuthViewModel provideViewModel(AuthActivityModule instance,
      AuthInteractor interactor, AuthRouter router, AuthAnalytics analytics, AuthData data,
      AuthValidator validator, AuthHandler authHandler, FacebookNbcAuthHandler facebookNbcAuthHandler,
      GoogleNbcAuthHandler googleNbcAuthHandler, AppleNbcAuthHandler appleNbcAuthHandler,
      SmartLockData smartLockData, ExtraDependencies extra) {
    // The module receives each dependency as a separate argument. Null arguments are passed on as
    // they are, while a null return becomes a NullPointerException through checkNotNull.
    return Preconditions.checkNotNull(instance.provideViewModel(interactor, router, analytics, data, validator, authHandler, facebookNbcAuthHandler, googleNbcAuthHandler, appleNbcAuthHandler, smartLockData, extra));
  }
}
