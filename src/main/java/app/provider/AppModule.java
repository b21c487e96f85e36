/*
 * Holds the app-wide binding methods that the factories in this package call. Some wrap static
 * getInstance() accessors, and some build objects from an Android Context or Resources. The bind
 * methods return their argument unchanged under an interface type. No method keeps state, so any
 * sharing of instances comes from the accessors they call, not from this class.
 */
package app.provider;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.cylara.commonui.R;
import app.data.DataManager;
import app.data.DataManagerImpl;
import device.DeviceInfo;
import app.deeplink.DeepLinkConfig;
import app.binding.CoreBinder;
import app.binding.CoreBinderImpl;
import app.init.AppConfig;
import app.init.AppInitializer;
import service.InteractorService;
import app.interactor.InteractorServiceImpl;
import app.prefs.PlaybackPrefs;
import app.prefs.PlaybackPrefsApi;
import app.session.AppSession;
import app.session.SessionProvider;
import com.cylara.cloudpathwrapper.AppComponent;
import com.cylara.commonui.components.ui.main.startup.StartupPhase;
import com.cylara.commonui.components.ui.main.startup.StartupPhaseImpl;
import com.cylara.config.AppConfigData;
import config.EnvConfig;

/**
 * App module providing core app dependencies.
 */
public class AppModule {

  DeepLinkConfig provideDeepLinkConfig() {
    return DeepLinkConfig.getInstance();
  }

  AppComponent provideCloudPathWrapper() {
    return AppComponent.getInstance();
  }

  /**
   * Reads three string resources and two AppConfig values, then passes them in the order platform,
   * version, brand, environment, flavor; swapping two arguments would put values in the wrong
   * AppConfigData fields.
   */
  AppConfigData provideAppConfigData(Resources res) {
    String platform = res.getString(R.string.config_platform);
    String version = res.getString(R.string.config_version);
    String brand = res.getString(R.string.app_config_brand);
    String env = AppConfig.getEnvironment();
    String flavor = AppConfig.getFlavor();
    return new AppConfigData(platform, version, brand, env, flavor );
  }

  /**
   * The Application itself serves as the Context, so objects built from it are tied to the
   * application's lifetime rather than to any screen.
   */
  Context provideContext(Application app) {
    return app;
  }

  DataManager bindDataManager(DataManagerImpl dataManagerImpl) {
    return dataManagerImpl;
  }

  DeviceInfo provideDeviceInfo() {
    return DeviceInfo.getInstance();
  }

  EnvConfig provideEnvConfig() {
    return EnvConfig.getInstance();
  }

  CoreBinder bindCoreBinder(CoreBinderImpl binderImpl) {
    return binderImpl;
  }

  SessionProvider provideSessionProvider() {
    return SessionProvider.getInstance();
  }

  AppSession provideAppSession() {
    return AppSession.getInstance();
  }

  String provideString(EnvConfig env) {
    return env.getOnetrustAppId();
  }

  PlaybackPrefsApi bindPlaybackPrefsApi(PlaybackPrefs playbackPrefs) {
    return playbackPrefs;
  }

  AppInitializer provideAppInitializer() {
    return AppInitializer.getInstance();
  }

  Resources provideResources(Context context) {
    return context.getResources();
  }

  /**
   * Creates a new InteractorServiceImpl on each call, unlike the getInstance() based providers in
   * this module.
   */
  InteractorService provideInteractorService() {
    return new InteractorServiceImpl();
  }

  /**
   * Always opens the private preferences file named dev_setting_pref; Android hands back the same
   * SharedPreferences object for the same name within one process.
   */
  SharedPreferences provideSharedPreferences(Context context) {
    return context.getSharedPreferences("dev_setting_pref", Context.MODE_PRIVATE);
  }

  StartupPhase bindStartupPhase(StartupPhaseImpl impl) {
    return impl;
  }
}
