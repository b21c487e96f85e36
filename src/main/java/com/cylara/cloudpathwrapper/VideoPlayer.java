/*
 * Wraps a PlayerController and an AuthManager in one player facade that screens drive through
 * public controls and hear from through four callback interfaces. Playback starts in
 * authorizeAndPlayWithCallback: the player is pre-initialized, authorizePlayback then asks the
 * AuthManager to authorize under a fresh request id, and the tokens it returns flow into
 * startVideoPlayback, which maps them into PlayerData and calls playVideo. Player, ad, error, cast
 * and auth events come back as local broadcasts to receivers registered in the constructor. These
 * receivers update shared flags such as mReadyToPlay, initializing, initialized and the ad-break
 * fields, and forward to whichever callbacks are set. A 500 ms main-looper timer reads that state
 * to report content or ad progress. release must be the last call, because it unregisters every
 * receiver and only the constructor registers them.
 */
package com.cylara.cloudpathwrapper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.internal.LinkedTreeMap;
import com.cylara.cpc.chromecast.ChromecastData;
import com.cylara.cpc.cloudpathshared.CloudpathError;
import com.cylara.cpc.cloudpathshared.CloudpathShared.CPAdObserver;
import com.cylara.cpc.cloudpathshared.CloudpathShared.CPAudienceManager;
import com.cylara.cpc.cloudpathshared.CloudpathShared.CPChromecastSession;
import com.cylara.cpc.cloudpathshared.CloudpathShared.CPChromecastState;
import com.cylara.cpc.cloudpathshared.CloudpathShared.CPContentLoadStatus;
import com.cylara.cpc.cloudpathshared.CloudpathShared.CPContentType;
import com.cylara.cpc.cloudpathshared.CloudpathShared.CPErrorFeature;
import com.cylara.cpc.cloudpathshared.CloudpathShared.CPErrorObserver;
import com.cylara.cpc.cloudpathshared.CloudpathShared.CPEventType;
import com.cylara.cpc.cloudpathshared.CloudpathShared.CPPlaybackProgressObserver;
import com.cylara.cpc.cloudpathshared.CloudpathShared.CPPlaybackStatus;
import com.cylara.cpc.conviva.ConvivaPayload;
import com.cylara.cpc.core.PlayerController;
import com.cylara.cpc.core.VideoPlayerCallback;
import com.cylara.cpc.core.model.ClosedCaptionsFormat;
import com.cylara.cpc.core.model.CpcMVPD;
import com.cylara.cpc.core.model.PlayerData;
import com.cylara.cpc.core.state.PlayerStopReason;
import com.cylara.cpc.player.CPCPlayer;
import com.cylara.cpc.player.PlaybackStateMeta;
import com.cylara.cpc.player.helper.PlayerTrack;
import com.cylara.logic.analytics.AnalyticsErrorEvent;
import com.cylara.logic.model.AdBreak;
import com.cylara.logic.model.AdBreakCollection;
import com.cylara.logic.model.AdBreakInstance;
import com.cylara.logic.model.Video;
import com.cylara.logic.network.NetworkManager;
import com.cylara.playback_auth.PlaybackAuthController;
import com.cylara.playback_auth_base.model.AuthMVPD;
import com.cylara.playback_auth_base.model.PlaybackAuthPayload;
import com.cylara.playback_auth_base.model.RegCodeObject;

import app.playback.auth.PlaybackAuthCallback;

import logging.Logger;

import config.AppConfig2;
import core.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import device.DeviceInfo;
import platform.EndCardItem;
import platform.LifecycleTrace;

import auth.AuthError;
import auth.PlaybackAuthShared;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import settings.prefs.PreferenceStore;

import app.data2.JsonApiFetcher;
import fetch.ListFetchCallback;

import kotlin.jvm.functions.Function1;

import tracking.AnalyticsErrorFactory;
import tracking.ConvivaPayloadFactory;
import castevents.ChromecastConnectionEvent;
import castevents.MetadataChangedEvent;

import reporting.ErrorReporter;

import app.session.AppSession;

/**
 * Closed-caption and track calls from ClosedCaptionControl are forwarded to the controller, and
 * most of them do nothing when it is null. The constructor also registers each instance with
 * AppComponent, together with its controller.
 */
public class VideoPlayer implements ClosedCaptionControl {

    private static final String TAG = "Video-Player";
    /**
     * The counter is static, so request ids keep rising across every VideoPlayer instance. It
     * starts at 1 while mCallbackId starts at 0, so no listener matches before the first
     * authorizePlayback call.
     */
    private static final AtomicInteger requestCounter = new AtomicInteger(1);
    private final Context mContext;
    /**
     * Assigned once, after the constructor has thrown on null, so the null checks on it in the
     * methods below always pass.
     */
    private final PlayerController mController;
    private final AuthManager mAuthManager;

    /**
     * Bound to the main looper, so every timer tick, and with it every progress callback, runs on
     * the main thread. Asynchronous LocalBroadcastManager deliveries to the receivers below also
     * arrive on the main thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set by the Playing status, the Started progress event and an ad-break start. Cleared by the
     * Stopped status, by most error paths and by failed authorization. It decides whether resume()
     * and pause() reach the controller and whether endSessionIfPlaying reports anything.
     */
    private boolean mReadyToPlay;
    /**
     * Tracks whether a tick is already posted, so that startTimerIfNeeded does not start a second
     * self-reposting chain. Two chains would each subtract 500 ms from the ad countdown, so it
     * would run twice as fast.
     */
    private boolean mRunnableAlive = false;
    private long mAdStartTimeMillis;
    private String mAdId;
    private int mAdIndex;
    private int mAdDurationSeconds;
    private String mAdTrackingUrl;
    private String mAdUrl;
    private String mAdName;
    private String mExperimentTemplateId;
    private String mVariantId;
    private String mAudienceId;
    private boolean mAdBrightline;
    /**
     * Wall-clock time of the last pause request, read by the Playing-status filter in
     * mPlaybackStatus.
     */
    private long mLastPauseTimeMillis;

    public boolean isChromecastAvailable() {
        return mChromecastAvailable;
    }

    /**
     * Starts as true and only changes when a Chromecast state broadcast reports that no device is
     * available.
     */
    private boolean mChromecastAvailable = true;
    private ContentPlaybackCallback mContentPlaybackCallback;
    private AdBreakCollection mAdBreakCollection;
    private int mTotalAds;
    private PlayerUiCallback mPlayerUiCallback;
    /**
     * Last positive content position in seconds, written by tickTimer and reset to 0 on a new
     * session, on cast-ready and when a cast session ends.
     */
    private int mLastPositionSeconds;
    Runnable mRunnable;
    private PlaybackStatusCallback mPlaybackStatusCallback;
    private AuthKillSwitchListener mAuthKillSwitchCallback;
    private boolean destroyed;
    private boolean mPlaybackPausedForBackground;
    private AdBreakCallback mAdBreakCallback;
    /**
     * Ad countdown in milliseconds: set to the break duration in seconds times 1000, then reduced
     * by 500 on each timer tick.
     */
    private int mAdRemainingMillis;
    private AdBreak mCurrentAdBreak;
    private AdBreakInstance mCurrentAdBreakInstance;
    private boolean mInAdBreak;
    private String mCastDeviceName;
    /**
     * Armed when cast content becomes ready while a UI callback is set. It is consumed by the next
     * ad-points event, which then reports the first break as started or the break as ended.
     */
    private boolean mCongrats;
    private boolean mBuffering;
    private PlaybackTracker sessionTracker;
    private PlaybackAuthController.PlaybackAuthListener mPlaybackAuthCallback;
    /**
     * Id of the newest authorizePlayback request. Each listener compares its own id with this
     * field and ignores its result once a newer request has replaced it.
     */
    private int mCallbackId = 0;
    /**
     * initializing and initialized together tell release whether there is any player to tear down.
     * Each auth outcome and each player-init result clears initializing.
     */
    private boolean initializing;
    private boolean initialized;
    /**
     * Set by stop() and release(), and cleared by authorizePlayback and play(). startVideoPlayback
     * and onPlayerInitializationSuccess check it so that a stop issued during authorization or
     * init still takes effect.
     */
    private volatile boolean playerStopped;
    /**
     * Non-null while a pre-initialization started by authorizeAndPlayWithCallback is still
     * pending. Further calls are ignored until it is cleared by init success, init failure, stop()
     * or release().
     */
    private CPCPlayer.OnVideoPlayerInitialisedCallback mInitCallback;
    private Video mVideo;
    /**
     * Set by the first auth-state broadcast. Until then, the default branch of
     * handleAuthzErrorByType reports every error as unhandled.
     */
    private boolean mAuthStateReceivedFlag = false;

    /**
     * Throws IllegalStateException for any null argument. The steps run in a fixed order: fields
     * are stored first, because the receivers, restoreZipCode and AppComponent registration all
     * use them.
     */
    public VideoPlayer(Context context, @NonNull PlayerController controller,
            @NonNull AuthManager authManager) {
        Logger.info(TAG, "/init/ context: %s, controller: %s, authManager: %s", context, controller,
                authManager);
        if (context == null) {
            throw new IllegalStateException("context must not be null");
        }
        if (controller == null) {
            throw new IllegalStateException("controller must not be null");
        }
        if (authManager == null) {
            throw new IllegalStateException("authManager must not be null");
        }
        mContext = context;
        mController = controller;
        mAuthManager = authManager;
        // The receivers are registered once per instance, until release. Registration errors are
        // swallowed.
        registerBroadcastReceivers();
        // Builds mRunnable, which startTimer and stopTimer post and remove. It has to exist before
        // any event calls startTimerIfNeeded.
        createTimerRunnable();
        // Copies a stored zip code into the AuthManager before any authorization can start.
        restoreZipCode();
        AppComponent.getInstance().setVideoPlayer(this, controller);
        ErrorReporter.log("castDebug VideoPlayer() was set");
    }

    /**
     * Posts one tick 500 ms from now. Because the runnable calls startTimer again after each tick,
     * a single call keeps ticking until stopTimer removes the pending post.
     */
    private void startTimer() {
        mRunnableAlive = true;
        handler.postDelayed(mRunnable, 500);
    }

    /**
     * Removing the pending callback breaks the reposting chain. Clearing the flag lets the next
     * startTimerIfNeeded begin a new chain.
     */
    private void stopTimer() {
        Logger.verbose(TAG, "[stopTimer] runnableAlive: %s", mRunnableAlive);
        if (handler != null) {
            handler.removeCallbacks(mRunnable);
        }
        mRunnableAlive = false;
    }

    private void startTimerIfNeeded() {
        Logger.verbose(TAG, "[startTimerIfNeeded] runnableAlive: %s", mRunnableAlive);
        if (!mRunnableAlive) {
            startTimer();
        }
    }

    private boolean isReadyToPlay() {
        return mReadyToPlay;
    }

    /**
     * Duration as reported by the controller, or 0 without a controller. The units are those of
     * PlayerController.getVodDuration.
     */
    private long getVodDuration() {
        long vodDuration = 0;
        if (mController != null) {
            vodDuration = mController.getVodDuration();
        }
        return vodDuration;
    }

    private long getVodDurationFallback() {
        return mController != null ? mController.getVodDuration() : 0L;
    }

    /**
     * AdBreak durations are in seconds, so a 90-second pod gives 90000 ms for tickTimer to count
     * down.
     */
    private void updateAdRemainingMillis(AdBreak adBreak) {
        mAdRemainingMillis = adBreak.getDuration() * 1000;
    }

    /**
     * Reached only through the authorizeAndPlay listener, after pre-initialization and
     * authorization have both succeeded. It turns the authorized tokens into PlayerData and hands
     * playback to the controller, with a callback that handles new programs, authentication loss
     * and init results.
     */
    private void startVideoPlayback(VideoPlayerData2 videoPlayerData, String resourceId,
            String jwtToken, String externalAdId, final List appendedSegments) {
        EndCardItem.tracker.begin("[ExecutionTracker] start video playback");
        Logger.debug(TAG, "[startVideoPlayback]"
                        + " playerStopped: %s,"
                        + " adobeResourceId: '%s',"
                        + " jwtToken: '%s',"
                        + " externalAdId: '%s',"
                        + " videoPlayerData: %s",
                playerStopped, resourceId, jwtToken == null ? null : "<redacted>", externalAdId,
                videoPlayerData);
        // A stop() that arrives between the authorization request and its result wins here.
        // Calling stop() again also cancels any authorization still in flight.
        if (playerStopped) {
            stop();
            return;
        }

        // When the stored "video_playback" preference is on and there is no network, playback is
        // abandoned through stop() rather than started.
        if (PreferenceStore.getInstance().getBoolean("video_playback", false)
                && !NetworkManager.isNetworkAvailable(mContext)) {
            stop();
            return;
        }

        try {
            EndCardItem.tracker.begin("videoStartTime since playerController.play");
            // Combines the selected MVPD, the zip code and the sign-in state with the authorized
            // resource id and token. The resulting PlayerData is what the controller plays.
            PlayerData data = PlaybackDataMapper.toPlayerData(videoPlayerData,
                    externalAdId,
                    new PlaybackDataMapper.AuthData(mAuthManager.getSelectedMvpd(),
                            mAuthManager.getZipCode(),
                            null,
                            AppSession.getInstance().isSignedIn()),
                    new PlaybackDataMapper.AdobeData(resourceId, jwtToken),
                    appendedSegments);
            // Failures thrown synchronously by mapping or by playVideo land in the catch below.
            // Asynchronous results arrive through this callback and through the broadcast
            // receivers.
            mController.playVideo(
                    data,
                    new VideoPlayerCallback() {

                        // Returns Unit so it can serve as the body of the Function1 that
                        // ContentPlaybackCallback.onNewProgram receives. When invoked, it starts a
                        // fresh authorizePlayback for the new program.
                        private Unit authorizeProgram(String channelId, String tmsId,
                                List appendedSegments, String resourceId,
                                VideoPlayerData2 videoPlayerData) {
                            Logger.verbose(TAG, "[onNewProgram] #newProgram;"
                                    + " channelId: '%s',"
                                    + " tmsId: '%s',"
                                    + " videoPlayerData: %s", channelId, tmsId, videoPlayerData);
                            return VideoPlayer.this
                                    .authorizeNewProgramRequest(tmsId, videoPlayerData,
                                            appendedSegments,
                                            resourceId);
                        }

                        // The controller reports a program change inside a live stream. The
                        // content callback decides whether to continue and does so by invoking the
                        // supplied function with the player data for the new program.
                        @Override
                        public void onNewProgram(@NonNull String tmsId) {
                            Logger.info(TAG, "[onNewProgram] #newProgram; tmsId: '%s'", tmsId);
                            // Without a content callback, a program change is only logged, and no
                            // new authorization is started.
                            if (mContentPlaybackCallback == null) {
                                Logger.warn(TAG, "[onNewProgram] #newProgram; rejected"
                                        + " (mContentPlaybackCallback is null)");
                                return;
                            }
                            // The channel id is read from the resource id of the data this
                            // playback started with, not from the new program.
                            String channelId = videoPlayerData.getResourceId();
                            String jwtToken = videoPlayerData.getJwtToken();
                            mContentPlaybackCallback.onNewProgram(channelId, tmsId, jwtToken, p ->
                                    authorizeProgram(channelId, tmsId, appendedSegments, resourceId,
                                            p));
                        }

                        @Override
                        public void onVideoStop() {

                        }

                        // Shows the not-authorized UI and marks the player not ready, so pause()
                        // and resume() stop reaching the controller.
                        @Override
                        public void onNotAuthenticated(String errorCode) {
                            if (mPlayerUiCallback != null) {
                                mPlayerUiCallback.onNotAuthorized();
                            }
                            mReadyToPlay = false;
                        }

                        // If stop() ran while the player was initializing, the freshly initialized
                        // player is stopped at once. The player is still marked initialized, so
                        // release() will tear it down.
                        @Override
                        public void onPlayerInitializationSuccess() {
                            if (mPlayerUiCallback != null) {
                                mPlayerUiCallback.onPlayerInitialized();
                            }
                            if (playerStopped) {
                                mController.playerStop(
                                        new PlayerStopReason.Error("VideoPlayer: playerStopped"
                                                + " after onPlayerInitializationSuccess"));
                            }
                            initialized = true;
                            initializing = false;
                        }

                        // Marks the player neither ready nor initialized, so release() skips
                        // controller teardown for this attempt.
                        @Override
                        public void onPlayerInitializationFailed(Exception failed) {
                            if (mPlayerUiCallback != null) {
                                mPlayerUiCallback.onVideoLoadFailure();
                            }
                            mReadyToPlay = false;
                            initialized = false;
                            initializing = false;
                        }

                        @Override
                        public void onAuthenticationRequested(
                                ArrayList<CpcMVPD> availableMVPDs) {
                        }

                    });
        } catch (Exception failed) {
            Logger.errorWithCause(TAG, failed, "[startVideoPlayback] failed: %s", failed);
            initializing = false;
        }
    }

    /**
     * Maps the data with no ad id, empty Adobe data and no appended segments. This is enough to
     * set up the player before any authorization result exists.
     */
    private void preInitPlayer(VideoPlayerData2 videoPlayerData,
            CPCPlayer.OnVideoPlayerInitialisedCallback callback) {
        PlayerData data = PlaybackDataMapper.toPlayerData(videoPlayerData,
                null,
                new PlaybackDataMapper.AuthData(mAuthManager.getSelectedMvpd(),
                            mAuthManager.getZipCode(),
                            null,
                        AppSession.getInstance().isSignedIn()),
                new PlaybackDataMapper.AdobeData(), Collections.emptyList());
        mController.preInitPlayer(data, callback);
    }


    /**
     * Each receiver listens on the name of its event type. CPEventType actions come from
     * toString() and PlaybackAuthShared actions from name(). The registrations share one try
     * block, so an exception stops all registrations after the one that failed.
     */
    private void registerBroadcastReceivers() {
        try {
            LifecycleTrace.record("VideoPlayer", "registerBroadcastReceivers");
            LocalBroadcastManager.getInstance(mContext).registerReceiver(mContentLoadStatus,
                    new IntentFilter(CPEventType.CPContentLoadStatus.toString()));
            LocalBroadcastManager.getInstance(mContext).registerReceiver(mPlaybackStatus,
                    new IntentFilter(CPEventType.CPPlaybackStatus.toString()));
            LocalBroadcastManager.getInstance(mContext).registerReceiver(
                    mPlaybackProgressObserver,
                    new IntentFilter(CPEventType.CPPlaybackProgressObserver.toString()));
            LocalBroadcastManager.getInstance(mContext).registerReceiver(mAdObserver,
                    new IntentFilter(CPEventType.CPAdObserver.toString()));
            LocalBroadcastManager.getInstance(mContext).registerReceiver(mErrorObserver,
                    new IntentFilter(CPEventType.CPErrorObserver.toString()));
            LocalBroadcastManager.getInstance(mContext).registerReceiver(
                    mChromecastMetadataReceiver,
                    new IntentFilter(CPEventType.CPChromecastMediaMetadata.toString()));
            LocalBroadcastManager.getInstance(mContext).registerReceiver(
                    mChromecastSessionReceiver,
                    new IntentFilter(CPEventType.CPChromecastSession.toString()));
            LocalBroadcastManager.getInstance(mContext)
                    .registerReceiver(
                            mChromecastState,
                            new IntentFilter(CPEventType.CPChromecastState.toString()));
            LocalBroadcastManager.getInstance(mContext).registerReceiver(mAuthenticationObserver,
                    new IntentFilter(CPEventType.CPAuthenticationObserver.toString()));
            LocalBroadcastManager.getInstance(mContext).registerReceiver(mCPContentType,
                    new IntentFilter(CPEventType.CPContentType.toString()));
            LocalBroadcastManager.getInstance(mContext).registerReceiver(mAudienceManager,
                    new IntentFilter(CPEventType.CPAudienceManagerEvent.toString()));
            LocalBroadcastManager.getInstance(mContext).registerReceiver(dvrControlsState,
                    new IntentFilter(CPEventType.DvrControlsState.toString()));
            LocalBroadcastManager.getInstance(mContext).registerReceiver(
                    authStateObserver,
                    new IntentFilter(PlaybackAuthShared.EventType.AuthStateObserver.name())
            );
            LocalBroadcastManager.getInstance(mContext).registerReceiver(
                    authErrorObserver,
                    new IntentFilter(PlaybackAuthShared.EventType.ErrorObserver.name())
            );
        } catch (Exception e1) {
        }
    }

    /** A released player hears no more of the broadcasts the next player's playback sends. */
    private void unregisterBroadcastReceivers() {
        // The same fourteen receivers registered in registerBroadcastReceivers, so none of them
        // outlives the release.
        for (BroadcastReceiver receiver : new BroadcastReceiver[]{mContentLoadStatus, mPlaybackStatus,
                mPlaybackProgressObserver, mAdObserver, mErrorObserver, mChromecastMetadataReceiver,
                mChromecastSessionReceiver, mChromecastState, mAuthenticationObserver, mCPContentType,
                mAudienceManager, dvrControlsState, authStateObserver, authErrorObserver}) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        }
    }

    //region callback providers
    public void setUiCallback(PlayerUiCallback playerUiCallback) {
        mPlayerUiCallback = playerUiCallback;
    }

    public void setContentCallback(ContentPlaybackCallback contentPlaybackCallback) {
        Logger.debug(TAG, "[setContentPlaybackCallback] #newProgram;"
                + " contentPlaybackCallback: %s", contentPlaybackCallback);
        mContentPlaybackCallback = contentPlaybackCallback;
    }


    public void setAdBreakCallback(AdBreakCallback adBreakCallback) {
        mAdBreakCallback = adBreakCallback;
    }

    public void setPlaybackStatusCallback(PlaybackStatusCallback callback) {
        mPlaybackStatusCallback = callback;
    }

    public void setAuthKillSwitchCallback(AuthKillSwitchListener callback) {
        mAuthKillSwitchCallback = callback;
    }

    /**
     * The auth kill-switch listener is not counted. A player with only that listener set reports
     * no callbacks.
     */
    public boolean hasCallbacks() {
        return mPlayerUiCallback != null || mContentPlaybackCallback != null
                || mAdBreakCallback != null || mPlaybackStatusCallback != null;
    }
    //endregion

    //region player controls
    private void endSessionIfPlaying() {
        if (mReadyToPlay) {
            if (mVideo != null && !isPlayingLive()) {
                getSessionTracker()
                        .videoEnded(mVideo, mContext, "Close", true, null);
                AppConfig2.onVideoSessionClosed();
            }
        }
    }

    /**
     * Stops the player, cancels pending authorization, drops the ad state and then sets
     * playerStopped. A pending startVideoPlayback or init success will then stop instead of
     * playing. Clearing mInitCallback lets the next authorizeAndPlayWithCallback proceed.
     */
    public void stop() {
        Logger.verbose(TAG, "[stop] playerStopped: %s", playerStopped);
        if (mController != null) {
            mController.playerStop(new PlayerStopReason.Error("VideoPlayer: stop()"));
        }

        if (mAuthManager != null) {
            mAuthManager.cancelAuthorization();
        }

        resetAdState();
        playerStopped = true;
        mInitCallback = null;
    }

    /**
     * Installs the cast button only when there is a parent view, the device is not restricted
     * (isCastEnabled returns the restricted flag) and Google Play services are available.
     */
    public void setupChromecastButton(ViewGroup parent) {
        if (parent == null) {
            return;
        }
        Logger.debug(TAG, "[setupChromeCastButton] #ChromecastDebug; no args");
        if (mController != null && !isCastEnabled() && isGooglePlayAvailable(mContext)) {
            mController.setupChromecastButton(parent.getContext(), parent);
        }
    }

    /**
     * The styled caption format from CaptionStyler is applied only when captions are turned on.
     * Turning them off leaves the last format in the controller.
     */
    public void setClosedCaptionEnabled(boolean enabled) {
        Logger.debug(TAG, "[setClosedCaptionEnabled] #track; enabled: %s", enabled);
        if (mController != null) {
            mController.setClosedCaptionEnabled(enabled);
            if (enabled) {
                ClosedCaptionsFormat closedCaptionsFormat = CaptionStyler.create(mContext)
                        .getFormat();
                mController.setClosedCaptionFormat(closedCaptionsFormat);
            }
        }
    }

    public void setIsExpandedControlsOpen(boolean open) {
        mController.setIsExpandedControlsOpen(open);
    }

    public void setBrightlineFrameSize(int width, int height) {
        if (mController != null) {
            mController.updateBrightlineFrame(width, height);
        }
    }

    /**
     * A separate start path: pre-initialize, then play through playVideoWithIDMTrial, with no
     * authorization step and an empty external ad id. It resets position, destroyed and ad state
     * but leaves initializing and playerStopped unchanged.
     */
    public void preInitialize(VideoPlayerData2 videoPlayerData,
            final List appendedSegments) {
        mLastPositionSeconds = 0;
        destroyed = false;
        resetAdState();

        // Captured before pre-init starts, so the trial play uses the user id that was current
        // when this method was called.
        final String userId = AppSession.getInstance().getUserId();
        final PlayerData data;
        try {
            data = PlaybackDataMapper.toPlayerData(videoPlayerData, "",
                    new PlaybackDataMapper.AuthData(mAuthManager.getSelectedMvpd(),
                            mAuthManager.getZipCode(),
                            null,
                            AppSession.getInstance().isSignedIn()),
                    new PlaybackDataMapper.AdobeData(),
                    appendedSegments);
            // Unlike authorizeAndPlayWithCallback, this callback is not stored in mInitCallback,
            // so it does not block or get blocked by that path.
            mController.preInitPlayer(data,
                    new CPCPlayer.OnVideoPlayerInitialisedCallback() {
                        @Override
                        public void onInitialized() {
                            try {
                                mController.playVideoWithIDMTrial(data, userId);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        // A failed pre-init on this path is not reported anywhere.
                        @Override
                        public void onInitializationFailed(
                                CPErrorObserver errorObserver,
                                Throwable exception) {

                        }
                    });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Starts one authorization request and routes its outcome. The listener is bound to a new
     * request id, so results of earlier requests are dropped. Successful results go to the
     * delegate, after live or SLE content has been announced to the content callback.
     */
    public void authorizePlayback(VideoPlayerData2 videoPlayerData,
            PlaybackAuthController.LiveChannelListener callback,
            PlaybackAuthCallback delegate) {
        EndCardItem.tracker.begin("[ExecutionTracker] authorizePlayback onPlaybackAuthorized");

        // Every listener method below compares its captured id with this field. Any later call to
        // authorizePlayback silences this request.
        mCallbackId = requestCounter.getAndIncrement();

        Logger.debug(TAG, "[authorize] #newProgram;"
                        + " callbackId: %s,"
                        + " isInitialized: %s,"
                        + " isInitializing: %s,"
                        + " videoPlayerData: %s",
                mCallbackId,
                initialized,
                initializing,
                videoPlayerData);


        // A Conviva session is ensured before authorization starts, but only for players that are
        // not the CVSDK player. Auth and playback failures later end this session with a failure
        // type.
        if (!mController.isCVSDKPlayer()) {
            AuthMVPD selectedMvpd = mAuthManager.getSelectedMvpd();
            boolean isMuted = mController.isMuteOnStart();
            boolean isSignedIn = AppSession.getInstance().isSignedIn();
            ConvivaPayload convivaPayload = ConvivaPayloadFactory
                    .create(mContext, videoPlayerData, isMuted, selectedMvpd, isSignedIn);
            mController.ensureConvivaSessionCreated(mContext, convivaPayload);
        }

        // Resets the flags that a previous stop or release left behind before the new request
        // starts. playerStopped = false lets the eventual startVideoPlayback go ahead.
        initializing = true;
        playerStopped = false;
        mLastPositionSeconds = 0;
        destroyed = false;
        resetAdState();

        // Stored in a field so that authStateObserver can forward PreFlight to the current
        // request's listener.
        mPlaybackAuthCallback = new PlaybackAuthController.CallbackIdListener(mCallbackId) {
            @Override
            public void onNotAuthenticated(String errorCode) {
                // Stale-result guard: a listener whose id is not the latest returns without
                // touching shared state.
                if (getCallbackId() != mCallbackId) {
                    return;
                }
                Logger.warn(TAG, "[authorize.playbackAuthCallback] #onNotAuthenticated;"
                                + " callbackId: %s,"
                                + " errorCode: %s",
                        mCallbackId, errorCode);
                initializing = false;
            }

            @Override
            public void onAuthorizedWithoutToken() {
                Logger.debug(TAG, "[authorize.playbackAuthCallback]"
                                + " #callSign; #newProgram; #onPlaybackAuthorized;"
                                + " callbackId: %s,"
                                + " externalAdId: %s,"
                                + " resourceID: %s,"
                                + " jwtToken: %s",
                        mCallbackId,
                        null,
                        null,
                        null);
                // In this method the id check comes after logging, so a stale result is still
                // logged before it is dropped.
                if (getCallbackId() != mCallbackId) {
                    return;
                }
                // The unqualified call resolves to this listener's own onPlaybackAuthorized.
                // Tokenless authorization therefore follows the same live/SLE routing and reaches
                // the delegate with three nulls.
                onPlaybackAuthorized(null, null, null);
            }

            @Override
            public void onPlaybackAuthorized(String adobeResourceId, String jwtToken, String externalAdId) {
                if (getCallbackId() != mCallbackId) {
                    return;
                }
                Logger.debug(TAG, "[authorize.playbackAuthCallback]"
                                + " #callSign; #newProgram; #onPlaybackAuthorized;"
                                + " callbackId: %s,"
                                + " resourceId: '%s',"
                                + " jwtToken:  '%s',"
                                + " externalAdId: '%s'",
                        mCallbackId,
                        adobeResourceId,
                        jwtToken == null ? null : "<redacted>",
                        externalAdId);


                VideoPlayerData2 videoPlayerData2;
                // The live route needs three things: the stream type "Live" (case-insensitive), a
                // content callback, and LiveVideoPlayerData. The tmsId is that of the current
                // program. SleVideoPlayerData takes the SLE route instead. Any other data only
                // reaches the delegate.
                if (videoPlayerData.getStreamType()
                        .equalsIgnoreCase("Live")
                        && mContentPlaybackCallback != null && videoPlayerData instanceof LiveVideoPlayerData) {
                    videoPlayerData2 = videoPlayerData;
                    String channelId = ((LiveVideoPlayerData) videoPlayerData2).getChannelId();
                    String tmsId = videoPlayerData.getContentData().getCurrentProgram().getTmsId();
                    mContentPlaybackCallback.onLiveAuthorized(channelId, tmsId, externalAdId);
                    if (callback != null) {
                        callback.onChannelAuthorized(videoPlayerData.getResourceId());
                    }
                } else if (videoPlayerData instanceof SleVideoPlayerData) {
                    if (mContentPlaybackCallback != null) {
                        mContentPlaybackCallback.onSleAuthorized();
                    }
                }

                EndCardItem.tracker.end("[ExecutionTracker] authorizePlayback onPlaybackAuthorized");
                // Called for every non-stale success. The callers shown pass a
                // SingleInvokeCallback, which forwards at most one result.
                delegate.onPlaybackAuthorized(adobeResourceId, jwtToken, externalAdId);
            }

            @Override
            public void onPlaybackAuthorizationFailed(Exception error) {
                if (getCallbackId() != mCallbackId) {
                    return;
                }
                Logger.error(TAG, "[authorize.playbackAuthCallback] #onPlaybackAuthorizationFailed;"
                                + " callbackId: %s, failed: %s",
                        mCallbackId, error);
                if (mPlayerUiCallback != null) {
                    mPlayerUiCallback.onNotAuthorized();
                }

                mReadyToPlay = false;
                initializing = false;
            }

            @Override
            public void onInvalidToken() {
                if (getCallbackId() != mCallbackId) {
                    return;
                }
                Logger.error(TAG, "[authorize.playbackAuthCallback] #onInvalidToken;"
                                + " callbackId: %s",
                        mCallbackId);
                if (mPlayerUiCallback != null) {
                    mPlayerUiCallback.onInvalidToken();
                }
                mReadyToPlay = false;
                initializing = false;
            }

            @Override
            public void onAuthzError(AuthError error) {
                if (getCallbackId() != mCallbackId) {
                    return;
                }
                Logger.error(TAG, "[authorize.playbackAuthCallback]"
                                + " #onAuthzError;"
                                + " callbackId: %s,"
                                + " error: %s",
                        mCallbackId,
                        error);
                initializing = false;
                // The Conviva session is ended only when handleAuthzError reports the error as
                // handled. A missing error type is reported as ErrorUnexpected.
                if (handleAuthzError(error)) {
                    String errorType = error.getType() != null
                            ? error.getType().toString()
                            : PlaybackAuthShared.ErrorType.ErrorUnexpected.toString();
                    mController.endConvivaSessionWithFailure(errorType);
                }
            }

            @Override
            public void onAuthenticationRequested(@Nullable List<AuthMVPD> authMVPDs) {
                if (getCallbackId() != mCallbackId) {
                    return;
                }
                Logger.debug(TAG, "[authorize.playbackAuthCallback] #onAuthenticationRequested;"
                        + " callbackId: %s", mCallbackId);
                initializing = false;
            }

            // Forwards to the UI callback whatever the id. It is reached from the PreFlight
            // auth-state broadcast through mPlaybackAuthCallback.
            @Override
            public void onPreFlight() {
                if (mPlayerUiCallback != null) {
                    mPlayerUiCallback.onPreFlight();
                }
            }

            @Override
            public void onLiveNewProgramNotAuthorized(String errorMessage) {
                if (getCallbackId() != mCallbackId) {
                    return;
                }
                Logger.warn(TAG, "[authorize.playbackAuthCallback] #onLiveNewProgramNotAuthorized;"
                                + " callbackId: %s, errorMessage: %s",
                        mCallbackId, errorMessage);
                // A live program that fails re-authorization stops the player outright.
                // mReadyToPlay is left as it is.
                mController.playerStop(new PlayerStopReason.Error(
                        "VideoPlayer: onLiveNewProgramNotAuthorized"));
                initializing = false;
            }

            @Override
            public void onLiveNewProgramAuthorized() {
                if (getCallbackId() != mCallbackId) {
                    return;
                }
                Logger.debug(TAG, "[authorize.playbackAuthCallback] #onLiveNewProgramAuthorized;"
                        + " callbackId: %s", mCallbackId);
                // Tells the controller that the new program's token checked out, so live playback
                // continues.
                mController.onNewProgramTokenValidated();
                initializing = false;
            }

            @Override
            public void onNetworkError() {
                if (getCallbackId() != mCallbackId) {
                    return;
                }
                Logger.error(TAG, "[authorize.playbackAuthCallback] #networkError;"
                        + " callbackId: %s", mCallbackId);
                if (mPlayerUiCallback != null) {
                    mPlayerUiCallback.onPlaybackError();
                }
                mReadyToPlay = false;
                initializing = false;
            }

            @Override
            public void onClientlessAuthenticationRequest(RegCodeObject regCodeObject) {
                if (getCallbackId() != mCallbackId) {
                    return;
                }
                Logger.debug(TAG, "[authorize.playbackAuthCallback]"
                        + " #onClientlessAuthenticationRequest;"
                        + " callbackId: %s", mCallbackId);
                initializing = false;
            }

            @NonNull
            @Override
            public String toString() {
                return String.format("PlaybackAuthCallback(callbackId=%s)", mCallbackId);
            }

        };

        // Any earlier request is cancelled before the new one is sent. The id check above also
        // covers results that were already on their way.
        mAuthManager.cancelAuthorization();
        PlaybackAuthPayload playbackAuthPayload = PlaybackDataMapper
                .toPlaybackAuthPayload(videoPlayerData);
        mAuthManager.authorize(playbackAuthPayload, mPlaybackAuthCallback);
    }

    /**
     * Same as authorizeAndPlayWithCallback with no live-channel listener.
     */
    public void authorizeAndPlayDefault(VideoPlayerData2 videoPlayerData,
            final List appendedSegments) {
        authorizeAndPlayWithCallback(videoPlayerData, appendedSegments, null);
    }

    /**
     * Full start sequence: pre-initialize the player, authorize once init succeeds, then start
     * playback with the tokens. Only one pre-initialization can be pending; calls made while it is
     * pending return at once.
     */
    public void authorizeAndPlayWithCallback(VideoPlayerData2 videoPlayerData,
            final List appendedSegments, PlaybackAuthController.LiveChannelListener callback) {
        Logger.debug(TAG, "[authorizeAndPlay] #newProgram; videoPlayerData: %s", videoPlayerData);
        // Calls made while an earlier pre-initialization is still pending are dropped, not queued.
        if (mInitCallback != null) {
            return;
        }
        mInitCallback = new CPCPlayer.OnVideoPlayerInitialisedCallback() {
            @Override
            public void onInitializationFailed(CPErrorObserver errorObserver, Throwable exception) {
                Logger.error(TAG, "[authorizeAndPlay] #newProgram;"
                        + " errorObserver: %s,"
                        + " exception: %s", errorObserver, exception);
                mInitCallback = null;
            }

            @Override
            public void onInitialized() {
                // Wraps the method reference so that at most one authorization result starts
                // playback.
                PlaybackAuthCallback playbackAuthPayload = new PlaybackAuthCallback.SingleInvokeCallback(this::authorizeAndPlay);
                authorizePlayback(videoPlayerData, callback, playbackAuthPayload);
                // Cleared as soon as authorization has been requested, not when it completes. A
                // second call can therefore start a new sequence, and the newer request id then
                // silences the first listener.
                mInitCallback = null;
            }

            private void authorizeAndPlay(String resourceId,
                    String jwtToken,
                    String externalAdId) {
                Logger.debug(TAG, "[authorizeAndPlay] #newProgram;"
                                + " resourceId: '%s',"
                                + " jwtToken: '%s',"
                                + " externalAdId: '%s'",
                        resourceId,
                        jwtToken == null ? null : "<redacted>",
                        externalAdId);
                // For VideoPlayerData, the data's own external ad id replaces the one returned by
                // authorization. Other data types keep the authorized value, which may be null.
                String localExternalAdId = externalAdId;
                if (videoPlayerData instanceof VideoPlayerData) {
                    localExternalAdId = ((VideoPlayerData) videoPlayerData).getExternalAdId();
                }

                startVideoPlayback(
                        videoPlayerData,
                        resourceId,
                        jwtToken,
                        localExternalAdId,
                        appendedSegments
                );
            }

        };

        // Pre-initialization runs before authorization, so the two steps happen in sequence, not
        // in parallel.
        preInitPlayer(videoPlayerData, mInitCallback);
    }

    /**
     * playerStopped is cleared even if the controller throws, so a later startVideoPlayback will
     * not refuse to start.
     */
    public void play() {
        Logger.verbose(TAG, "[play] playerStopped: %s", playerStopped);
        try {
            mController.play();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        playerStopped = false;
    }

    /**
     * The controller resumes only when playback is ready and was not paused by onPause. The timer
     * restarts in either case.
     */
    public void resume() {
        Logger.verbose(TAG, "[resume] isReadyToPlay: %s, isPlaybackPausedForBackground: %s",
                mReadyToPlay, mPlaybackPausedForBackground);
        if (mReadyToPlay && !mPlaybackPausedForBackground) {
            mController.playerResume();
        }
        startTimerIfNeeded();
    }

    /**
     * Only an active, local, non-destroyed player is paused for the background. The flag it sets
     * lets onResume resume that pause and keeps resume() from undoing it early. The progress timer
     * stops in all cases.
     */
    public void onPause() {
        boolean isControllerNotPaused = mController != null && !mController.isPaused();
        boolean isChromecastConnected = isChromecastConnected();
        Logger.verbose(TAG, "[onPause] isControllerNotPaused: %s, isDestroyed: %s, isChromeCastConnected: %s",
                isControllerNotPaused, destroyed, isChromecastConnected);
        if (isControllerNotPaused && !isChromecastConnected && !destroyed) {
            mPlaybackPausedForBackground = true;
            pauseIfNotDestroyed();
        }
        stopTimer();
    }

    /**
     * Resumes only a background pause that onPause made, and only if playback is still ready. In
     * that branch the timer is not restarted here; the following Playing status or Started event
     * restarts it.
     */
    public void onResume() {
        Logger.verbose(TAG, "[onResume] isPlaybackPausedForBackground: %s", mPlaybackPausedForBackground);
        if (mPlaybackPausedForBackground) {
            mPlaybackPausedForBackground = false;
            if (mReadyToPlay) {
                mController.playerResume();
            }
        } else {
            startTimerIfNeeded();
        }
    }

    public void pause() {
        Logger.verbose(TAG, "[pause] no args");
        pause(false);
    }

    /**
     * isFromOnPause lets a background pause reach the controller even when playback is not yet
     * ready. The recorded time lets mPlaybackStatus drop a Playing status that arrives within 200
     * ms of the pause.
     */
    public void pause(boolean isFromOnPause) {
        Logger.verbose(TAG, "[pause] isReadyToPlay: %s, isFromOnPause: %s", mReadyToPlay, isFromOnPause);
        boolean isReadyOrOnPause = isReadyToPlay() || isFromOnPause;
        if (isReadyOrOnPause && mController != null) {
            mLastPauseTimeMillis = System.currentTimeMillis();
            mController.playerPause(isFromOnPause);
        }
        stopTimer();
    }

    /**
     * Pauses whatever the ready state, and records the pause time for the same 200 ms Playing
     * filter.
     */
    public void forcePause() {
        Logger.verbose(TAG, "[forcePause] no args");
        if (mController != null) {
            mLastPauseTimeMillis = System.currentTimeMillis();
            mController.playerPause(false);
        }
        stopTimer();
    }

    @Override
    public void disableCc() {
        Logger.debug(TAG, "[disableCc] #track; no args");
        if (mController == null) {
            return;
        }
        mController.disableCc();
    }

    @Override
    public void changeTrack(PlayerTrack selectedValue) {
        Logger.debug(TAG, "[changeTrack] #track; ccTrack: %s", selectedValue);
        if (mController == null) {
            return;
        }
        mController.changeTrack(selectedValue);
    }

    /**
     * Returns null only when there is no controller; otherwise it returns the controller's own
     * list.
     */
    @Override
    public List<PlayerTrack> getAudioTracks() {
        if (mController == null) {
            return null;
        }
        return mController.getAudioTracks();
    }

    @Override
    public List<PlayerTrack> getCcTracks() {
        if (mController == null) {
            return null;
        }
        return mController.getCcTracks();
    }

    public void fastForward() {
        if (mController != null) {
            mController.fastForward();
        }
    }

    public void rewind() {
        if (mController != null) {
            mController.rewind();
        }
    }

    public void seekToLive() {
        mController.seekToLive();
    }

    public void setPlayerView(ViewGroup destination, Context context) {
        if (mController != null) {
            mController.setPlayerView(destination, context);
        }
    }

    /**
     * Exceptions from the controller while attaching the sender view are logged, not thrown.
     */
    public void setChromecastSenderPlayerView(Context context, ViewGroup view) {
        try {
            Logger.debug(TAG, "[setSenderPlayerView] mController: ", mController);
            if (mController == null) {
                return;
            }

            mController.setChromecastSenderPlayerView(context, view);
        } catch (Exception pVException) {
            Logger.error(TAG, "[setSenderPlayerView] Exception: ", pVException);
        }
    }

    /**
     * Without a controller, collectors get an empty flow that completes at once, not null.
     */
    public Flow<PlaybackStateMeta> getPlaybackStateFlow() {
        if (mController != null) {
            return mController.getPlaybackStateFlow();
        }
        return FlowKt.emptyFlow();
    }

    /**
     * Tears down the player and leaves the instance deaf to broadcasts. Nothing re-registers the
     * receivers, so a released instance should not be reused.
     */
    public void release() {
        Logger.debug(TAG, "[release] isInitializing: %s, isInitialized: %s", initializing, initialized);
        // Player teardown runs only if initialization started or finished. Authorization is
        // cancelled, the pending init callback is cleared and the receivers are unregistered in
        // every case.
        if (initializing || initialized) {
            // The background flag and both init flags are cleared so that no pending resume or
            // teardown runs against the released controller. destroyed also makes onPause and
            // pauseIfNotDestroyed do nothing.
            mPlaybackPausedForBackground = false;
            initialized = false;
            initializing = false;
            destroyed = true;
            playerStopped = true;
            if (mController != null) {
                mController.releaseCPC();
            }
            resetAdState();
        }

        if (mAuthManager != null) {
            mAuthManager.cancelAuthorization();
        }

        mInitCallback = null;
        unregisterBroadcastReceivers();
    }
    //endregion

    //region content info
    public int getCurrentPositionSeconds() {
        return mController != null ? (int) mController.getCurrentTime() / 1000 : 0;
    }

    public void seekToTime(int seconds) {
        if (mController != null) {
            mController.seekToTime(seconds);
        }
    }

    /**
     * With a controller, this is getVodDuration(); without one, the fallback returns 0.
     */
    public long getDuration() {
        return mController != null ? getVodDuration() : getVodDurationFallback();
    }

    public void setMuted(boolean mMuted) {
        if (mMuted) {
            mController.mute();
        } else {
            mController.unMute();
        }
    }

    public boolean isMuted() {
        return mController != null && mController.isMuted();
    }

    /**
     * These three values come from the last AdsModuleData broadcast and are null when that event
     * carried no data.
     */
    public String getAudienceId() {
        return mAudienceId;
    }

    public String getExperimentTemplateId() {
        return mExperimentTemplateId;
    }

    public String getVariantId() {
        return mVariantId;
    }
    //endregion

    //region show info
    public void setSessionTracker(PlaybackTracker tracker) {
        sessionTracker = tracker;
    }

    public PlaybackTracker getSessionTracker() {
        return sessionTracker;
    }

    /**
     * Only the break collection, the current break and the current ad are cleared. mInAdBreak,
     * mAdRemainingMillis and the per-ad fields keep their values.
     */
    private void resetAdState() {
        mAdBreakCollection = null;
        mCurrentAdBreak = null;
        mCurrentAdBreakInstance = null;
    }

    /**
     * Reads the process-wide ChromecastData singleton, not state held by this player.
     */
    public boolean isChromecastConnected() {
        return ChromecastData.getInstance().isChromecastConnected();
    }

    public boolean isCastAvailable() {
        return mController.isChromecastAvailable();
    }

    /**
     * Returns the device's restricted flag. setupChromecastButton skips installing the button when
     * this is true.
     */
    public static boolean isCastEnabled() {
        return DeviceInfo.getInstance().isRestrictedDevice();
    }

    /**
     * True only for a non-null context for which Play services report SUCCESS.
     */
    public static boolean isGooglePlayAvailable(Context context) {
        return context != null
                && GoogleApiAvailability
                .getInstance()
                .isGooglePlayServicesAvailable(context)
                == com.google.android.gms.common.ConnectionResult.SUCCESS;
    }

    /**
     * Replays the current cast, ad and buffering state to newly attached callbacks, when the
     * device allows restoring playback. onAdPointsReceived may receive a null collection if no ad
     * points have arrived.
     */
    public void restoreCallbacks() {
        if (!DeviceInfo.getInstance().canRestorePlayback()) {
            return;
        }
        if (mPlayerUiCallback != null) {
            mPlayerUiCallback.onCastReady();
        }
        if (mContentPlaybackCallback != null) {
            mContentPlaybackCallback.onCastPlaying();
        }
        if (mAdBreakCallback != null) {
            mAdBreakCallback.onAdPointsReceived(mAdBreakCollection);
        }
        if (mInAdBreak) {
            if (mAdBreakCallback != null) {
                mAdBreakCallback.onAdBreakStarted(mCurrentAdBreak);
            }
        }
        if (mBuffering) {
            if (mContentPlaybackCallback != null) {
                mContentPlaybackCallback.onBufferingStarted();
            }
        }
    }

    /**
     * False only when the AuthManager reports playback as blocked. With no AuthManager, playback
     * counts as allowed.
     */
    public boolean isPlaybackAllowed() {
        if (mController != null) {
            if (mAuthManager != null && mAuthManager.isPlaybackBlocked()) {
                return false;
            }
        }
        return true;
    }

    /**
     * handleAuthzErrorByType uses this to stop the player only while it is not paused.
     */
    @Deprecated
    public boolean isPlayerNotPaused() {
        return mController != null && !mController.isPaused();
    }

    public boolean isPlayingLive() {
        return mController != null && mController.isPlayingLive();
    }

    public boolean isPlayingSLEOrFer() {
        return mController != null && mController.isPlayingSLEOrFER();
    }

    /**
     * Goes through pause(true), so the pause reaches the controller even before playback is ready.
     */
    private void pauseIfNotDestroyed() {
        Logger.verbose(TAG, "[pauseIfNotDestroyed] isDestroyed: %s", destroyed);
        if (!destroyed) {
            pause(true);
        }
    }

    /**
     * Matches only while a cast session is connected and the known video's guid equals the given
     * id, ignoring case. Null ids and an unknown video give false.
     */
    public boolean isCurrentVideo(String videoId) {
        if (videoId == null) {
            return false;
        }
        return mVideo != null
                && mVideo.getGuid() != null
                && mVideo.getGuid().equalsIgnoreCase(videoId)
                && isChromecastConnected();
    }

    //endregion

    //region internal callbacks
    private BroadcastReceiver mContentLoadStatus = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only an extra whose class is exactly CPContentLoadStatus is accepted. Anything else
            // returns early as null.
            CPContentLoadStatus contentLoadStatus = getExtraOfType(intent,
                    CPContentLoadStatus.class, CPEventType.CPContentLoadStatus.toString());

            Logger.verbose(TAG, "[mContentLoadStatus.onReceive] contentLoadStatus: %s", contentLoadStatus);
            if (contentLoadStatus == null) {
                return;
            }
            Bundle bundle;
            HashMap parameter;

            switch (contentLoadStatus) {
                case CPContentLoadStatusReady:
                    ErrorReporter
                            .log("ChromecastDebug mContentLoadStatus CPContentLoadStatusReady");
                    if (mPlayerUiCallback != null) {
                        // The UI receives the AuthManager's session time together with the
                        // content-ready signal.
                        mPlayerUiCallback.onContentReady(mAuthManager.getSessionTime());
                    }
                    initialized = true;
                    initializing = false;
                    break;
                case CPContentLoadStatusPlayerReady:
                    ErrorReporter
                            .log("ChromecastDebug mContentLoadStatus CPContentLoadStatusPlayerReady");
                    if (mPlayerUiCallback != null) {
                        mPlayerUiCallback.onPlayerReady();
                    }
                    initialized = true;
                    initializing = false;
                    break;
                // Cast readiness resets the tracked position. It arms mCongrats only when a UI
                // callback exists to be told, so the next ad-points event can report the break
                // state on the receiver.
                case CPContentLoadStatusChromeCastReady:
                    ErrorReporter
                            .log("ChromecastDebug mContentLoadStatus CPContentLoadStatusChromeCastReady");
                    mLastPositionSeconds = 0;
                    if (mPlayerUiCallback != null) {
                        mCongrats = true;
                        mPlayerUiCallback.onCastReady();
                    }
                    initialized = true;
                    initializing = false;
                    break;
                // The "data" extra must be a HashMap whose three keyed values are Strings. Missing
                // data clears all three ids.
                case CPContentLoadStatusAdsModuleData:
                    bundle = intent.getExtras();
                    Serializable serializable = bundle.getSerializable("data");

                    if (serializable != null) {
                        parameter = (HashMap) serializable;
                        mAudienceId = (String) parameter.get("Audience ID");
                        mExperimentTemplateId = (String) parameter.get("Experiment Template ID");
                        mVariantId = (String) parameter.get("Variant ID");
                    } else {
                        mAudienceId = null;
                        mExperimentTemplateId = null;
                        mVariantId = null;
                    }


                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Turns player error broadcasts into UI reactions, analytics, Conviva failure and AuthManager
     * notice. Nothing at all happens while no UI callback is set.
     */
    private BroadcastReceiver mErrorObserver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            if (mPlayerUiCallback == null || bundle == null) {
                return;
            }

            Serializable serializableError = bundle.getSerializable("data");

            Logger.error(TAG, "[mErrorObserver.onReceive] #xy; serializableError: %s",
                    serializableError);
            final String omnitureCode;
            String errorDescription;
            // Data that is not a CloudpathError is reported to ErrorReporter (as an exception too,
            // if it is Throwable) and shown as a load failure. No analytics or Conviva update
            // follows.
            if (!(serializableError instanceof CloudpathError)) {
                ErrorReporter.reportMessage("Unknown type of Error coming from CPC");

                if (serializableError instanceof Throwable) {
                    ErrorReporter.reportException((Throwable) serializableError);
                }
                mPlayerUiCallback.onVideoLoadFailure();
                mReadyToPlay = false;
                return;
            }

            CloudpathError error = (CloudpathError) serializableError;
            String type = error.getErrorType().toString();
            // Every CloudpathError ends the Conviva session with its type name and tells the
            // AuthManager which guid failed, before the UI is updated.
            mController.endConvivaSessionWithFailure(type);
            mAuthManager.onPlaybackError(error.getGuid());

            AnalyticsErrorEvent.Source source;
            // Concurrency errors are attributed to Adobe in analytics; all other features are
            // attributed to CPC.
            if (error.getErrorFeature() == CPErrorFeature.Concurrency) {
                source = AnalyticsErrorEvent.Source.ADOBE;
            } else {
                source = AnalyticsErrorEvent.Source.CPC;
            }


            // This line is reached only for CloudpathError data, and it calls
            // mPlaybackStatusCallback only when one is set.
            if (mPlaybackStatusCallback != null) {
                mPlaybackStatusCallback.onError("video", new AnalyticsErrorEvent(
                        AnalyticsErrorEvent.Category.VIDEO, source, AnalyticsErrorFactory.fromCloudpathError(error)));
            }
            // Player and stream failures show a playback error and clear readiness. Load failure,
            // missing metadata and an expired pid only update the UI. Rights and zip problems show
            // the retrans-rights error.
            switch (error.getErrorType()) {
                case CloudpathErrorVideoLoadPlayback:
                case CloudpathErrorVideoPlayback:
                case CloudPathErrorMPX:
                case PlayerPlayNullException:
                case PlayerViewNull:
                case PlayerInitializationException:
                case PlayerErrorUnexpectedPayload:
                case PlayerErrorNullChannel:
                case PlayerErrorNullSecret:
                case PlayerErrorNullAppKey:
                case PlayerErrorNullContext:
                case ExoPlayerMediaSourceException:
                case ExoPlayerRendererException:
                case ExoPlayerUnexpectedException:
                case ExoPlayerRemoteException:
                case ExoPlayerOutOfMemoryException:
                case ExoPlayerExoPlaybackUndefinedException:
                case ExoPlayerGenericException:
                case PlayMakerErred:
                case PlayMakerFatallyErred:
                    mPlayerUiCallback.onPlaybackError();
                    mReadyToPlay = false;
                    break;
                case CloudpathErrorVideoLoadFailure:
                    mPlayerUiCallback.onVideoLoadFailure();
                    break;
                case CloudpathErrorMetaDataNotAvailable:
                    mPlayerUiCallback.onMetadataNotAvailable();
                    break;
                case SkyPlayerLemonadeExpiredPid:
                    mPlayerUiCallback.onPidExpired();
                    break;
                // Live playback gets the live initialization error, and other content gets a
                // generic error with the description. The error must carry an omniture code, since
                // toString() is called on it.
                case CloudpathErrorInitializationFailure:
                    errorDescription = error.getErrorDescription();
                    omnitureCode = error.getErrorOmnitureCode().toString();
                    if (isPlayingLive()) {
                        mPlayerUiCallback.onLiveInitializationError(null, omnitureCode);
                    } else {
                        mPlayerUiCallback.showError(null, errorDescription, omnitureCode);
                    }
                    mReadyToPlay = false;
                    break;
                case CloudpathErrorRetransStationRights:
                case CloudpathErrorServiceZipBlank:
                case CloudpathErrorRetransMVPDNotAvailableBlacklist:
                case CloudpathErrorRetransMVPDNotAvailableWhitelist:
                case CloudpathErrorRetransChannelRights:
                case CloudpathErrorRetransUserMVPDBlacklisted:
                case CloudpathErrorServiceZipNotRecognized:
                case CloudpathErrorGeoZipNotRecognized:
                    mPlayerUiCallback.onRetransRightsError();
                    mReadyToPlay = false;
                    break;
                case CloudpathErrorTokenRequestFailedParentalRestriction:
                case CloudPathErrorAuthorization:
                case CloudpathErrorServiceZipNotAvailable:
                    errorDescription = error.getErrorDescription();
                    omnitureCode = error.getErrorOmnitureCode().toString();
                    String title = null;

                    // check for a configured error message
                    LinkedTreeMap errorMap = findErrorResourceMap(bundle);
                    if (errorMap != null) {
                        // Gson parses JSON numbers as Double, hence the cast. A missing
                        // "useAdobeDesc" key or any non-zero value keeps the Adobe description; 0
                        // switches to the configured "title" and "body".
                        boolean useAdobeDescription =
                                (!errorMap.containsKey("useAdobeDesc") ||
                                        (Double) errorMap.get("useAdobeDesc") != 0);
                        if (useAdobeDescription) {
                            errorDescription = error.getErrorDescription();
                        } else {
                            title = (String) errorMap.get("title");
                            errorDescription = (String) errorMap.get("body");
                        }
                    }

                    mPlayerUiCallback.showError(title, errorDescription, omnitureCode);
                    mReadyToPlay = false;
                    break;
                // This type shows an error with no title, message or code and leaves mReadyToPlay
                // unchanged.
                case CloudpathErrorStreamingUserMVPDBlacklisted:
                    mPlayerUiCallback.showError(null, null, null);
                    break;
                // Any other Cloudpath error type counts as a load failure.
                default:
                    mPlayerUiCallback.onVideoLoadFailure();
                    mReadyToPlay = false;
                    break;
            }
        }
    };

    /**
     * Maps player status broadcasts onto readiness, the timer and PlaybackStatusCallback. Only a
     * CPPlaybackStatus extra under the status key is processed.
     */
    private BroadcastReceiver mPlaybackStatus = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                return;
            }

            if (!(bundle.get(CPEventType.CPPlaybackStatus.toString()) instanceof CPPlaybackStatus)) {
                return;
            }

            CPPlaybackStatus playbackBackStatus = (CPPlaybackStatus) bundle
                    .get(CPEventType.CPPlaybackStatus.toString());

            if (playbackBackStatus == null) {
                return;
            }

            Logger.verbose(TAG, "[mPlaybackStatus.onReceive] getPlaybackBackStatus: %s",
                    playbackBackStatus);
            switch (playbackBackStatus) {
                case CPPlaybackStatusPlaying:
                    // a Playing status right after a pause request is ignored
                    if (System.currentTimeMillis() - mLastPauseTimeMillis < 200) {
                        Logger.debug(TAG, "[mPlaybackStatus.onReceive]"
                                + " playbackDebug ignoring status Playing");
                        return;
                    }
                    if (mPlaybackStatusCallback != null) {
                        mPlaybackStatusCallback.onPlaying();
                    }
                    mReadyToPlay = true;

                    startTimerIfNeeded();

                    break;
                case CPPlaybackStatusPaused:
                    // Paused is forwarded but leaves mReadyToPlay and the timer alone. The pause
                    // methods have already stopped the timer.
                    Logger.debug(TAG, "[mPlaybackStatus.onReceive]"
                            + " playbackDebug received status Paused (ignoring)");
                    if (mPlaybackStatusCallback != null) {
                        mPlaybackStatusCallback.onPaused();
                    }
                    break;
                // Stopped only clears readiness. The timer keeps ticking until something calls
                // stopTimer.
                case CPPlaybackStatusStopped:
                    mReadyToPlay = false;
                    break;
                case CPPlaybackStatusCaptionsOn:
                    // The caption language travels as a String under "data" and may be null.
                    String language = bundle.getString("data");
                    if (mPlaybackStatusCallback != null) {
                        mPlaybackStatusCallback.onCaptionsOn(language);
                    }
                    break;
                case CPPlaybackStatusCaptionsOff:
                    if (mPlaybackStatusCallback != null) {
                        mPlaybackStatusCallback.onCaptionsOff();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Ad events keep the break collection, the current break and the current ad in step with the
     * player. Each is forwarded to AdBreakCallback, and the timer drives the ad countdown.
     */
    private BroadcastReceiver mAdObserver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                return;
            }

            if (!(bundle.get(CPEventType.CPAdObserver.toString()) instanceof CPAdObserver)) {
                return;
            }
            CPAdObserver adBreakObserver = (CPAdObserver) bundle
                    .get(CPEventType.CPAdObserver.toString());

            if (adBreakObserver == null) {
                return;
            }

            Logger.verbose(TAG, "[mAdObserver.onReceive] adBreakObserver: %s", adBreakObserver);
            double[] adPoints;

            switch (adBreakObserver) {
                case CPAdObserverPauseAdShow:
                    // Pause ads are shown only when enabled in AppConfig2 and only if the "data"
                    // extra is an HTML String.
                    if (!AppConfig2.isPauseAdEnabled()) {
                        return;
                    }
                    if (mAdBreakCallback != null) {
                        Serializable pauseAdHtml = bundle.getSerializable("data");
                        if (pauseAdHtml instanceof String) {
                            mAdBreakCallback.onPauseAdShown((String) pauseAdHtml);
                        }
                    }
                    break;
                case CPAdObserverAdPoints:
                    // The "data" HashMap must hold a double[] under "CPAdPositionsKey". The first
                    // event builds the collection with the current VOD duration; later events
                    // reload positions into the same collection.
                    Object dataInfo = bundle.getSerializable("data");
                    HashMap map = (HashMap) dataInfo;
                    adPoints = (double[]) map.get("CPAdPositionsKey");
                    if (mAdBreakCollection == null) {
                        mAdBreakCollection = new AdBreakCollection(adPoints, getVodDuration());
                    } else {
                        mAdBreakCollection.setupAdBreaks(adPoints);
                    }
                    if (mAdBreakCallback != null) {
                        mAdBreakCallback.onAdPointsReceived(mAdBreakCollection);
                        // Consumes mCongrats once, after a cast start, if at least one break
                        // exists. At position 0 the first break is reported as started; otherwise
                        // an ended event with a null break is sent.
                        if (mCongrats && isChromecastConnected() && mAdBreakCollection != null && mAdBreakCollection.getAdBreaks().size() > 0) {
                            mCongrats = false;
                            if (getCurrentPositionSeconds() == 0 && getCurrentPositionSeconds() == 0) {
                                mInAdBreak = true;
                                mAdBreakCallback.onAdBreakStarted(mAdBreakCollection.getAdBreaks().get(0));
                            } else {
                                mInAdBreak = false;
                                mAdBreakCallback.onAdBreakEnded(null);
                            }
                        }
                    }
                    break;
                case CPAdObserverAdBreakInstance:
                    // The integer keys must hold Integer values, because the casts unbox them. The
                    // start time is wall-clock milliseconds, and the tracking URL is read only
                    // when its key is present.
                    Serializable serializable = bundle.getSerializable("data");
                    if (serializable != null) {
                        HashMap parameter = (HashMap) serializable;
                        mAdIndex = (int) parameter.get("CPAdIndexKey");
                        mAdUrl = (String) parameter.get("CPAdURL");
                        mAdName = (String) parameter.get("CPAdName");
                        mAdId = (String) parameter.get("CPAdIdKey");
                        mAdDurationSeconds = (int) parameter.get("CPAdDurationKey");
                        mAdStartTimeMillis = Calendar.getInstance().getTimeInMillis();
                        mAdTrackingUrl = null;

                        mAdBrightline = parameter.containsKey("brightlineAd")
                                && parameter.get("brightlineAd") != null && (boolean) parameter.get("brightlineAd");
                        if (parameter.containsKey("CPADTrackingURL")) {
                            mAdTrackingUrl = (String) parameter.get("CPADTrackingURL");
                        }
                        // Kept as the current ad, so that tickTimer can report its index and the
                        // instance-ended event can stamp its end time.
                        mCurrentAdBreakInstance = new AdBreakInstance(mAdIndex, mAdUrl, mAdId, mAdDurationSeconds,
                                mAdStartTimeMillis, mAdTrackingUrl, mAdBrightline, mAdName);
                        if (mAdBreakCallback != null) {
                            mAdBreakCallback.onAdStarted(mCurrentAdBreakInstance);
                        }
                    }
                    break;
                case CPAdObserverAdBreak:
                    // An ad break counts as ready playback, so pause() and resume() reach the
                    // controller during ads.
                    mInAdBreak = true;
                    mReadyToPlay = true;
                    Serializable dataSerializable = bundle.getSerializable("data");
                    Logger.verbose(TAG, "[mAdObserver.onReceive] #CPAdObserverAdBreak; dataInfo: %s", dataSerializable);
                    if (mAdBreakCollection != null) {
                        // Durations are refreshed from the controller before the break at the
                        // current position is looked up. Pod data is applied only when such a
                        // break exists and the event carried data.
                        mAdBreakCollection.setVodDurationForAdBreaks(getVodDuration());
                        mCurrentAdBreak = mAdBreakCollection.getAdBreakForTime(getCurrentPositionSeconds());
                        if (mCurrentAdBreak != null && dataSerializable != null) {
                            Map parameter = (Map) dataSerializable;
                            updateAdBreakFromMap(parameter);
                            mAdBreakCollection.setCurrentAdBreak(mCurrentAdBreak);
                            // mAdRemainingMillis is reset only on this path, from the pod duration
                            // just applied. The standalone path below does not set it.
                            updateAdRemainingMillis(mCurrentAdBreak);
                        }
                    } else {
                        // Without ad points there is no collection, so a standalone break with
                        // position 0.0 and duration 0 is filled from the event data, if any.
                        mCurrentAdBreak = new AdBreak(0.0, 0);
                        if (dataSerializable != null) {
                            Map parameter = (Map) dataSerializable;
                            updateAdBreakFromMap(parameter);
                        }
                    }

                    if (mAdBreakCallback != null) {
                        mAdBreakCallback.onAdBreakStarted(mCurrentAdBreak);
                    }
                    // Starts the countdown ticks for the break, unless a chain is already running.
                    startTimerIfNeeded();
                    break;
                // Only the end time is stamped; mCurrentAdBreakInstance stays set until
                // resetAdState or a new ad replaces it.
                case CPAdObserverAdBreakInstanceEnded:
                    if (mCurrentAdBreakInstance != null) {
                        mCurrentAdBreakInstance.setEndTime(Calendar.getInstance().getTimeInMillis());
                        if (mAdBreakCallback != null) {
                            mAdBreakCallback.onAdEnded(mCurrentAdBreakInstance);
                        }
                    }
                    break;
                // mInAdBreak and mCurrentAdBreak are cleared in all cases. Reporting, marking the
                // break watched, clearing the collection's current break and resetting mAdIndex
                // all happen only when an AdBreakCallback is set.
                case CPAdObserverAdBreakEnded:
                    mInAdBreak = false;
                    mCurrentAdBreak = null;
                    if (mAdBreakCallback != null) {
                        AdBreak adBreak = null;
                        if (mAdBreakCollection != null) {
                            adBreak = mAdBreakCollection.getCurrentAdBreak();
                        } else {
                            // Without a collection, a break is rebuilt from the event data. The
                            // pod duration and ad count default to 0 when their keys are absent.
                            Map adBreakData = (Map) bundle.getSerializable("data");
                            if (adBreakData != null) {
                                adBreak = new AdBreak(0, adBreakData.containsKey("CPAdPodDurationKey") ? (int) adBreakData.get("CPAdPodDurationKey") : 0);
                                mTotalAds = adBreakData.containsKey("CPNumAdsKey") ? (int) adBreakData.get("CPNumAdsKey") : 0;
                                adBreak.setTotalAds(mTotalAds);
                                adBreak.setAdType((String) adBreakData.get("CPAdBreakTypeKey"));
                                adBreak.setIsBrightlineAd(adBreakData.get("brightlineAd") != null && (boolean) adBreakData.get("brightlineAd"));
                            }
                        }

                        mAdBreakCallback.onAdBreakEnded(adBreak);
                        if (mAdBreakCollection != null) {
                            if (mAdBreakCollection.getCurrentAdBreak() != null) {
                                // Marking the finished break watched lets later lookups in the
                                // collection tell it apart from breaks not yet played.
                                mAdBreakCollection.getCurrentAdBreak().setWatched(true);
                            }
                            mAdBreakCollection.setCurrentAdBreak(null);
                        }
                        if (mContentPlaybackCallback != null) {
                            mContentPlaybackCallback.onContentPlaying();
                        }
                        mAdIndex = 0;
                    }
                    break;

                case CPAdObserverMicrositeOpen:
                    if (mAdBreakCallback != null) {
                        mAdBreakCallback.onMicrositeOpened();
                    }
                    break;
                case CPAdObserverMicrositeClose:
                    if (mAdBreakCallback != null) {
                        mAdBreakCallback.onMicrositeClosed();
                    }
                    break;
                default:
                    break;
            }
        }

        // The map must hold Integer values under "CPAdPodDurationKey" and "CPNumAdsKey", because
        // the casts unbox them. It is called only after mCurrentAdBreak has been set. For example,
        // a pod of 60 with 2 ads sets duration 60 and totalAds 2.
        private void updateAdBreakFromMap(Map map) {
            int podDuration = (int) map.get("CPAdPodDurationKey");
            mTotalAds = (int) map.get("CPNumAdsKey");
            mCurrentAdBreak.setTotalAds(mTotalAds);
            mCurrentAdBreak.setDuration(podDuration);
            mCurrentAdBreak.setAdType((String) map.get("CPAdBreakTypeKey"));
            mCurrentAdBreak.setIsBrightlineAd(map.get("brightlineAd") != null && (boolean) map.get("brightlineAd"));
        }
    };

    /**
     * Progress broadcasts drive the content callback through end, start, first frame, buffering
     * and end card, and the kill-switch listener through switch changes. Start and buffering also
     * start and stop the timer.
     */
    private BroadcastReceiver mPlaybackProgressObserver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                return;
            }

            if (!(bundle.get(
                    CPEventType.CPPlaybackProgressObserver.toString()) instanceof CPPlaybackProgressObserver)) {
                return;
            }

            CPPlaybackProgressObserver getPlaybackProgressObserver = (CPPlaybackProgressObserver) bundle
                    .get(CPEventType.CPPlaybackProgressObserver.toString());

            if (getPlaybackProgressObserver == null) {
                return;
            }

            Logger.verbose(TAG, "[mPlaybackProgressObserver.onReceive] #authKill;"
                            + " getPlaybackProgressObserver: %s",
                    getPlaybackProgressObserver);
            switch (getPlaybackProgressObserver) {
                case CPPlaybackProgressObserverReachedTheEnd:
                    // A live stream that ends while not casting does not report content end; VOD
                    // and cast playback do.
                    boolean isLiveAndChromecastNotConnected = isPlayingLive() && !isChromecastConnected();
                    if (mContentPlaybackCallback != null && !isLiveAndChromecastNotConnected) {
                        mContentPlaybackCallback.onContentEnded();
                    }
                    break;
                // Ends a buffering spell, if one was open, before reporting playing. Cast sessions
                // get onCastPlaying instead of onContentPlaying. Timer and readiness are updated
                // even without a content callback.
                case CPPlaybackProgressObserverStarted:
                    if (mContentPlaybackCallback != null) {
                        if (mBuffering) {
                            EndCardItem.tracker.end("[ExecutionTracker] VideoPlayer buffering");
                            mContentPlaybackCallback.onBufferingEnded();
                        }
                        mBuffering = false;
                        if (!isChromecastConnected()) {
                            mContentPlaybackCallback.onContentPlaying();
                        } else {
                            mContentPlaybackCallback.onCastPlaying();
                        }
                    }
                    startTimerIfNeeded();
                    mReadyToPlay = true;
                    break;
                case CPPlaybackProgressObserverFirstFrame:
                    // Closes the execution trace opened in startVideoPlayback. Unlike Started, the
                    // first frame changes neither the timer nor mReadyToPlay.
                    EndCardItem.tracker.end("[ExecutionTracker] start video playback");
                    if (mContentPlaybackCallback != null) {
                        if (mBuffering) {
                            EndCardItem.tracker.end("[ExecutionTracker] VideoPlayer buffering");
                            mContentPlaybackCallback.onBufferingEnded();
                        }
                        mBuffering = false;
                        if (!isChromecastConnected()) {
                            mContentPlaybackCallback.onContentPlaying();
                        } else {
                            mContentPlaybackCallback.onCastPlaying();
                        }
                    }
                    break;
                // The timer stops during buffering, so progress freezes until a Started event
                // restarts it.
                case CPPlaybackProgressObserverBuffering:
                    EndCardItem.tracker.begin("[ExecutionTracker] VideoPlayer buffering");
                    mBuffering = true;
                    if (mContentPlaybackCallback != null) {
                        mContentPlaybackCallback.onBufferingStarted();
                    }
                    stopTimer();
                    break;
                case CPPlaybackProgressObserverEndCard:
                    if (mContentPlaybackCallback != null) {
                        mContentPlaybackCallback.onEndCard();
                    }
                    break;
                // When the switch turns off while the player is paused, the UI hears about it only
                // if the store says the user is not authorized.
                case CPPlaybackProgressObserverAuthKillSwitchOff:
                    if (mAuthKillSwitchCallback != null) {
                        mAuthKillSwitchCallback.onAuthKillSwitchOff();
                    }
                    if (mController != null && mController.isPaused()) {
                        notifyUiNotAuthorized();
                    }
                    break;
                case CPPlaybackProgressObserverAuthKillSwitchOn:
                    if (mAuthKillSwitchCallback != null) {
                        mAuthKillSwitchCallback.onAuthKillSwitchOn();
                    }
                    break;
            }
        }
    };

    /**
     * Builds the video that cast metadata describes. The "data" extra must be a HashMap with a
     * "video" guid and a non-null "isLive" value, because equals is called on it.
     */
    private BroadcastReceiver mChromecastMetadataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            HashMap parameter = (HashMap) bundle
                    .getSerializable("data");
            String guid = (String) parameter.get("video");
            // A new Video is built only when the guid differs from the known one, so repeated
            // metadata for the same video does nothing.
            if (mVideo == null || !mVideo.getGuid().equalsIgnoreCase(guid)) {
                mVideo = new Video();
                mVideo.setChromeCast(true);
                mVideo.setGuid(guid);
                mVideo.setAnalyticsGuid(guid);
                mVideo.setTitle((String) parameter.get("title"));
                mVideo.setImage((String) parameter.get("poster"));
                // Live casts get the guid "Live", so later metadata carrying the real guid no
                // longer matches and rebuilds the video.
                if (parameter.get("isLive").equals("true")) {
                    mVideo.setGuid("Live");
                } else {
                    // VOD details are fetched asynchronously. When they arrive, the first result
                    // replaces the placeholder, unless mVideo was cleared in between, for example
                    // when the cast session ended.
                    JsonApiFetcher fetcher = new JsonApiFetcher(context);
                    fetcher.fetchVideo(mVideo.getGuid(), new ListFetchCallback.Listener() {


                        @Override
                        public void onVideosLoaded(@Nullable List<? extends Video> items) {
                            if (items != null && items.size() > 0) {
                                if (mVideo != null) {
                                    mVideo = items.get(0);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable error) {

                        }
                    });
                }

                // The UI and the event bus receive the placeholder at once, not the fetched video.
                if (mPlayerUiCallback != null) {
                    mPlayerUiCallback.onCastVideoChanged(mVideo);
                }

                EventBus.getInstance().post(new MetadataChangedEvent(mVideo));
            }

        }
    };

    /**
     * Mirrors cast session changes into the AuthManager and local state. The session extra must be
     * present, because switching on a null enum throws NullPointerException.
     */
    private BroadcastReceiver mChromecastSessionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();

            final CPChromecastSession session = (CPChromecastSession) bundle
                    .get(CPEventType.CPChromecastSession.toString());
            switch (session) {
                case CPChromecastStateSessionStarting:
                    if (mPlayerUiCallback != null) {
                        mPlayerUiCallback.onCastSessionStarting();
                    }
                    mAuthManager.setCasting(true);

                    break;
                case CPChromecastStateSessionEnded:
                    mAuthManager.setCasting(false);
                    // Ending a cast clears the cast position, the cast video and the ad-break
                    // flags, then reports the session end if playback was ready.
                    mLastPositionSeconds = 0;
                    mVideo = null;
                    mInAdBreak = false;
                    mCurrentAdBreak = null;
                    endSessionIfPlaying();
                    break;
                case CPChromecastStateSessionEnding:
                    // The local player is stopped as soon as the cast session starts ending,
                    // before it has fully ended.
                    stop();
                    break;
                default:
                    break;
            }

            // The device name is read after any session state, and only when the "data" map
            // contains "Device Name".
            Serializable serializable = bundle.getSerializable("data");
            if (serializable != null) {
                HashMap<String, Object> parameter = (HashMap) serializable;
                if (parameter.containsKey("Device Name")) {
                    mCastDeviceName = (String) parameter.get("Device Name");
                }
            }

        }
    };

    private BroadcastReceiver mChromecastState = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                return;
            }

            if (!(bundle.get(CPEventType.CPChromecastState.toString()) instanceof CPChromecastState)) {
                return;
            }

            CPChromecastState chromecastState = (CPChromecastState) bundle
                    .get(CPEventType.CPChromecastState.toString());

            if (chromecastState == null) {
                return;
            }
            // Any state other than no-device-available counts as available. The result is
            // broadcast on the event bus on every event, changed or not.
            mChromecastAvailable = chromecastState != CPChromecastState.CPChromecastStateNoDeviceAvailable;

            EventBus.getInstance().post(new ChromecastConnectionEvent(mChromecastAvailable));
        }
    };

    /**
     * Content-type events are validated and logged; nothing else is done with them.
     */
    private BroadcastReceiver mCPContentType = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                return;
            }

            if (!(bundle.get(CPEventType.CPContentType.toString()) instanceof CPContentType)) {
                return;
            }

            CPContentType cpContentType = (CPContentType) bundle
                    .get(CPEventType.CPContentType.toString());

            Logger.verbose(TAG, "[mCPContentType.onReceive] cpContentType: %s", cpContentType);
        }
    };

    /**
     * Pushes the authorized and not-authorized resource lists into the shared authorization store.
     * Either list may be null if its key is absent.
     */
    private BroadcastReceiver mAuthenticationObserver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                return;
            }

            Map map = (Map) bundle.getSerializable("data");
            Logger.verbose(TAG, "[authBroadcastReceiver.onReceive] map: %s", map);
            if (map == null) {
                return;
            }

            List authResources = (List) map.get("authResources");
            setAuthorizedResources(authResources);
            List notAuthResources = (List) map.get("notAuthResources");
            setNotAuthorizedResources(notAuthResources);
        }
    };

    /**
     * Audience data replaces the previous audience: AppComponent's audience is reset first, then
     * the new data and ids go to the AuthManager.
     */
    private BroadcastReceiver mAudienceManager = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                return;
            }

            if (!(bundle
                    .get(CPEventType.CPAudienceManagerEvent.toString()) instanceof CPAudienceManager)) {
                return;
            }

            CPAudienceManager cpAudienceManagerEvent = (CPAudienceManager) bundle
                    .get(CPEventType.CPAudienceManagerEvent.toString());

            Logger.verbose(TAG, "[CpAudienceManager.onReceive] event: %s", cpAudienceManagerEvent);
            if (cpAudienceManagerEvent == null) {
                return;
            }
            Object serializable;
            switch (cpAudienceManagerEvent) {
                case CP_AUDIENCE_MANAGER:
                    if (mAuthManager == null) {
                        return;
                    }
                    serializable = bundle.getSerializable("data");
                    if (serializable instanceof Map) {
                        Map tradedeskData = (Map) serializable;
                        String dpId = (String) tradedeskData.get("dpId");
                        String dpUuid = (String) tradedeskData.get("dpUuid");
                        Map data = (Map) tradedeskData.get("data");
                        AppComponent.getInstance().resetAudience();

                        mAuthManager.setAudienceData(data, dpId, dpUuid);
                    }


                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Only a Boolean "data" value reaches the UI, as the time-shift flag.
     */
    private final BroadcastReceiver dvrControlsState = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BaseBundle bundle = intent.getExtras();

            if (bundle != null && mPlayerUiCallback != null) {
                Object data = bundle.get("data");
                if (data instanceof Boolean) {
                    mPlayerUiCallback.onDvrControlsStateChanged((boolean) data);
                }
            }
        }
    };

    /**
     * Auth-state broadcasts drive preflight, resource lists and the kill switch. Receiving any of
     * them, even one without a recognised state, enables the default branch of
     * handleAuthzErrorByType.
     */
    private BroadcastReceiver authStateObserver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            PlaybackAuthShared.AuthStateMessage authStateMessage = getExtraOfType(
                    intent, PlaybackAuthShared.AuthStateMessage.class, PlaybackAuthShared.EventType.AuthStateObserver
                            .toString()
            );

            Logger.verbose(TAG, "[authStateObserver.onReceive] #authKill; #newProgram; authStateMessage: %s", authStateMessage);
            mAuthStateReceivedFlag = true;

            if (authStateMessage == null) {
                return;
            }
            switch (authStateMessage) {
                // Stores the same resource lists as mAuthenticationObserver, then lets the current
                // request's listener forward preflight to the UI.
                case PreFlight:
                    Bundle bundle = intent.getExtras();
                    if (bundle == null) {
                        return;
                    }

                    Map map = (Map) bundle.getSerializable("data");
                    Logger.verbose(TAG, "[authBroadcastReceiver.onReceive] map: %s", map);
                    if (map == null) {
                        return;
                    }

                    List authResources = (List) map.get("authResources");
                    setAuthorizedResources(authResources);

                    List notAuthResources = (List) map.get("notAuthResources");
                    setNotAuthorizedResources(notAuthResources);

                    if (mPlaybackAuthCallback != null) {
                        mPlaybackAuthCallback.onPreFlight();
                    }
                    break;
                case AuthKillSwitchOn:
                    if (mAuthKillSwitchCallback != null) {
                        mAuthKillSwitchCallback.onAuthKillSwitchOn();
                    }
                    break;
                // After the switch turns off, playing content is paused. Paused or playing content
                // then shows the user-not-authorized UI if the store says the user is not
                // authorized.
                case AuthKillSwitchOff:
                    if (mAuthKillSwitchCallback != null) {
                        mAuthKillSwitchCallback.onAuthKillSwitchOff();
                    }
                    if (mController.isPaused() || mController.isPlayerPlaying()) {
                        if (mController.isPlayerPlaying()) {
                            pause();
                        }
                        notifyUiNotAuthorized();
                    }
                    break;
            }
        }
    };

    /**
     * Auth errors need both an ErrorType extra of the exact class and an AuthError under "data".
     * Handled errors end the Conviva session the same way onAuthzError does.
     */
    private BroadcastReceiver authErrorObserver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                return;
            }

            PlaybackAuthShared.ErrorType errorObserver = getExtraOfType(
                    intent, PlaybackAuthShared.ErrorType.class, PlaybackAuthShared.EventType.ErrorObserver.toString()
            );

            Logger.verbose(TAG, "[authErrorObserver.onReceive] #xy; errorObserver: %s", errorObserver);
            if (errorObserver == null) {
                return;
            }

            Serializable serializableError = intent
                    .getExtras()
                    .getSerializable("data");

            Logger.error(TAG, "[authErrorObserver.onReceive] #xy; serializableError: %s", serializableError);
            if (!(serializableError instanceof AuthError)) {
                return;
            }

            AuthError error = (AuthError) serializableError;
            if (handleAuthzError(error)) {
                String type = error.getType() != null
                        ? error.getType().toString()
                        : PlaybackAuthShared.ErrorType.ErrorUnexpected.toString();

                mController.endConvivaSessionWithFailure(type);
            }
        }
    };

    /**
     * Analytics are sent only for errors that handleAuthzErrorByType handled; the result is passed
     * on so callers can decide about Conviva.
     */
    private boolean handleAuthzError(@NonNull AuthError error) {
        boolean errorWasHandled = handleAuthzErrorByType(error);

        PlaybackStatusCallback statusCallback = mPlaybackStatusCallback;
        if (statusCallback != null && errorWasHandled) {
            statusCallback.onError("video", new AnalyticsErrorEvent(AnalyticsErrorEvent.Category.VIDEO,
                    AnalyticsErrorEvent.Source.CPC,
                    AnalyticsErrorFactory.fromAuthError(error)));
        }
        return errorWasHandled;
    }

    /**
     * Compares classes exactly, so an instance of a subclass of the requested type is treated as
     * absent and null is returned.
     */
    @Nullable
    private <T> T getExtraOfType(Intent intent, Class<T> type, String extraKey) {
        BaseBundle bundle = intent.getExtras();
        if (bundle == null) {
            return null;
        }

        Object extra = bundle.get(extraKey);
        if (extra == null) {
            return null;
        }

        if (extra.getClass() != type) {
            return null;
        }

        //noinspection unchecked
        return (T) extra;
    }

    /**
     * Returns true when the error was handled: the UI was told, or the player was stopped or
     * marked not ready. False means the error was ignored, and callers then skip analytics and
     * Conviva.
     */
    private boolean handleAuthzErrorByType(@NonNull AuthError error) {
        Logger.warn(TAG, "[handleAuthzErrorByType] #authKill; error.type: %s", error.getType());
        String errorName = error.getDescription();
        // The omniture code may be null, and name() is called only when it is not.
        String errorOmnitureCode = error.getOmnitureCode() == null ? null : error.getOmnitureCode().name();

        // A null error type is handled as ErrorUnexpected.
        switch (error.getType() != null ? error.getType() : PlaybackAuthShared.ErrorType.ErrorUnexpected) {

            // Counts as handled without any UI call; only readiness is cleared.
            case ErrorUserNotAuthenticated:
                mReadyToPlay = false;
                return true;
            case ErrorAuthorization:
            case ErrorServiceZipNotAvailable:
            case ErrorTokenRequestFailedParentalRestriction:
            case ErrorAdobeResourceAuthorizationFailure:
                if (mPlayerUiCallback != null) {
                    mPlayerUiCallback.showError(null, errorName, errorOmnitureCode);
                }

                // Stopping is skipped for a paused player, but readiness is cleared either way.
                if (isPlayerNotPaused()) {
                    mController.playerStop(new PlayerStopReason.Error("VideoPlayer: userNotAuthorized"));
                }

                mReadyToPlay = false;
                return true;
            case NewProgramOnResourceAuthorizationFailure:
            case NewProgramAccessServiceInvalidSignature:
            case NewProgramAccessServiceNotAuthorized:
            case NewProgramAdobeTokenNull:
            case AuthorizeAndPlayMediaTokenError:
            case AuthorizeAndPlayAccessMediaTokenError:
            case AuthorizeAndPlayAccessMediaTokenInvalidSignature:
            case AuthorizeAndPlayAdobeTokenNull:
            case AuthorizeResourceOnAuthenticatedAdobeTokenNull:
            case AccessMediaTokenValidatorDuringAuthKill:
            case ErrorContextValidateAuthZ:

                if (mPlayerUiCallback != null) {
                    Logger.verbose(TAG, "[handleAuthzErrorByType] error.description: %s", errorName);
                    // Descriptions that mention "Parental Control" are shown as an error with code
                    // OMNITURE_CODE_F2; all others show the generic not-authorized UI.
                    if (errorName != null && errorName.contains("Parental Control")) {
                        mPlayerUiCallback.showError(null, errorName, "OMNITURE_CODE_F2");
                    } else {
                        mPlayerUiCallback.onNotAuthorized();
                    }
                }

                if (isPlayerNotPaused()) {
                    mController.playerStop(new PlayerStopReason.Error("VideoPlayer: userNotAuthorized"));
                    // Here readiness is cleared only together with the stop, so a paused player
                    // stays ready.
                    mReadyToPlay = false;
                }
                return true;

            // Logged only; execution reaches the final return false, so the error counts as
            // unhandled.
            case ErrorDPIMMvpdList: {
                Logger.info(TAG, "[handleAuthzErrorByType]"
                        + " ErrorDPIMMvpdList skip going to select the default one");
            }
            break;

            // Location errors stop a running player but leave mReadyToPlay unchanged.
            case ErrorLocationNotAvailable:
                if (mPlayerUiCallback != null) {
                    mPlayerUiCallback.onLocationError();
                }
                if (isPlayerNotPaused()) {
                    mController.playerStop(new PlayerStopReason.Error("VideoPlayer: locationNotAvailable"));
                }
                return true;
            case ErrorServiceZipBlank:
            case ErrorServiceZipNotRecognized:
            case ErrorRetransStationRights:
            case ErrorRetransMVPDNotAvailableBlacklist:
            case ErrorRetransMVPDNotAvailableWhitelist:
            case ErrorRetransChannelRights:
                if (mPlayerUiCallback != null) {
                    mPlayerUiCallback.onLocationError();
                }
                if (isPlayerNotPaused()) {
                    mController.playerStop(new PlayerStopReason.Error("VideoPlayer: failedToDetermineLocation"));
                }
                mReadyToPlay = false;
                return true;
            case ErrorGeoZipNotRecognized:
                if (mPlayerUiCallback != null) {
                    mPlayerUiCallback.onGeoZipNotRecognized(errorName);
                }
                return true;
            // Home-zip warnings are unhandled and change nothing.
            case ErrorHomeZipWarning:
                break;

            case ErrorInitializationFailure:
                // Unlike errorOmnitureCode above, this dereferences the code directly, so the
                // error must carry one.
                String omnitureCode = error.getOmnitureCode().toString();
                if (isPlayingLive()) {
                    if (mPlayerUiCallback != null) {
                        mPlayerUiCallback.onLiveInitializationError(null, omnitureCode);
                    }
                } else {
                    if (mPlayerUiCallback != null) {
                        mPlayerUiCallback.showError(null, null, omnitureCode);
                    }
                }

                mReadyToPlay = false;
                return true;
            case ErrorStreamingUserMVPDBlacklisted:
            case ErrorRetransUserMVPDBlacklisted:
                if (mPlayerUiCallback != null) {
                    // Blacklisted-MVPD errors pass an empty omniture code, not null.
                    mPlayerUiCallback.showError(null, errorName, "");
                }
                return true;
            case ErrorVideoPlayback:
            case ErrorVideoLoadPlayback:
            case ErrorMPX:
                if (mPlayerUiCallback != null) {
                    mPlayerUiCallback.onPlaybackError();
                }
                mReadyToPlay = false;
                return true;
            case ErrorVideoLoadFailure:
                if (mPlayerUiCallback != null) {
                    mPlayerUiCallback.onVideoLoadFailure();
                }
                return true;
            case ErrorMetaDataNotAvailable:
            case ErrorMetadataUrlNotAvailable:
                if (mPlayerUiCallback != null) {
                    mPlayerUiCallback.onMetadataNotAvailable();
                }
                if (isPlayerNotPaused()) {
                    mController.playerStop(new PlayerStopReason.Error("VideoPlayer: videoMetadataNotAvailable"));
                }
                mReadyToPlay = false;
                return true;
            case ErrorUnableToGetLiveMetadata:
                if (mPlayerUiCallback != null) {
                    mPlayerUiCallback.onPlaybackError();
                }
                return true;
            // Types without a case of their own are handled only after an auth-state broadcast has
            // arrived, and only when none of the exemptions below applies.
            default:
                if (!mAuthStateReceivedFlag) {
                    return false;
                }
                // While the auth kill switch is active, Adobe F1 errors are ignored.
                if (mAuthManager != null && mAuthManager.isAuthKillActive()
                        && error.getOmnitureCode() == PlaybackAuthShared.OmnitureCode.OMNITURE_CODE_F1) {
                    Logger.debug(TAG, "[handleAuthzErrorByType]"
                            + " #authKill; ignore Adobe F1 authErrors");
                    return false;
                }
                // A generic Adobe authorization failure during live playback comes from
                // new-program authorization and does not interrupt the stream.
                if (error.getType() == PlaybackAuthShared.ErrorType.ErrorAdobeGenericAuthorizationFailure
                        && isPlayerPlaying()
                        && isPlayingLive()) {
                    Logger.info(TAG, "[handleAuthzErrorByType] ErrorAdobeRequestTokenFailed,"
                            + " ignoring adobe error on new program authorization");
                    return false;
                }
                // Authentication errors are ignored while content plays, while live playback is
                // on, while background-paused, or while the kill switch is active.
                if (error.getType() == PlaybackAuthShared.ErrorType.ErrorAuthentication
                        && (isPlayerPlaying() || isPlayingLive() || mPlaybackPausedForBackground || mAuthManager.isAuthKillActive())) {
                    Logger.info(TAG, "[handleAuthzErrorByType] ErrorAuthentication:"
                            + " Ignoring if already playing or in background.");
                    return false;
                }
                // Only fatal errors reach the UI and stop a running player. Non-fatal ones are
                // still reported as handled, without any visible effect.
                if (mPlayerUiCallback != null && error.getSeverity() == PlaybackAuthShared.Severity.Fatal) {
                    mPlayerUiCallback.onNotAuthorized();
                }

                if (error.getSeverity() == PlaybackAuthShared.Severity.Fatal && isPlayerNotPaused()) {
                    mController.playerStop(new PlayerStopReason.Error("VideoPlayer: contentAuthorizationFailure"));
                    mReadyToPlay = false;
                }
                return true;
        }
        return false;
    }

    /**
     * Both setters write to AppComponent's shared authorization store, which notifyUiNotAuthorized
     * later reads.
     */
    private void setAuthorizedResources(List authorizedResources) {
        AppComponent.getInstance().getAuthorizationStore().setAuthorizedResources(authorizedResources);
    }

    private void setNotAuthorizedResources(List unauthorizedResources) {
        AppComponent.getInstance().getAuthorizationStore().setNotAuthorizedResources(unauthorizedResources);
    }

    /**
     * Looks up a configured error resource for a Cloudpath error. The first resource key contained
     * in the description is used; without one, the whole description serves as the key.
     */
    @Nullable
    private LinkedTreeMap findErrorResourceMap(Bundle bundle) {
        Serializable serializableError = bundle.getSerializable("data");
        if (serializableError != null) {
            // The "data" extra is cast straight to CloudpathError here, so this is only valid for
            // bundles whose data is a CloudpathError.
            CloudpathError error = (CloudpathError) serializableError;

            String description = error.getErrorDescription();
            if (description == null || description.equals("null")) {
                // A null or literal "null" description falls back to the error type name, so the
                // lookup still has text to match.
                description = error.getErrorType().toString();
            }
            if (description != null) {
                String key = description;
                // The first matching key in the map's iteration order wins. For example, the
                // description "zip not available F3" matches a key "zip not available" and returns
                // that entry.
                for (Map.Entry<String, Object> geoZipCode : mAuthManager.getErrorResources().entrySet()) {
                    String value = geoZipCode.getKey();
                    if (description.contains(value)) {
                        key = value;
                        break;
                    }
                }
                if (mAuthManager.getErrorResources().containsKey(key)) {
                    return (LinkedTreeMap) mAuthManager.getErrorResources().get(key);
                }
            }
        }
        return null;
    }

    /**
     * The runnable ticks and then reposts itself through startTimer, which keeps the 500 ms chain
     * going until stopTimer removes it.
     */
    private void createTimerRunnable() {
        mRunnable = new Runnable() {
            @Override
            public void run() {
                tickTimer();
                startTimer();
            }
        };
    }

    /**
     * Each tick reports one of three things. An ad that belongs to the collection's current break
     * is reported first. Otherwise a standalone ad is reported from mCurrentAdBreak. When no ad is
     * active, content position and duration are reported instead.
     */
    private void tickTimer() {
        if (mController != null) {
            if (mAdBreakCollection != null && mAdBreakCollection.getCurrentAdBreak() != null && mCurrentAdBreakInstance != null) {
                // For example, starting at 90000 ms, the first tick reports 89500 / 1000 = 89
                // seconds remaining, and the value drops by one second every two ticks.
                mAdRemainingMillis -= 500;
                AdBreak adBreak = mAdBreakCollection.getCurrentAdBreak();
                if (mAdBreakCallback != null) {
                    mAdBreakCallback.onAdProgress(mAdRemainingMillis / 1000,
                            adBreak.getDuration(),
                            mCurrentAdBreakInstance.getAdIndexKey(),
                            mTotalAds);
                }
            } else if (mCurrentAdBreakInstance != null && mCurrentAdBreak != null) {
                mAdRemainingMillis -= 500;
                if (mAdBreakCallback != null) {
                    mAdBreakCallback.onAdProgress(mAdRemainingMillis / 1000,
                            mCurrentAdBreak.getDuration(),
                            mCurrentAdBreakInstance.getAdIndexKey(),
                            mTotalAds);
                }
            } else {
                // Float division truncates toward zero, so 1999 ms becomes second 1. Zero
                // positions are still reported but do not overwrite mLastPositionSeconds.
                int currentPosition = (int) (mController.getCurrentTime() / 1000.0f);
                if (currentPosition > 0) {
                    mLastPositionSeconds = currentPosition;
                }
                if (mContentPlaybackCallback != null) {
                    mContentPlaybackCallback.onProgress(currentPosition, getDuration());
                }
            }
        }
    }

    /**
     * Forwards an ad interaction to the controller; unlike most controls, it has no null check.
     */
    public void notifyAdInteraction() {
        mController.onAdInteraction();
    }

    /**
     * Runs the full authorizePlayback flow for a new live program, with no channel listener. Its
     * single authorized result goes to authorizeNewProgram instead of starting playback. Returning
     * Unit lets it back the Function1 given to the content callback.
     */
    private Unit authorizeNewProgramRequest(@NonNull String tmsId,
            @NonNull VideoPlayerData2 videoPlayerData,
            final List appendedSegments, String paramResourceId) {
        PlaybackAuthCallback playbackAuthCallback = (resourceId, jwtToken, externalAdId) ->
                authorizeNewProgram(tmsId, paramResourceId, videoPlayerData, appendedSegments,
                        resourceId, jwtToken, externalAdId);

        authorizePlayback(videoPlayerData, null, new PlaybackAuthCallback.SingleInvokeCallback(playbackAuthCallback));

        return Unit.INSTANCE;
    }

    /**
     * Rebuilds PlayerData for the new program and hands it to the controller instead of restarting
     * playback. AdobeData uses the resource id captured when playback started, together with the
     * new token. Failures are logged, not thrown.
     */
    private void authorizeNewProgram(String tmsId,
            String paramResourceId,
            VideoPlayerData2 videoPlayerData,
            final List appendedSegments,
            final String resourceId,
            String jwtToken,
            String externalAdId) {
        Logger.verbose(TAG, "[authorizeNewProgram] #newProgram;"
                + " resourceId: '%s',"
                + " tmsId: '%s',"
                + " externalAdId: '%s',"
                + " jwtToken: '%s'", resourceId, tmsId, externalAdId,
                jwtToken == null ? null : "<redacted>");
        try {
            PlayerData data = PlaybackDataMapper.toPlayerData(videoPlayerData,
                    externalAdId,
                    new PlaybackDataMapper.AuthData(mAuthManager.getSelectedMvpd(),
                            mAuthManager.getZipCode(),
                            null,
                            AppSession.getInstance().isSignedIn()),
                    new PlaybackDataMapper.AdobeData(paramResourceId, jwtToken),
                    appendedSegments);
            mController.onNewProgramAuthorized(data);
        } catch (Throwable e) {
            Logger.error(TAG, "[updateVideo] failed: %s", e);
        }

    }

    /**
     * An empty stored value, which is also the default, leaves the AuthManager untouched.
     * Otherwise the same value sets both the zip and the service zip.
     */
    private void restoreZipCode() {
        String z = PreferenceStore
                .getInstance()
                .getString("zipcode", "");
        if (!z.equals("")) {
            mAuthManager.setZipCode(z);
            mAuthManager.setServiceZip(z);
        }
    }

    public boolean isPlayerPlaying() {
        return mController != null && mController.isPlayerPlaying();
    }

    /**
     * Removes the controller's cast-state listener; the broadcast receivers here stay registered.
     */
    public void stopCastListening() {
        mController.removeCastStateListener();
    }

    /**
     * The UI hears about it only when the shared authorization store says the user is not
     * authorized.
     */
    private void notifyUiNotAuthorized() {
        boolean isUserAuthorized = AppComponent.getInstance().getAuthorizationStore().isUserAuthorized();
        if (!isUserAuthorized && mPlayerUiCallback != null) {
            mPlayerUiCallback.onUserNotAuthorized();
        }
    }

    /**
     * Notified from both progress broadcasts and auth-state broadcasts, so one switch change can
     * arrive twice.
     */
    public interface AuthKillSwitchListener {
        void onAuthKillSwitchOn();

        void onAuthKillSwitchOff();
    }

    /**
     * UI hooks called from auth results, player callbacks and the error, load-status, cast and DVR
     * receivers, all on the main thread.
     */
    public interface PlayerUiCallback {
        void onCastReady();

        void onPlaybackError();

        void onCastSessionStarting();

        void onDvrControlsStateChanged(boolean isTimeShift);

        void onPreFlight();

        void onRetransRightsError();

        void showError(String title, String errorMessage, String omnitureCode);

        void onContentReady(long time);

        void onLocationError();

        void onMetadataNotAvailable();

        void onPidExpired();

        void onInvalidToken();

        void onCastVideoChanged(Video v);

        void onVideoLoadFailure();

        void onPlayerReady();

        void onUserNotAuthorized();

        void onLiveInitializationError(String messageKey, String omnitureCode);

        void onNotAuthorized();

        void onPlayerInitialized();

        void onGeoZipNotRecognized(String zip);
    }

    /**
     * Content hooks. onProgress receives whole seconds and getDuration(). onNewProgram must invoke
     * the supplied function with player data for the new program to be authorized.
     */
    public interface ContentPlaybackCallback {
        void onSleAuthorized();

        void onLiveAuthorized(@NonNull String channelId, String tmsId, String externalAdId);

        void onProgress(int currentSeconds, long totalSeconds);

        void onEndCard();

        void onBufferingEnded();

        void onContentEnded();

        void onBufferingStarted();

        void onContentPlaying();

        void onCastPlaying();

        void onNewProgram(@NonNull String channelId, @NonNull String tmsId, @Nullable String externalAdId, @NonNull Function1<VideoPlayerData2, Unit> authorizeProgram);
    }

    /**
     * onError receives the "video" screen name with an analytics event built from a Cloudpath or
     * auth error.
     */
    public interface PlaybackStatusCallback {
        void onPlaying();

        void onPaused();

        void onError(String screenName, AnalyticsErrorEvent category);

        void onCaptionsOn(String language);

        void onCaptionsOff();
    }

    /**
     * onAdProgress receives remaining seconds, the break duration, the current ad's index and the
     * total ad count from the last break data.
     */
    public interface AdBreakCallback {
        void onAdPointsReceived(AdBreakCollection adBreakCollection);

        void onMicrositeOpened();

        void onAdProgress(int remainingTime, int totalTime, int adIndex, int totalAds);

        void onAdBreakStarted(AdBreak breakData);

        void onAdBreakEnded(AdBreak breakData);

        void onAdStarted(AdBreakInstance breakData);

        void onAdEnded(AdBreakInstance breakData);

        void onMicrositeClosed();

        void onPauseAdShown(String pauseHtml);
    }

}
