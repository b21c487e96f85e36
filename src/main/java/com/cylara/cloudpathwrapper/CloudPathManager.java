/*
 * The single entry point that builds the player controller, registers it with AppComponent, starts
 * loading the player config and publishes a ready flag as LiveData. The AuthManager's sign-in
 * controller is attached only in the load callback, after the config arrives. getResourceManager
 * always returns the one shared ResourceManager.
 */
package com.cylara.cloudpathwrapper;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylara.android.player_config.model.PlayerConfigEnvironment;
import com.cylara.commonui.R;
import com.cylara.cpc.core.PlayerController;
import com.cylara.cpc.core.config.CPCConfig;
import com.cylara.playback_auth.PlaybackAuthController;
import com.cylara.playback_auth_base.module.PlayerModuleManager;

import config.EnvConfig;
import l8.EndCardItem;

/**
 * The app's entry to the TV-provider (CloudPath) wrapper. It is ready once ServiceManager has
 * set it up at start; the launcher opens the main screen only then, and the application waits
 * on its ready state before tracking the signed-in user.
 */
public final class CloudPathManager {

    private static final CloudPathManager INSTANCE = new CloudPathManager();

    /**
     * Starts false, so observers see false until init runs.
     */
    private final MutableLiveData<Boolean> readyState = new MutableLiveData<>(false);
    private final ResourceManager resourceManager = new ResourceManager();

    private CloudPathManager() {
    }

    public static CloudPathManager getInstance() {
        return INSTANCE;
    }

    /**
     * Called on the main thread at start: loads the player config (player_config_url) into the
     * app's player controller; once it has loaded, the app's channel in it (the CloudPath brand
     * name) names the TV-provider sign-in module among its modules, and the AuthManager authorizes
     * through it. Marks the wrapper ready.
     */
    public void init(Context context) {
        // Always the application context, even when an activity is passed in.
        Application application = (Application) context.getApplicationContext();
        // Built against PlayerConfigEnvironment.Prod, with the ads metadata base URL from
        // EnvConfig.
        PlayerController playerController = new PlayerController(EnvConfig.getInstance().getAdsMetadataBaseUrl(),
                null, null, PlayerConfigEnvironment.Prod);
        AppComponent.getInstance().init(application, playerController);
        String appName = EnvConfig.getInstance().getCpcBrandName();
        String configUrl = application.getString(R.string.player_config_url);
        // The same URL is given twice to EndCardItem. The lambda runs once the config has loaded.
        playerController.loadConfiguration(application, appName, new EndCardItem(configUrl, configUrl), () -> {
            CPCConfig config = playerController.getConfig();
            // Looks up the channel named by the brand name and takes its authorizationModule. The
            // AuthManager is fetched, or created, at this point.
            AppComponent.getInstance().getAuthManager().setAuthController(new PlaybackAuthController(
                    PlayerModuleManager.getInstance(config.getModules()), config.getChannelById(appName).authorizationModule));
        });
        // Set at the end of init whether or not the load callback has run, so a ready state does
        // not mean the sign-in controller is attached. LiveData.setValue must run on the main
        // thread.
        readyState.setValue(true);
    }

    public LiveData<Boolean> getReadyState() {
        return readyState;
    }

    public boolean isReady() {
        // Boolean.TRUE.equals treats a null value as not ready.
        return Boolean.TRUE.equals(readyState.getValue());
    }

    public boolean isCloudPathReady() {
        // Gives the same answer as isReady.
        return isReady();
    }

    public ResourceManager getResourceManager() {
        return resourceManager;
    }
}
