/*
 * Builds a BrandLandingInteractor by pulling a brand name, a DataManager and an InteractorService
 * from three providers and passing them to BrandLandingFragmentModule.provideInteractor. The
 * static provideInteractor can also be called directly with ready-made arguments. Both paths
 * reject a null result with NullPointerException.
 */
package com.cylara.commonui.components.ui.brands.inject;

import com.cylara.commonui.components.ui.brands.interactor.BrandLandingInteractor;

import app.data.DataManager;
import service.InteractorService;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrandLandingFragmentModule_ProvideInteractorFactory implements Factory<BrandLandingInteractor> {
  private final BrandLandingFragmentModule module;

  private final Provider<String> brandNameProvider;

  /**
   * Supplies the DataManager that the module method receives as its helper argument.
   */
  private final Provider<DataManager> helperProvider;

  private final Provider<InteractorService> serviceProvider;

  public BrandLandingFragmentModule_ProvideInteractorFactory(BrandLandingFragmentModule module,
      Provider<String> brandNameProvider, Provider<DataManager> helperProvider,
      Provider<InteractorService> serviceProvider) {
    this.module = module;
    this.brandNameProvider = brandNameProvider;
    this.helperProvider = helperProvider;
    this.serviceProvider = serviceProvider;
  }

  public static BrandLandingFragmentModule_ProvideInteractorFactory create(
      BrandLandingFragmentModule module, Provider<String> brandNameProvider,
      Provider<DataManager> helperProvider, Provider<InteractorService> serviceProvider) {
    return new BrandLandingFragmentModule_ProvideInteractorFactory(module, brandNameProvider, helperProvider, serviceProvider);
  }

  public static BrandLandingInteractor provideInteractor(BrandLandingFragmentModule instance,
      String brandName, DataManager helper, InteractorService service) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(brandName, helper, service));
  }

  @Override
  public BrandLandingInteractor get() {
    // The three providers are asked in argument order: brand name, then DataManager, then
    // InteractorService. Nothing is stored, so each call produces whatever the module returns for
    // fresh inputs.
    return provideInteractor(module, brandNameProvider.get(), helperProvider.get(), serviceProvider.get());
  }
}
