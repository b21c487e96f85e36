package com.cylara.commonui.components.ui.moviedetails.inject;

import com.cylara.commonui.components.ui.moviedetails.viewmodel.MovieDetailsViewModel;
import com.cylara.commonui.components.utils.ProvidedValue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MovieDetailsActivityModule_ProvideViewModelFactoryFactory implements Factory<ProvidedValue<MovieDetailsViewModel>> {
  public static ProvidedValue<MovieDetailsViewModel> provideViewModel(
      MovieDetailsActivityModule instance, MovieDetailsViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideMovieDetailsViewModel(viewModel));
  }
}
