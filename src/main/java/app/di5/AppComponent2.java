/*
 * A caller obtains this component through Builder, passing the Application before calling build,
 * and then uses it to inject MobileApplication. Beyond the HTTP client it exposes whatever
 * ComponentDependencies and PeacockFeatureDependencies declare.
 */
package app.di5;

import android.app.Application;

import com.cylara.commonui.components.ui.peacock.PeacockFeatureDependencies;
import com.cylara.nbcapp.MobileApplication;

import dagger.android.AndroidInjector;

/**
 * Root component of the app: it injects the application, whose dispatching injector then serves
 * every activity and fragment subcomponent in ActivityComponentsImpl. The feature components that
 * screens build themselves take their dependencies from it (entrypoints.ComponentEntryPoints).
 */
public interface AppComponent2 extends AndroidInjector<MobileApplication>, la.ComponentDependencies,
        PeacockFeatureDependencies {

  /** The shared HTTP client of the app. */
  okhttp3.OkHttpClient httpClient();

  /**
   * Builds the component from the application; setApplication must be called before build.
   */
  interface Builder {
    /**
     * Returns the builder so the call can chain straight into build.
     */
    Builder setApplication(Application application);

    AppComponent2 build();
  }
}
