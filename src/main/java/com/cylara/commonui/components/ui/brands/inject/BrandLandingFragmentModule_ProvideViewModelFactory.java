/*
 * Assembles a BrandLandingMobileViewModel from six dependencies: interactor, router, analytics,
 * EventBridge, gradient event and LeadDimensionCalculator. Each is drawn from its own provider and
 * passed to BrandLandingFragmentModule.provideViewModel. The providers are only stored at
 * construction and are resolved at get() time. The static provideViewModel null-checks the
 * module's result, and create offers the same construction as the constructor.
 */
package com.cylara.commonui.components.ui.brands.inject;

import com.cylara.commonui.components.ui.brands.analytics.BrandLandingAnalytics;
import com.cylara.commonui.components.ui.brands.interactor.BrandLandingInteractor;
import com.cylara.commonui.components.ui.brands.router.BrandLandingRouter;
import com.cylara.commonui.components.ui.brands.viewmodel.BrandLandingMobileViewModel;
import com.cylara.commonui.components.ui.main.helper.GradientBackgroundEvent;

import javax.inject.Provider;
import playback.EventBridge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrandLandingFragmentModule_ProvideViewModelFactory implements Factory<BrandLandingMobileViewModel> {
  private final BrandLandingFragmentModule module;

  private final Provider<BrandLandingInteractor> interactorProvider;

  private final Provider<BrandLandingRouter> routerProvider;

  private final Provider<BrandLandingAnalytics> analyticsProvider;

  private final Provider<EventBridge> bridgeProvider;

  private final Provider<GradientBackgroundEvent> gradientEventProvider;

  private final Provider<LeadDimensionCalculator> calculatorProvider;

  /**
   * Only the provider references are stored here; none is invoked until get(), so building this
   * factory resolves no dependency.
   */
  public BrandLandingFragmentModule_ProvideViewModelFactory(BrandLandingFragmentModule module,
      Provider<BrandLandingInteractor> interactorProvider,
      Provider<BrandLandingRouter> routerProvider,
      Provider<BrandLandingAnalytics> analyticsProvider, Provider<EventBridge> bridgeProvider,
      Provider<GradientBackgroundEvent> gradientEventProvider,
      Provider<LeadDimensionCalculator> calculatorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.bridgeProvider = bridgeProvider;
    this.gradientEventProvider = gradientEventProvider;
    this.calculatorProvider = calculatorProvider;
  }

  public static BrandLandingFragmentModule_ProvideViewModelFactory create(
      BrandLandingFragmentModule module, Provider<BrandLandingInteractor> interactorProvider,
      Provider<BrandLandingRouter> routerProvider,
      Provider<BrandLandingAnalytics> analyticsProvider, Provider<EventBridge> bridgeProvider,
      Provider<GradientBackgroundEvent> gradientEventProvider,
      Provider<LeadDimensionCalculator> calculatorProvider) {
    return new BrandLandingFragmentModule_ProvideViewModelFactory(module, interactorProvider, routerProvider, analyticsProvider, bridgeProvider, gradientEventProvider, calculatorProvider);
  }

  public static BrandLandingMobileViewModel provideViewModel(BrandLandingFragmentModule instance,
      BrandLandingInteractor interactor, BrandLandingRouter router,
      BrandLandingAnalytics analytics, EventBridge bridge, GradientBackgroundEvent gradientEvent,
      LeadDimensionCalculator calculator) {
    // The module method receives the six arguments in this exact order. A null view model makes
    // checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(interactor, router, analytics, bridge, gradientEvent, calculator));
  }

  @Override
  public BrandLandingMobileViewModel get() {
    // Providers are asked left to right: interactor, router, analytics, bridge, gradient event,
    // calculator. A failure in an earlier provider stops the later ones from being asked. No view
    // model is kept, so each call builds through the module again.
    return provideViewModel(module, interactorProvider.get(), routerProvider.get(), analyticsProvider.get(), bridgeProvider.get(), gradientEventProvider.get(), calculatorProvider.get());
  }
}
