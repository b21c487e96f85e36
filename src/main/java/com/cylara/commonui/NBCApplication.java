/*
 * Application base that sets up app-wide services at startup and ties some of them to the activity
 * lifecycle. attachBaseContext fixes the preferred language and locale before anything else runs.
 * initManagers then runs a fixed sequence: JSON:API type registration, config load, the
 * LaunchDarklyClient, third-party SDKs, UI helpers, lifecycle callbacks and player plugins; the
 * steps after initConfig read AppConfig. When the last activity stops, the client held by
 * ActivityStack is released and the CloudPathManager ready-state observer is removed, and the next
 * first start restores both. Rx errors and uncaught thread exceptions go through handlers
 * installed here.
 */
package com.cylara.commonui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Observer;
import androidx.multidex.MultiDex;

import com.facebook.stetho.Stetho;
import com.iterable.iterableapi.IterableConfig;
import com.mparticle.MParticle;
import com.mparticle.MParticleOptions;
import com.mparticle.kits.IterableKit;
import com.mparticle.networking.DomainMapping;
import com.mparticle.networking.NetworkOptions;
import com.cylara.app.feature.CurrentActivityTracker;
import com.cylara.app.logger.AppLogger;
import com.cylara.app.gardatix.GardatixDebugNetworkAdapter;
import com.cylara.app.gardatix.GardatixNetworkAdapter;
import com.cylara.analytics.mparticle.data.MParticleDataProvider;
import com.cylara.authentication.managers.AuthRepository;
import com.cylara.authentication.managers.AuthStateManager;
import com.cylara.base.feature.ActivityLifecycleTracker;
import com.cylara.base.feature.ActivityProvider;
import com.cylara.base.feature.ActivityTrackerCallbacks;
import com.cylara.cloudpathwrapper.CloudPathManager;
import com.cylara.commonapp.di.app.AppComponentProvider;
import com.cylara.commonui.analytics.Analytics;
import com.cylara.commonui.components.loader.LoaderDialog;
import com.cylara.commonui.deeplinks.BranchManager;
import com.cylara.commonui.utils.AppBrand;
import com.cylara.commonui.utils.CommonUiInitializer;
import com.cylara.commonui.utils.IterableAuthHandler;
import com.cylara.commonui.utils.LocaleHelper;
import com.cylara.cpc.chromecast.ChromecastData;
import com.cylara.cpc.player.plugin.PlayerPlugins;
import com.cylara.cpc.player.plugin.mparticle.MParticlePlayerPlugin;
import com.cylara.cpc.player.reactive.PlayerSchedulers;
import com.cylara.lib.android.lifecycle.ActivityLifecycleBuilder;
import logging.Logger;
import com.cylara.lib.reactive.exception.RxErrorException;
import com.cylara.logic.dataaccess.config.AppConfig;
import com.cylara.logic.jsonapi.JsonApiParser;
import com.cylara.logic.managers.ActivityStack;
import com.cylara.logic.managers.ServiceManager;
import com.cylara.logic.managers.launchdarkly.LaunchDarklyClient;
import com.cylara.logic.model.Aggregates;
import com.cylara.logic.model.Collection;
import com.cylara.logic.model.Favorites;
import com.cylara.logic.model.ImageDerivative;
import com.cylara.logic.model.Program;
import com.cylara.logic.model.Schedule;
import com.cylara.logic.model.Show;
import com.cylara.logic.model.ShowHomeTopImage;
import com.cylara.logic.model.Slide;
import com.cylara.logic.model.SlideImages;
import com.cylara.logic.model.Station;
import com.cylara.logic.model.Video;
import com.cylara.logic.model.Watches;
import config.EnvConfig;
import device.DeviceInfo;
import settings.prefs.PreferenceStore;

import dagger.android.support.DaggerApplication;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.Locale;

public abstract class NBCApplication extends DaggerApplication implements ActivityProvider, AppComponentProvider {

    /**
     * Fed through ActivityTrackerCallbacks and checked first by getCurrentActivity.
     */
    private CurrentActivityTracker currentActivityTracker = new CurrentActivityTracker();
    /**
     * Registered directly as lifecycle callbacks and consulted only when currentActivityTracker
     * reports no activity.
     */
    private ActivityLifecycleTracker fallbackActivityTracker = new ActivityLifecycleTracker();

    /**
     * Resolved from the Dagger app component on each call, so passing this::getHttpClient to
     * ActivityStack defers the lookup until the client is actually needed.
     */
    private okhttp3.OkHttpClient getHttpClient() {
        return getAppComponent().httpClient();
    }

    /**
     * Fires on every ready-state change whatever the value, and detaches itself only once
     * trackLoggedInUser reports a signed-in user; while signed out it stays registered for later
     * changes.
     */
    private Observer<Boolean> authObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean aBoolean) {
            if (trackLoggedInUser()) {
                CloudPathManager.getInstance().getReadyState().removeObserver(this);
            }
        }
    };

    /**
     * Installed as the RxJava global error handler, so it receives errors RxJava could not deliver
     * to a subscriber; each one is logged and recorded wrapped in an RxErrorException whose
     * message names the concrete subclass.
     */
    private void handleRxError(Throwable throwable) {
        Logger.error("BANANAS NBCApplication", throwable, "[initRxErrorHandler] failed: %s", throwable);
        String errorMessage = String.format("[%s.initRxErrorHandler] failed: %s", getSimpleClassName(), throwable.getMessage());
        RxErrorException rxError = new RxErrorException(errorMessage, throwable);
        Logger.recordException(rxError);
        if (AppConfig.getInstance().isDebugMode()) {
            // The handler may run on any Rx thread, so the debug toast is posted to the main
            // thread.
            AndroidSchedulers.mainThread().scheduleDirect(() -> showErrorToast(rxError));
        }
    }

    private void showErrorToast(RxErrorException rxError) {
        Toast.makeText(this, rxError.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void attachBaseContext(Context base) {
        PreferenceStore.init(base);
        setDefaultLanguage(base);
        super.attachBaseContext(LocaleHelper.wrap(base));
        MultiDex.install(this);
    }

    @Override
    public Activity getCurrentActivity() {
        // Prefers the primary tracker and falls back to the lifecycle tracker when it has no
        // activity; null is returned only if both are empty.
        Activity current = currentActivityTracker.getActivity();
        return current == null ? fallbackActivityTracker.getActivity() : current;
    }

    /**
     * Swallows only "Default FirebaseApp is not initialized" crashes, and only on devices
     * DeviceInfo flags as Firebase-unsupported; every other exception, including that one on
     * supported devices, goes to the handler that was the default before installation.
     */
    private void filterUncaughtException(Thread.UncaughtExceptionHandler uncaughtExceptionHandler, Thread thread, Throwable exception) {
        if (exception.getMessage() != null
                && exception.getMessage().contains("Default FirebaseApp is not initialized")) {
            if (DeviceInfo.getInstance().isFirebaseUnsupported()) {
                return;
            }
        }
        callUncaughtHandler(uncaughtExceptionHandler, thread, exception);
    }

    private void setDefaultLanguage(Context base) {
        // Runs only while no language is stored, so a user's later choice is never overwritten;
        // app_name is compared case-insensitively with the two AppBrand values, giving "es" on a
        // match and "en" otherwise.
        if (PreferenceStore.isLanguageUnset()) {
            int appName = R.string.app_name;
            if (base.getString(appName).equalsIgnoreCase(AppBrand.TELEMUNDO.toString())
                    || base.getString(appName).equalsIgnoreCase(AppBrand.UNIVERSO.toString())) {
                PreferenceStore.setUserPreferredLanguage("es");
            } else {
                PreferenceStore.setUserPreferredLanguage("en");
            }
        }
    }

    /**
     * Returns Unit because it is passed as a Kotlin function to ActivityLifecycleBuilder; at cold
     * start initManagers has already initialized ActivityStack, so re-initialization happens only
     * after onLastActivityStopped released it.
     */
    private kotlin.Unit onFirstActivityStarted(Activity activity) {
        Logger.debug("BANANAS NBCApplication", "[onFirstActivityStarted] activity: %s", activity);
        if (!ActivityStack.isInitialized()) {
            Logger.info("BANANAS NBCApplication", "[onFirstActivityStarted] #reinit_LaunchDarklyManager;");
            initLaunchDarkly();
        }
        startObservingLogin();
        return kotlin.Unit.INSTANCE;
    }

    private kotlin.Unit onLastActivityStopped(Activity activity) {
        Logger.debug("BANANAS NBCApplication", "[onLastActivityStopped] activity: %s", activity);
        // The guard keeps a repeated stop from releasing twice.
        if (ActivityStack.isInitialized()) {
            Logger.info("BANANAS NBCApplication", "[onLastActivityStopped] #release_LaunchDarklyManager;");
            ActivityStack.release();
        }
        unregisterAuthObserver();
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Maps JSON:API resource type strings to model classes; done first in initManagers, before
     * config and managers that may parse responses.
     */
    private void registerJsonApiTypes() {
        JsonApiParser.registerType("slides", Slide.class);
        JsonApiParser.registerType("collections", Collection.class);
        JsonApiParser.registerType("images", ImageDerivative.class);
        JsonApiParser.registerType("videos", Video.class);
        JsonApiParser.registerType("shows", Show.class);
        JsonApiParser.registerType("iosSlides", SlideImages.class);
        JsonApiParser.registerType("iosProperties", ShowHomeTopImage.class);
        JsonApiParser.registerType("watches", Watches.class);

        JsonApiParser.registerType("schedules", Schedule.class);
        JsonApiParser.registerType("stations", Station.class);
        JsonApiParser.registerType("programs", Program.class);

        JsonApiParser.registerType("aggregatesShowProperties", Aggregates.class);
        JsonApiParser.registerType("favorites", Favorites.class);
    }

    private void unregisterAuthObserver() {
        CloudPathManager.getInstance().getReadyState().removeObserver(authObserver);
    }

    /**
     * The previous default handler is captured before being replaced so the filter can delegate to
     * it.
     */
    private void installUncaughtExceptionHandler() {
        Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable)
                -> filterUncaughtException(defaultUncaughtExceptionHandler, thread, throwable));
    }

    private void initIterable() {
        // The Iterable kit's custom config is set here, before initServices calls initMParticle,
        // which starts the SDK and its kits.
        IterableConfig.Builder iterableConfig = new IterableConfig.Builder()
                .p(new IterableAuthHandler());
        IterableKit.setCustomConfig(iterableConfig.build());

        AuthRepository repository = AuthRepository.getInstance();
        String clientId = repository.getClientId(getApplicationContext());
        String secret = repository.getClientSecret(getApplicationContext());
        int inAppSessionTimeOut = AppConfig.getInstance().getInAppSessionTimeout();
        // Session timeout and deep-link handler are set on AuthStateManager before init, which
        // also receives the client credentials read from AuthRepository.
        AuthStateManager.getInstance().setSessionTimeout(inAppSessionTimeOut);
        AuthStateManager.getInstance().setDeepLinkHandler(BranchManager.getInstance());
        AuthStateManager.getInstance().init(this, clientId, secret,
                AppConfig.getInstance().getAuthServiceConfig(), AppConfig.getInstance().getAuthProviderConfig());
    }

    /**
     * Starts the mParticle SDK (after the Iterable kit's config is set) with the environment's key,
     * secret and upload interval; its config, identity, events and audience calls go to the
     * mparticle_domain setting, pinned to mparticle_certificate.
     */
    private void initMParticle() {
        EnvConfig env = EnvConfig.getInstance();
        NetworkOptions.Builder network = NetworkOptions.builder();
        String domain = getString(R.string.mparticle_domain);
        for (DomainMapping.Builder mapping : new DomainMapping.Builder[]{DomainMapping.configMapping(domain),
                DomainMapping.identityMapping(domain), DomainMapping.eventsMapping(domain), DomainMapping.audienceMapping(domain)}) {
            network.addDomainMapping(mapping.addCertificate("mparticle", getString(R.string.mparticle_certificate)).build());
        }
        MParticle.start(MParticleOptions.builder(this)
                .credentials(env.getMParticleKey(), env.getMParticleSecret())
                .environment(env.isStaging() ? MParticle.Environment.Development : MParticle.Environment.Production)
                .uploadInterval(env.getMParticleUploadInterval())
                .networkOptions(network.build())
                .build());
    }

    private void registerLifecycleCallbacks() {
        // One instance serves as both activity and component callbacks, so it sees activity events
        // and configuration or memory events.
        AppLifecycleCallbacks appLifecycleCallbacks = new AppLifecycleCallbacks();
        registerActivityLifecycleCallbacks(appLifecycleCallbacks);
        registerComponentCallbacks(appLifecycleCallbacks);
    }

    /**
     * Returns true whenever the user is signed in, whether or not a profile exists; a profile adds
     * the sign-in type via trackLogin, otherwise only the profile id is sent via trackUser.
     */
    private boolean trackLoggedInUser() {
        if (AuthRepository.getInstance().isSignedIn()) {
            if (AuthRepository.getInstance().hasUserProfile()) {
                Analytics.instance.trackLogin(AuthRepository.getInstance().getProfileId(),
                        AuthRepository.getInstance().getUserProfile().getSignInType());
            } else {
                Analytics.instance.trackUser(AuthRepository.getInstance().getProfileId());
            }
            return true;
        }
        return false;
    }

    private void startObservingLogin() {
        // If CloudPathManager is already ready the user is tracked at once; otherwise tracking
        // waits for authObserver.
        if (CloudPathManager.getInstance().isReady()) {
            trackLoggedInUser();
        } else {
            CloudPathManager.getInstance().getReadyState().observeForever(authObserver);
        }
    }

    private void initCommonUi() {
        CommonUiInitializer commonUiInitializer = new CommonUiInitializer();
        commonUiInitializer.init(this);
    }

    private void callUncaughtHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler,
                                     Thread thread, Throwable exception) {
        uncaughtExceptionHandler.uncaughtException(thread, exception);
    }

    /**
     * getClass gives the runtime subclass, so messages name the concrete application class rather
     * than NBCApplication.
     */
    private String getSimpleClassName() {
        return getClass().getSimpleName();
    }

    /**
     * Builds an integer from the part before the first "-": the first number as is, each later one
     * zero-padded to three digits. Example: "3.12.4-beta" gives "3.12.4", then "3" + "012" + "004"
     * = 3012004. A part of four or more digits is appended unpadded, and a non-numeric part throws
     * NumberFormatException.
     */
    private static int parseVersionCode(String appVersion) {
        StringBuilder stringBuilder = new StringBuilder();

        String[] splitSemanticVersion = appVersion.split("-")[0].split("\\.");
        stringBuilder.append(splitSemanticVersion[0]);

        for (int index = 1; index < splitSemanticVersion.length; ++index) {
            stringBuilder.append(String.format(Locale.getDefault(),
                    "%03d", Integer.parseInt(splitSemanticVersion[index])));
        }
        return Integer.valueOf(stringBuilder.toString());
    }

    private void initLogicUtils() {
        DeviceInfo.getInstance().init(getApplicationContext());
    }

    private void initLoaderDialog() {
        // The loader config is supplied as a lambda, so AppConfig is read whenever LoaderDialog
        // invokes it, not once at registration.
        LoaderDialog.getInstance().init(this, () -> AppConfig.getInstance().getLoaderConfig());
    }

    /**
     * The user key is the AuthStateManager user id as a string; the mobile key is masked in the
     * debug log.
     */
    private void initLaunchDarkly() {
        String productName = AppConfig.getInstance().getProductName();
        int sevenDigitsVersionNumber = parseVersionCode(AppConfig.getInstance().getAppVersion());
        String mobileKey = getString(R.string.launch_darkly_key);
        String userKey = String.valueOf(AuthStateManager.getInstance().getUserId());

        Logger.debug("BANANAS NBCApplication",
                "[initLaunchDarklyClient] product: %s, sevenDigitsVersionNumber: %d, mobileKey: %s, userKey: %s",
                productName, sevenDigitsVersionNumber, "***", userKey);

        // ActivityStack takes the client plus a supplier of the shared OkHttp client;
        // onLastActivityStopped releases it and onFirstActivityStarted rebuilds it through this
        // method.
        ActivityStack.init(new LaunchDarklyClient(this, productName, sevenDigitsVersionNumber,
                mobileKey, userKey,
                10),
                this::getHttpClient);
    }

    private void initRxErrorHandler() {
        RxJavaPlugins.setErrorHandler(this::handleRxError);
    }

    private void initGardatix() {
        // Debug builds pass the Debug value and wrap the plain network adapter in the debug
        // adapter; other builds pass None and the plain adapter.
        if (AppConfig.getInstance().isDebugMode()) {
            com.gardatix.sdk.logger.b.a.a().d(com.gardatix.sdk.logger.a_2.Debug);
            com.gardatix.sdk.network.b.a.c(new GardatixDebugNetworkAdapter(new GardatixNetworkAdapter()));
        } else {
            com.gardatix.sdk.logger.b.a.a().d(com.gardatix.sdk.logger.a_2.None);
            com.gardatix.sdk.network.b.a.c(new GardatixNetworkAdapter());
        }
    }

    private void warmUpWebView() {
        // Constructing a WebView loads the WebView provider in this process; the instance is
        // destroyed at once and not kept.
        WebView webView = new WebView(this);
        webView.destroy();
    }

    @SuppressLint("CheckResult")
    private void installPlayerPlugins() {
        // Each subscription reads the Chromecast connection state on the main thread, so the
        // plugin always gets the current value rather than a startup snapshot.
        final kotlin.jvm.functions.Function0<io.reactivex.Single<Boolean>> chromeCastState = () -> io.reactivex.Single
                .fromCallable(() -> ChromecastData.getInstance().isChromecastConnected())
                .subscribeOn(AndroidSchedulers.mainThread());

        PlayerPlugins.installPlugin(new MParticlePlayerPlugin(chromeCastState,
                new MParticleDataProvider(getApplicationContext()), PlayerSchedulers.getAnalytics()));
    }

    /**
     * Logger comes first so later steps can log, and the Rx handler is installed before SDK
     * startup; Stetho is set up only in debug mode, and Iterable must precede mParticle.
     */
    protected void initServices() {
        initLogger();
        initRxErrorHandler();
        initGardatix();
        if (AppConfig.getInstance().isDebugMode()) {
            Stetho.initialize(Stetho.newInitializerBuilder(this)
                    .enableDumpapp(Stetho.defaultDumperPluginsProvider(this))
                    .enableWebKitInspector(Stetho.defaultInspectorModulesProvider(this))
                    .build());
        }
        initIterable();
        initMParticle();
        initNotificationChannel();
    }

    /** The channel the push receiver (NBCGCMBroadcastReceiver) posts on; API 26+ drops a post to none. */
    private void initNotificationChannel() {
        // Creating a channel with an existing id updates its name rather than duplicating it.
        NotificationManagerCompat.from(this).createNotificationChannel(new NotificationChannelCompat.Builder(
                "channelId", NotificationManagerCompat.IMPORTANCE_DEFAULT).setName(getString(R.string.app_name)).build());
    }

    protected void initManagers() {
        // initConfig runs before initLaunchDarkly and initServices because both read AppConfig;
        // the uncaught handler wraps whatever default exists at that point; the three activity
        // trackers are registered after the services they may touch.
        warmUpWebView();
        registerJsonApiTypes();
        initConfig();
        initAppComponents();
        initLaunchDarkly();
        initServices();
        initCommonUi();
        initLogicUtils();
        registerLifecycleCallbacks();
        installUncaughtExceptionHandler();
        initLoaderDialog();
        registerActivityLifecycleCallbacks(new ActivityTrackerCallbacks(currentActivityTracker));
        registerActivityLifecycleCallbacks(fallbackActivityTracker);

        registerActivityLifecycleCallbacks(new ActivityLifecycleBuilder()
                .setOnFirstActivityStarted(this::onFirstActivityStarted)
                .setOnLastActivityStopped(this::onLastActivityStopped)
                .build());

        installPlayerPlugins();
        // Empty hook called as the final step of initManagers.
        afterManagersInitialized();
    }

    protected void initConfig() {
        AppConfig.getInstance().load(getApplicationContext());
    }

    protected void initLogger() {
        AppLogger.init(this, AppConfig.getInstance().isDebugMode());
    }

    protected void initAppComponents() {
        ServiceManager.getInstance().init(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the stored locale after a configuration change, such as a system locale
        // switch.
        LocaleHelper.wrap(this);
    }

    private void afterManagersInitialized() {}
}
