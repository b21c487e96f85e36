/*
 * Builds factories for the end card's view model from the dependencies given to its builder. The
 * builder rejects null dependencies and refuses to build without them. Each endCardFeature call
 * returns a new factory whose one provider creates a new EndCardViewModel from the dependencies'
 * resources, analytics and announcer.
 */
package app.endcard.di;

import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import endcard.EndCardDependencies;
import endcard.viewmodel.EndCardViewModel;
import nd.ViewModelFactory;

/** Dagger's implementation of {@link EndCardMobileComponent}. */
public final class DaggerEndCardMobileComponent implements EndCardMobileComponent {
  private final EndCardDependencies dependencies;

  private DaggerEndCardMobileComponent(EndCardDependencies dependencies) {
    this.dependencies = dependencies;
  }

  public static EndCardMobileComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Rebuilt on every call. The map has one entry, so the factory can supply only EndCardViewModel.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
    // The dependencies are read each time the provider runs, not when the map is made.
    Provider<ViewModel> endCardViewModelProvider = () -> new EndCardViewModel(
        dependencies.getResources(), dependencies.getAnalytics(), dependencies.getAnnouncer());
    return Collections.singletonMap(EndCardViewModel.class, endCardViewModelProvider);
  }

  @Override
  public ViewModelFactory endCardFeature() {
    return new ViewModelFactory(viewModelProviders());
  }

  private static final class Builder implements EndCardMobileComponent.Builder {
    private EndCardDependencies dependencies;

    @Override
    public Builder dependencies(EndCardDependencies dependencies) {
      // Rejects null here, at the point of the call, rather than later at build.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public EndCardMobileComponent build() {
      // Throws if dependencies was never set, so a component never exists without them.
      Preconditions.checkBuilderRequirement(dependencies, EndCardDependencies.class);
      return new DaggerEndCardMobileComponent(dependencies);
    }
  }
}
