package app.di5;

import android.app.Application;

import com.cylara.nbcapp.MobileApplication;

import dagger.android.AndroidInjector;

/**
 * Root component of the app: it injects the application, whose dispatching injector then serves
 * every activity and fragment subcomponent in ActivityComponentsImpl.
 */
public interface AppComponent2 extends AndroidInjector<MobileApplication> {

  /** The shared HTTP client of the app. */
  okhttp3.OkHttpClient httpClient();

  /** The HTTP client of the app's services. */
  http.HttpClient getHttpClient();

  /** The caching HTTP client of the app's services. */
  http.CachingHttpClient cachingHttpClient();

  /**
   * Builds the component from the application; setApplication must be called before build.
   */
  interface Builder {
    Builder setApplication(Application application);

    AppComponent2 build();
  }
}
