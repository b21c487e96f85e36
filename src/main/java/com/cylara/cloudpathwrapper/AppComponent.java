/*
 * A process-wide holder for the wrapper's shared objects. CloudPathManager calls init first with
 * the application and a player controller. The AuthManager is then created lazily over that
 * context, and setVideoPlayer later replaces the controller. The user id, player and controller
 * are read and written under the instance lock, while the live-session counters are set without it
 * and reset between sessions.
 */
package com.cylara.cloudpathwrapper;

import android.content.Context;
import android.os.SystemClock;

import com.cylara.authentication.dataaccess.model.UserInfo;
import com.cylara.cpc.core.PlayerController;

import app.session.AppSession;

/**
 * The app-wide parts of the TV-provider (CloudPath) wrapper: the AuthManager, the resources the
 * provider has authorized, and the live viewing session that analytics reports on. A live session
 * runs from onLiveStartAction to onLiveEndAction; each program started in it raises the program
 * order, and the linear duration is the time since it started.
 */
public final class AppComponent {

    private static final AppComponent INSTANCE = new AppComponent();

    private final AuthorizationStore authorizationStore = new AuthorizationStore();
    private Context context;
    private AuthManager authManager;
    /**
     * 0 outside a live session and 1 for its first program.
     */
    private int programOrder;
    /**
     * -1 marks that no live session is running; getLinearDuration checks for a negative value.
     */
    private long liveStartedAtMs = -1L;
    private String userId;
    private VideoPlayer videoPlayer;
    private PlayerController playerController;

    private AppComponent() {
    }

    public static AppComponent getInstance() {
        return INSTANCE;
    }

    /**
     * At start (CloudPathManager.init): the application, and the player controller that loads the
     * player config.
     */
    public synchronized void init(Context context, PlayerController playerController) {
        this.context = context;
        this.playerController = playerController;
    }

    /**
     * Created on first use, once the app's preferences are set up, over the application; its
     * sign-in controller comes once the player config has loaded (CloudPathManager).
     */
    public synchronized AuthManager getAuthManager() {
        // Runs under the lock, so concurrent first calls create only one instance. If this is
        // called before init, the AuthManager is built with a null context.
        if (authManager == null) {
            // The sign-in controller starts null and is supplied later through setAuthController.
            authManager = new AuthManager(context, null);
        }
        return authManager;
    }

    public com.cylara.logic.dataaccess.config.AppConfig getAppConfig() {
        return com.cylara.logic.dataaccess.config.AppConfig.getInstance();
    }

    /** The platform's settings the download manager is made with: the app config. */
    public com.cylara.logic.dataaccess.config.AppConfig getPlatformSettings() {
        return getAppConfig();
    }

    /** The video player last created, with the controller it plays through (VideoPlayer registers itself). */
    public synchronized void setVideoPlayer(VideoPlayer videoPlayer, PlayerController playerController) {
        this.videoPlayer = videoPlayer;
        // Replaces the controller given at init, so getConfigProvider returns the latest player's
        // controller.
        this.playerController = playerController;
    }

    public synchronized VideoPlayer getVideoPlayer() {
        return videoPlayer;
    }

    public synchronized boolean isPlayerInitialized() {
        return videoPlayer != null;
    }

    /** The player controller whose loaded config gives the global player settings; null before start. */
    public synchronized PlayerController getConfigProvider() {
        return playerController;
    }

    /** Forgets the audience segments before new ones are set. */
    public void resetAudience() {
        // Goes through getAuthManager, so it creates the AuthManager if none exists yet.
        getAuthManager().setAudienceData(null, null, null);
    }

    /** The identity session the wrapper's callers read the signed-in state from. */
    public AppSession getSession() {
        return AppSession.getInstance();
    }

    /**
     * Returns the same object as getSession.
     */
    public AppSession getSessionComponent() {
        return AppSession.getInstance();
    }

    /** The identity user the provider sign-in and live sessions are reported for. */
    public synchronized void setUserId(String userId) {
        this.userId = userId;
    }

    public synchronized String getUserId() {
        return userId;
    }

    public void updateUser(UserInfo user) {
        // A null user clears the stored id.
        setUserId(user != null ? user.getIdmID() : null);
    }

    public AuthorizationStore getAuthorizationStore() {
        return authorizationStore;
    }

    public boolean isChannelEntitled(String channelId) {
        // Null or unknown channel ids give false.
        return authorizationStore.isAuthorized(channelId);
    }

    public void onLiveStartAction() {
        liveStartedAtMs = SystemClock.elapsedRealtime();
        // The starting program counts as 1.
        programOrder = 1;
    }

    public void onLiveStartProgram() {
        // A start followed by two program changes gives 3. Outside a session it counts up from 0.
        programOrder++;
    }

    public void onLiveEndAction() {
        liveStartedAtMs = -1L;
        programOrder = 0;
    }

    public int getProgramOrder() {
        return programOrder;
    }

    /** Whole seconds watched since the live session started, "0" outside one. */
    public String getLinearDuration() {
        if (liveStartedAtMs < 0) {
            return "0";
        }
        // A session started at 10000 ms of elapsed realtime and read at 75500 gives 65500 / 1000 =
        // "65". Partial seconds are dropped, and the clock keeps counting while the device sleeps.
        return String.valueOf((SystemClock.elapsedRealtime() - liveStartedAtMs) / 1000L);
    }
}
