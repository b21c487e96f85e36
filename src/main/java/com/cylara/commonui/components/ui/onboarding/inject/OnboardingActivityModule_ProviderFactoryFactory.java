/*
 * Implements Dagger's Factory for a ProvidedValue of the onboarding view model. get() takes a view
 * model from the injected Provider and passes it to the module's provideOnboardingViewModel. The
 * static create method builds the factory, and provideViewModel runs the module step alone.
 */
package com.cylara.commonui.components.ui.onboarding.inject;

import com.cylara.commonui.components.ui.onboarding.viewmodel.OnboardingViewModel;
import com.cylara.commonui.components.utils.ProvidedValue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingActivityModule_ProviderFactoryFactory implements Factory<ProvidedValue<OnboardingViewModel>> {
  private final OnboardingActivityModule module;

  private final Provider<OnboardingViewModel> viewModelProvider;

  public OnboardingActivityModule_ProviderFactoryFactory(OnboardingActivityModule module,
      Provider<OnboardingViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  public static OnboardingActivityModule_ProviderFactoryFactory create(OnboardingActivityModule module,
      Provider<OnboardingViewModel> viewModelProvider) {
    return new OnboardingActivityModule_ProviderFactoryFactory(module, viewModelProvider);
  }

  public static ProvidedValue<OnboardingViewModel> provideViewModel(OnboardingActivityModule instance,
      OnboardingViewModel viewModel) {
    // checkNotNullFromProvides rejects a null from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingViewModel(viewModel));
  }

  @Override
  public ProvidedValue<OnboardingViewModel> get() {
    // Each request calls viewModelProvider.get() afresh, with nothing cached in this factory.
    return provideViewModel(module, viewModelProvider.get());
  }
}
