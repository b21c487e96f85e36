/*
 * Supplies PeacockFeatureDependencies to Dagger by asking the stored PeacockFeatureComponent to
 * build them from a DataManager and an InteractorService. get() pulls both services from their
 * providers at call time and passes them, with the component, to the static
 * providePeacockDependencies, which rejects a null result.
 */
package app.di.peacock;

import com.cylara.commonui.components.ui.peacock.PeacockFeatureDependencies;
import app.data.DataManager;
import service.InteractorService;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PeacockDependenciesFactory implements Factory<PeacockFeatureDependencies> {
  private final PeacockFeatureComponent featureComponent;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<InteractorService> interactorServiceProvider;

  public PeacockDependenciesFactory(PeacockFeatureComponent featureComponent,
      Provider<DataManager> dataManagerProvider, Provider<InteractorService> interactorServiceProvider) {
    this.featureComponent = featureComponent;
    this.dataManagerProvider = dataManagerProvider;
    this.interactorServiceProvider = interactorServiceProvider;
  }

  public static PeacockDependenciesFactory create(PeacockFeatureComponent featureComponent,
      Provider<DataManager> dataManagerProvider, Provider<InteractorService> interactorServiceProvider) {
    return new PeacockDependenciesFactory(featureComponent, dataManagerProvider, interactorServiceProvider);
  }

  public static PeacockFeatureDependencies providePeacockDependencies(
      PeacockFeatureComponent instance, DataManager dataManager, InteractorService interactorService) {
    // Preconditions.checkNotNull throws NullPointerException if createDependencies returns null,
    // so a missing dependency set fails here rather than later inside the feature.
    return Preconditions.checkNotNull(instance.createDependencies(dataManager, interactorService));
  }

  @Override
  public PeacockFeatureDependencies get() {
    // Both providers are queried on each get(), so whether the services are shared depends on how
    // those providers are scoped.
    return providePeacockDependencies(featureComponent, dataManagerProvider.get(), interactorServiceProvider.get());
  }
}
