package com.cylara.commonui.components.ui.onboarding.inject;

import com.cylara.commonui.components.ui.onboarding.viewmodel.OnboardingViewModel;
import com.cylara.commonui.components.utils.ProvidedValue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingActivityModule_ProviderFactoryFactory implements Factory<ProvidedValue<OnboardingViewModel>> {
  public static ProvidedValue<OnboardingViewModel> provideViewModel(OnboardingActivityModule instance,
      OnboardingViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingViewModel(viewModel));
  }
}
