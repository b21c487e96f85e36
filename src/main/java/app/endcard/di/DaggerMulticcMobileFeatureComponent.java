/*
 * Builds factories for the track chooser's view model from the component dependencies given to its
 * builder. The builder rejects null dependencies and refuses to build without them. Each
 * viewModelFactory call returns a new factory whose one provider creates a new PlayerTrackControls
 * around the dependencies' closed-caption control.
 */
package app.endcard.di;

import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import la.ComponentDependencies;
import nd.ViewModelFactory;
import playback.PlayerTrackControls;

/** Dagger's implementation of {@link MulticcMobileFeatureComponent}. */
public final class DaggerMulticcMobileFeatureComponent implements MulticcMobileFeatureComponent {
  private final ComponentDependencies componentDependencies;

  private DaggerMulticcMobileFeatureComponent(ComponentDependencies componentDependencies) {
    this.componentDependencies = componentDependencies;
  }

  public static MulticcMobileFeatureComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Rebuilt on every call. The map has one entry, so the factory can supply only
   * PlayerTrackControls.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
    // closedCaptionControl is fetched each time the provider runs, not when the map is made.
    Provider<ViewModel> playerTrackControlsProvider =
        () -> new PlayerTrackControls(componentDependencies.closedCaptionControl());
    return Collections.singletonMap(PlayerTrackControls.class, playerTrackControlsProvider);
  }

  @Override
  public ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(viewModelProviders());
  }

  private static final class Builder implements MulticcMobileFeatureComponent.Builder {
    private ComponentDependencies componentDependencies;

    @Override
    public Builder componentDependencies(ComponentDependencies componentDependencies) {
      // Rejects null here, at the point of the call, rather than later at build.
      this.componentDependencies = Preconditions.checkNotNull(componentDependencies);
      return this;
    }

    @Override
    public MulticcMobileFeatureComponent build() {
      // Throws if componentDependencies was never set, so a component never exists without them.
      Preconditions.checkBuilderRequirement(componentDependencies, ComponentDependencies.class);
      return new DaggerMulticcMobileFeatureComponent(componentDependencies);
    }
  }
}
