/*
 * Implements Dagger's Factory for a ProvidedValue of the movie details view model. get() takes a
 * view model from the injected Provider and passes it to the module's
 * provideMovieDetailsViewModel. The static create method builds the factory, and provideViewModel
 * lets a caller apply the module method to a view model it already has.
 */
package com.cylara.commonui.components.ui.moviedetails.inject;

import com.cylara.commonui.components.ui.moviedetails.viewmodel.MovieDetailsViewModel;
import com.cylara.commonui.components.utils.ProvidedValue;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MovieDetailsActivityModule_ProvideViewModelFactoryFactory implements Factory<ProvidedValue<MovieDetailsViewModel>> {
  private final MovieDetailsActivityModule module;

  private final Provider<MovieDetailsViewModel> viewModelProvider;

  public MovieDetailsActivityModule_ProvideViewModelFactoryFactory(MovieDetailsActivityModule module,
      Provider<MovieDetailsViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  public static MovieDetailsActivityModule_ProvideViewModelFactoryFactory create(MovieDetailsActivityModule module,
      Provider<MovieDetailsViewModel> viewModelProvider) {
    return new MovieDetailsActivityModule_ProvideViewModelFactoryFactory(module, viewModelProvider);
  }

  public static ProvidedValue<MovieDetailsViewModel> provideViewModel(
      MovieDetailsActivityModule instance, MovieDetailsViewModel viewModel) {
    // Throws a NullPointerException when the module returns null, so a ProvidedValue is always
    // non-null here.
    return Preconditions.checkNotNullFromProvides(instance.provideMovieDetailsViewModel(viewModel));
  }

  @Override
  public ProvidedValue<MovieDetailsViewModel> get() {
    // viewModelProvider is consulted on every call; sharing between results depends on that
    // provider's scope.
    return provideViewModel(module, viewModelProvider.get());
  }
}
