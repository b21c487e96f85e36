/*
 * Drives one video play for the host app, from config loading through player set-up, playback
 * control and teardown. loadConfiguration fetches and parses the player config, then
 * onConfigLoadSuccess builds the module manager and sets up analytics and Chromecast. playVideo
 * reads the request into shared fields, and init picks a player module and fills the media item.
 * It then either opens a concurrency session or goes straight to getAmazonBidding, which hands off
 * to videoPlayer, whose callback creates the view and may auto-play. Fields such as player,
 * currentCPMediaItem, eventID, channelID and resumeFromSec are shared by these steps, by the
 * broadcast receivers and by the Chromecast listeners, which swap the player between local and
 * cast modules. playerStateTracker records which steps a play has reached, and playerStop unwinds
 * them.
 */
package com.cylara.cpc.core;

import static com.cylara.cpc.cloudpathshared.CloudpathShared.sendBroadcastWithEvent;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.mediarouter.app.MediaRouteButton;

import com.comscore.Analytics;
import com.comscore.PublisherConfiguration;
import com.cylara.commonui.R;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.Gson;
import com.moat.analytics.mobile.nbz.MoatAnalytics;
import com.moat.analytics.mobile.nbz.MoatOptions;
import com.cylara.android.player_config.model.PlayerConfigEnvironment;
import com.cylara.cpc.adobeConcurrency.ConcurrencyHeartbeat;
import com.cylara.cpc.adobeConcurrency.ConcurrencyInit;
import com.cylara.cpc.adobeConcurrency.ConcurrencyTerminate;
import com.cylara.cpc.chromecast.ChromecastData;
import com.cylara.cpc.cloudpathshared.AmazonAdvertisingId;
import com.cylara.cpc.cloudpathshared.CloudpathError;
import com.cylara.cpc.cloudpathshared.CloudpathShared;
import com.cylara.cpc.cloudpathshared.CloudpathShared.CPChromecastSession;
import com.cylara.cpc.cloudpathshared.CloudpathShared.CPChromecastState;
import com.cylara.cpc.cloudpathshared.CloudpathShared.CPContentLoadStatus;
import com.cylara.cpc.cloudpathshared.CloudpathShared.CPErrorContentType;
import com.cylara.cpc.cloudpathshared.CloudpathShared.CPErrorObserver;
import com.cylara.cpc.cloudpathshared.CloudpathShared.CPEventType;
import com.cylara.cpc.cloudpathshared.GoogleAdvertisingId;
import com.cylara.cpc.conviva.ConvivaPayload;
import com.cylara.cpc.conviva.ConvivaSingleton;
import com.cylara.cpc.core.analytics.CloudpathAudienceManager;
import com.cylara.cpc.core.config.AudienceManager;
import com.cylara.cpc.core.config.CPCConfig;
import com.cylara.cpc.core.config.Comscore;
import com.cylara.cpc.core.config.Concurrency;
import com.cylara.cpc.core.config.ConvivaConfig;
import com.cylara.cpc.core.config.EpisodeTrial;
import com.cylara.cpc.core.config.GlobalConfig;
import com.cylara.cpc.core.config.ModuleConfig;
import com.cylara.cpc.core.config.Nielsen;
import com.cylara.cpc.core.exceptions.ModuleManagerException;
import com.cylara.cpc.core.launchdarkly.LaunchDarklyManager;
import com.cylara.cpc.core.model.CPMediaItem;
import com.cylara.cpc.core.model.Channel;
import com.cylara.cpc.core.model.ChannelAdIds;
import com.cylara.cpc.core.model.ClosedCaptionsFormat;
import com.cylara.cpc.core.model.CpcMVPD;
import com.cylara.cpc.core.model.PlayerData;
import com.cylara.cpc.core.model.PlayerDataFer;
import com.cylara.cpc.core.model.PlayerDataLive;
import com.cylara.cpc.core.model.PlayerDataSle;
import com.cylara.cpc.core.model.PlayerDataVod;
import com.cylara.cpc.core.module.ModuleManager;
import com.cylara.cpc.core.nielsen.NielsenConfigData;
import com.cylara.cpc.core.nielsen.NielsenDataMapperKt;
import com.cylara.cpc.core.nielsen.NielsenTracking;
import com.cylara.cpc.core.nielsen.NielsenTrackingImpl;
import com.cylara.cpc.core.state.PlayerState;
import com.cylara.cpc.core.state.PlayerStateTracker;
import com.cylara.cpc.core.state.PlayerStopReason;
import com.cylara.cpc.core.utils.ExecutionTracker;
import com.cylara.cpc.core.utils.ScreenStateBroadcastReceiver;
import com.cylara.cpc.metadata.AccessMetadataResponse;
import com.cylara.cpc.metadata.MetaDataVOD;
import com.cylara.cpc.player.AmazonBiddingWrapperKt;
import com.cylara.cpc.player.CPCPlayer;
import com.cylara.cpc.player.CPCPlayer.OnVideoPlayerInitialisedCallback;
import com.cylara.cpc.player.PlaybackPayload;
import com.cylara.cpc.player.PlaybackPayloadKt;
import com.cylara.cpc.player.PlaybackStateMeta;
import com.cylara.cpc.player.analytics.nielsen.NielsenGatewayImpl;
import com.cylara.cpc.player.cvsdk.SkyPlayer;
import com.cylara.cpc.player.helper.PlayerTrack;
import com.cylara.cpc.player.ottchromecast.OTTCastPlayer;

import app.AppInitializer;

import d8.AmazonBiddingResponse;
import d8.EmptyAmazonBiddingResponse;

import logging.Logger;

import java.util.Objects;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import app.privacy.DevSettingsPrefs;

import l8.ConfigLoader;
import l8.EndCardItem;

import ll.ConcurrencyTasks;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;

import org.json.JSONException;

import retrofit2.HttpException;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import timber.log.Timber;

public class PlayerController {
    private final static String TAG = "Player-Controller";
    /**
     * Content-type strings compared against playerData.getContentType(); either one makes
     * getAmazonBidding skip the bid request, and SLE also sends playVideoInternal down
     * initAndPLaySle.
     */
    private final static String ENTITY_TYPE_FER = "FER";
    private final static String ENTITY_TYPE_SLE = "SLE";
    /**
     * Keys under which the concurrency requests are held in disposables; the heartbeat key is what
     * cancelConcurrencyHB and terminateConcurrency pass to cancel, so the periodic pings can be
     * stopped on their own.
     */
    private static final int ID_CCR_INIT = 1;
    private static final int ID_CCR_PING = 2;
    private static final int ID_CCR_HEARTBEAT = 3;
    private static final int ID_CCR_TERMINATE = 4;
    private final Gson gson = new Gson();
    /**
     * Concurrency responses are observed on this main-thread scheduler, so their callbacks can
     * update controller fields and call getAmazonBidding directly.
     */
    private final Scheduler uiScheduler = AndroidSchedulers.mainThread();
    /**
     * Context handed to player.init and createPlayer, set by setPlayerView or
     * setChromecastSenderPlayerView; the context field below is the application context from
     * loadConfiguration, used for broadcasts, preferences and requests.
     */
    private Context videoContext;
    private Context context;
    private Application application;
    /**
     * Start offset in seconds for the next player.init. It is filled from the resumeFromKey option
     * or from the current position when a cast session starts or ends, and playerStop resets it to
     * 0.
     */
    private int resumeFromSec;
    private boolean muteOnStart;
    private String videoScreen;
    private PlayerData playerData;
    private ModuleManager moduleManager;
    private String serviceZip;
    /**
     * Kept as Object because PlayerData hands it over untyped. getLocation passes it on only when
     * it is an android.location.Location, while setGeoZip and the error reports receive the raw
     * value.
     */
    private Object geoLocation;
    private String channelID;
    /**
     * The active player module. init, preInit and the Chromecast paths replace it; only releaseCPC
     * sets it back to null.
     */
    private CPCPlayer player = null;
    private ViewGroup playerView;
    private CPCConfig currentCPCConfig;
    private VideoPlayerCallback videoPlayerCallback;
    private PlayerStartCallback mPlayerStartCallback;
    /**
     * Metadata for the item being played, rebuilt for each play and read by init, the concurrency
     * requests and the error reports. playerStop sets it to null, so code reached after a stop
     * must expect null.
     */
    private CPMediaItem currentCPMediaItem;
    /**
     * Event type of the current play, compared against "Live", "Record" and "FreeRecord". Several
     * methods declare a local or parameter with the same name, which shadows this field inside
     * them.
     */
    private String eventID = null;
    private CpcMVPD mvpd;
    private boolean isNBCProfile;
    private String resourceID;
    private PlayerConfigEnvironment environment = PlayerConfigEnvironment.Prod;
    private boolean autoPlay;
    /**
     * Tracks mute() and unMute() so that play() can start muted; videoPlayer resets it to false
     * before each player.init.
     */
    private boolean isControllerMuted = false;
    private boolean overrideSettings = false;
    private Comscore comscore;
    /**
     * Set per play from the mutedAutoPlay option, and only when an externalURL option is also
     * present; any one of muteOnStart, isControllerMuted or this flag makes play() start muted.
     */
    private boolean mutedAutoPlay = false;
    /**
     * True once a concurrency session is open. playerPause, playerResume and playerStop read it to
     * decide whether to cancel, resume or terminate the heartbeat.
     */
    private boolean isInConcurrency;
    private ArrayList<View> friendlyObstruction;
    private NielsenTracking nielsenTracking;
    private CastSession mCastSession;
    private WeakReference<CastContext> mCastContextRef;
    private CastStateListener mCastStateListener;
    private ChromecastSessionManager chromecastSessionManager;
    /**
     * Set by playerPause(true) and cleared by playerResume, playVideo and playerStop; while it is
     * set, the init callback in videoPlayer skips auto-play.
     */
    private boolean isCurrentlyInBackground;
    private boolean isExpandedControlsOpen;
    private boolean isResumingFromChromecast;
    /**
     * True only while playerStop runs its stop and unregister steps; checkIfPlayerStopped polls it
     * before an IDM trial play starts.
     */
    private boolean isPlayerStopping = false;
    private final ConcurrencyTasks disposables = new ConcurrencyTasks();
    /**
     * Holds the config fetch, analytics set-up and bid requests. playerStop clears it, which drops
     * a pending bid, so videoPlayer is not reached for a stopped play.
     */
    private final CompositeDisposable networkDisposables = new CompositeDisposable();
    private boolean isPrefetching = false;
    /**
     * Set by addChromecastListeners after a registration so that later calls do nothing; volatile,
     * so a write is visible to every thread that reads it.
     */
    private volatile boolean areChromecastListenersAdded = false;
    /**
     * History of the steps a play has reached. init, preInitPlayer, playVideo and initAndPlayLive
     * branch on it, and playerStop and releaseCPC clear it.
     */
    private PlayerStateTracker playerStateTracker = new PlayerStateTracker();
    /**
     * Set by playerStop so that play() and playVideoInternal do nothing for a stopped session.
     * playVideo, onNewProgramAuthorized and the module-selection branch of init clear it again.
     */
    private boolean dontProceedAsyncLoad = false;
    private MetaDataVOD.CompletionListener metaDataVODCompletionListener;
    /**
     * Registered in init for the local BionicNewProgram action and unregistered in playerStop. It
     * forwards the tmsId extra to videoPlayerCallback, or an empty string when the extra is
     * missing, so it relies on playVideo having set the callback.
     */
    private final BroadcastReceiver newProgramObserver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String tmsId = intent.getStringExtra("tmsId");
            Logger.info(TAG, "[onNewProgram] #newProgram; tmsId: %s", tmsId);
            videoPlayerCallback.onNewProgram(tmsId != null ? tmsId : "");
        }
    };
    /**
     * Registered in init under the SCREEN_OFF action; when it fires, the whole play is torn down
     * through playerStop with the ScreenTurnedOff reason.
     */
    private final ScreenStateBroadcastReceiver screenStateObserver = new ScreenStateBroadcastReceiver(() -> {
        Logger.debug(TAG, "[screenStateObserver] #screenState; OFF");
        playerStop(new PlayerStopReason.Error("ScreenTurnedOff"));
    });
    /**
     * Registered in init and unregistered in playerStop; decides which CPErrorObserver broadcasts
     * end the current play.
     */
    private final BroadcastReceiver mErrorObserver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // The error kind travels in the extras under the CPErrorObserver event name as its
                // key; an extra of any other type is ignored.
                if (bundle.get(CPEventType.CPErrorObserver.toString()) instanceof CPErrorObserver) {
                    final CPErrorObserver errorObserver = (CPErrorObserver) bundle.get(CPEventType.CPErrorObserver.toString());

                    switch (errorObserver) {
                        // Authorization failures are only reported to Conviva as a non-fatal
                        // error, and the player keeps running.
                        case CloudPathErrorAuthorization: {
                            bundle.getSerializable("data");

                            ConvivaSingleton.getInstance().convivaErrorReporting(CPErrorObserver.CloudPathErrorAuthorization, false);
                            break;
                        }
                        // Manifest, load, playback, null-argument and ExoPlayer failures stop the
                        // play, with the error's name as the stop reason; every other error kind
                        // falls through to the default branch and is ignored here.
                        case CloudpathErrorManifestRequestFailed:
                        case CloudpathErrorExternalVODContentLoadFailure:
                        case CloudpathErrorVideoLoadPlayback:
                        case CloudpathErrorVideoPlayback:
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
                            playerStop(new PlayerStopReason.Error(errorObserver.toString()));
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    };
    /**
     * Main-looper handler that checkIfPlayerStopped uses to poll every 100 ms.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Writes the session id, particle id and ad base URL into static CloudpathShared fields, so
     * they are shared process-wide and a later controller overwrites them. Only the environment
     * stays per instance; loadConfiguration passes it to ConfigLoader.
     */
    public PlayerController(String adAdmBaseUrl, String appSessionId, String mParticleId,
                            PlayerConfigEnvironment environment) {

        Logger.info(TAG, "<init> appSessionId: %s, mParticleId: %s, environment: %s, this: %s", appSessionId, mParticleId, environment, this);
        CloudpathShared.appSessionId = appSessionId;
        CloudpathShared.mParticleId = mParticleId;
        CloudpathShared.adAdmBaseUrl = adAdmBaseUrl;
        this.environment = environment;
    }

    /**
     * Registers the listeners built by setupCastListeners on the weakly held CastContext. The flag
     * ends true only when the state listener was added and a session listener existed. An
     * IllegalStateException from getSessionManager is logged and leaves the value set by the
     * state-listener step. Once the flag is true, later calls return at once.
     */
    private void addChromecastListeners() {
        if (mCastContextRef != null &&
                mCastContextRef.get() != null && !areChromecastListenersAdded) {
            CastContext castContext = mCastContextRef.get();
            boolean listenersAdded;
            if (mCastStateListener != null) {
                castContext.addCastStateListener(mCastStateListener);
                listenersAdded = true;
            } else {
                listenersAdded = false;
            }
            try {
                SessionManager sessionManager = castContext.getSessionManager();
                if (chromecastSessionManager != null) {
                    sessionManager.addSessionManagerListener(chromecastSessionManager, CastSession.class);
                } else {
                    listenersAdded = false;
                }
            } catch (IllegalStateException e) {
                Logger.error(TAG, "[addChromecastListeners] #chromecast; could not getSessionManager. Exception: %s", e);
            }
            Timber.d("---- addChromecastListeners: %s", listenersAdded);
            areChromecastListenersAdded = listenersAdded;
        }
    }

    /**
     * Stores the new request and caches its zip and geolocation; init later passes them to the
     * player through getServiceZip and getGeoLocation.
     */
    private void applyPlayerData(PlayerData playerData) {
        this.playerData = playerData;
        serviceZip = playerData.getServiceZip();
        geoLocation = playerData.getGeoLocation();
    }

    /**
     * Stops only the periodic pings. The concurrency session stays open, so resumeConcurrency can
     * continue it.
     */
    private void cancelConcurrencyHB() {
        Logger.debug(TAG, "[cancelConcurrencyHB] #ccr; no args");
        disposables.cancel(ID_CCR_HEARTBEAT);
    }

    /**
     * Runs the callback once no stop is in progress. When isPlayerStopping is false it runs at
     * once; otherwise a main-thread runnable re-posts itself every 100 ms until the flag clears.
     * Exceptions from the callback are logged, not thrown.
     */
    private void checkIfPlayerStopped(CheckIfPlayerStoppedCallback callback) {
        Logger.debug(TAG, "[checkIfPlayerStopped] isPlayerStopping: " + isPlayerStopping);
        if (isPlayerStopping) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isPlayerStopping) {
                        try {
                            callback.onPlayerStopped();
                        } catch (Exception e) {
                            Logger.error(TAG, "[checkIfPlayerStopped] Callback execution failed.", e);
                        }
                    } else {
                        // Re-posting the same Runnable keeps the poll going. For example, a stop
                        // that takes 250 ms is first seen finished on the third check, about 300
                        // ms after the call.
                        mainHandler.postDelayed(this, 100);
                    }
                }
            }, 100);
        } else {
            try {
                callback.onPlayerStopped();
            } catch (Exception e) {
                Logger.error(TAG, "[checkIfPlayerStopped] Direct callback execution failed.", e);
            }
        }
    }

    /**
     * Used when a cast session starts with no local player to hand over. It loads the dummy module
     * named in the Chromecast config as the player, releases any previous player and initialises
     * the new one with a minimal payload. A ModuleManagerException is thrown before player is
     * reassigned, so player stays unchanged and the error is only logged.
     */
    private void createDummyPlayerForChromecast() {
        Logger.debug(TAG, "[createDummyPlayerForChromecast] #conviva; #ChromecastDebug; isResumed: %s", false);
        try {
            String moduleName = currentCPCConfig.getGlobalConfig().getChromecast().getDummyModule();
            com.cylara.cpc.core.module.Module module = moduleManager.getModuleByIdforChromeCast(moduleName);
            CPCPlayer oldPlayer = player;
            CPCPlayer newPlayer = player = (CPCPlayer) module;
            Logger.verbose(TAG, "[createDummyPlayerForChromecast] #conviva; #ChromecastDebug; newPlayer: %s, oldPlayer: %s", newPlayer, oldPlayer);
            if (oldPlayer != null) {
                Logger.warn(TAG, "[createDummyPlayerForChromecast] #conviva; #ChromecastDebug; oldPlayer is not null: %s", oldPlayer);
                oldPlayer.releaseCPC();
            }
            initDummyPlayerController();
        } catch (ModuleManagerException e) {
            Logger.error(TAG, "[createDummyPlayerForChromecast] #%s; #conviva; #ChromecastDebug; failed: %s", "CPC", e);
        }
    }

    /**
     * Substring match, not equality: id "abc-east" matches the entry "abc". A null id, a null list
     * or an empty list gives false.
     */
    private boolean existInList(String[] channelList, String id) {
        if (id != null && channelList != null) {
            for (String item : channelList) {
                if (id.contains(item)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Last step before videoPlayer. SLE, FER and Live plays skip bidding and continue at once with
     * an empty response. Other plays request a bid on the io scheduler and continue on the main
     * thread: success passes the response on, and failure passes an empty response, so a failed
     * bid never blocks playback. eventID must be non-null because of the equals call.
     */
    private void getAmazonBidding(String eventID, String externalAdvertiseID, int resumeFromSec) {
        if (Objects.equals(playerData.getContentType(), ENTITY_TYPE_SLE) || Objects.equals(playerData.getContentType(), ENTITY_TYPE_FER) || eventID.equals("Live")) {
            // The return keeps the bid request below from running for these content types.
            videoPlayer(eventID, externalAdvertiseID, resumeFromSec, new EmptyAmazonBiddingResponse());
            return;
        }
        playerStateTracker.trackState(PlayerState.GettingAmazonBidding.INSTANCE);
        // Held in networkDisposables, so playerStop's clear() cancels a bid still in flight and
        // videoPlayer is then not called. The tracker records GotAmazonBidding on both success and
        // error, so the history looks the same either way.
        networkDisposables.add(AmazonBiddingWrapperKt.getAmazonBidding(context, currentCPCConfig.getGlobalConfig().getAmazonBidding(), networkDisposables, playerData)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(it -> Logger.debug(TAG, "[getAmazonBidding] eventID: %s, externalAdvertiseID: %s", eventID, externalAdvertiseID))
                .doOnSuccess(response -> {
                    Logger.verbose(TAG, "[getAmazonBidding] succeed: %s", response);
                    playerStateTracker.trackState(PlayerState.GotAmazonBidding.INSTANCE);
                })
                .doOnError(error -> {
                    Logger.error(TAG, "[getAmazonBidding] failed: %s", error);
                    playerStateTracker.trackState(PlayerState.GotAmazonBidding.INSTANCE);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bidResponse -> videoPlayer(eventID, externalAdvertiseID, resumeFromSec, bidResponse),
                        error -> videoPlayer(eventID, externalAdvertiseID, resumeFromSec, new EmptyAmazonBiddingResponse())));
    }

    /**
     * Returns the WebView user agent. If that throws, it builds "<app label> <app version>
     * (<device model>,<SDK int>)" instead. loadConfiguration calls it off the main thread and
     * stores the result in CloudpathShared.userAgent.
     */
    private String getDefaultUserAgent() {
        try {
            return WebSettings.getDefaultUserAgent(context);
        } catch (Exception e) {
            return context.getString(context.getApplicationInfo().labelRes) + " " +
                    CloudpathShared.getAppVersion(context) + " (" + Build.MODEL + "," + Build.VERSION.SDK_INT + ")";
        }
    }

    /**
     * Narrows the untyped geoLocation: a Location passes through, and anything else, such as a zip
     * string, gives null.
     */
    private Location getLocation() {
        return this.geoLocation instanceof Location ? (Location) this.geoLocation : null;
    }

    /**
     * Both MVPD accessors return null when no MVPD is set; initAndPlayLive and playVideoInternal
     * treat a null shared id as not authenticated.
     */
    private String getMvpdAdvertisingKey() {
        return mvpd == null ? null : mvpd.getAdvertisingKey();
    }

    private String getMvpdId() {
        return mvpd == null ? null : mvpd.getId();
    }

    private String getResourceID() {
        return resourceID;
    }

    /**
     * Binds the current request to a player and starts the async set-up chain. It returns the
     * player, or null when no module could be chosen or no player exists; player.init itself
     * finishes later, in videoPlayer's callback. The caller must have built currentCPMediaItem,
     * because the concurrency check below reads it without a null check.
     */
    private CPCPlayer init(String externalAdvertiseID) {
        ExecutionTracker.Companion.start("playerController init() main thread method execution");
        Logger.debug(TAG, "[init] #conviva; channelID: %s, eventID: %s, externalAdvertiseID: %s, resumeFromSec: %s", channelID, eventID, externalAdvertiseID, resumeFromSec);
        // A new module is chosen only when the history shows a player was already initialised.
        // Otherwise the player field is used as it stands, for example the one chosen by
        // preInitPlayer.
        if (playerStateTracker.isStateInHistory(PlayerState.PlayerInitialized.INSTANCE)) {
            dontProceedAsyncLoad = false;
            String playerModuleKey = currentCPCConfig.getChannelById(channelID).getPlayerModuleForEventType(eventID);
            Logger.verbose(TAG, "[init] #conviva; playerModuleKey: %s", playerModuleKey);
            if (playerModuleKey == null && currentCPCConfig.getGlobalConfig().getPlayerModule() == null) {
                // Stack index 2 is the frame that called init (0 is getStackTrace, 1 is init), so
                // codeLocation names the caller as "class|line".
                String codeLocation = Thread.currentThread().getStackTrace()[2].getClassName() + "|" +
                        Thread.currentThread().getStackTrace()[2].getLineNumber();
                CPErrorObserver errorObserver = CPErrorObserver.CloudpathErrorModuleNotAvailable;
                CloudpathError cloudpathError = new CloudpathError(errorObserver, "",
                        codeLocation, "",
                        getGeoLocation() != null ? getGeoLocation() : "",
                        currentCPMediaItem != null && currentCPMediaItem.getGuid() != null ? currentCPMediaItem.getGuid() : "",
                        CloudpathShared.getContentType(eventID, currentCPMediaItem), null);
                sendBroadcastWithEvent(context, CPEventType.CPErrorObserver, errorObserver, cloudpathError);
                // A null return makes the callers report onPlayerInitializationFailed or leave
                // player null.
                return null;
            }
            // Per-event module first, then the global default. For example, an event with no entry
            // in the channel falls back to the global player module.
            if (playerModuleKey == null) {
                playerModuleKey = currentCPCConfig.getGlobalConfig().getPlayerModule();
            }

            com.cylara.cpc.core.module.Module module;
            boolean isChromecastConnected = ChromecastData.getInstance().isChromecastConnected();
            Logger.verbose(TAG, "[init] #ChromecastDebug; isChromecastConnected: %s, playerModuleKey: %s", isChromecastConnected, playerModuleKey);
            // While a cast device is connected, the cast variant of the module is loaded, so the
            // same key yields a receiver-side player.
            if (isChromecastConnected) {
                module = moduleManager.getModuleByIdforChromeCast(playerModuleKey);
            } else {
                module = moduleManager.getModuleById(playerModuleKey);
            }
            CPCPlayer oldPlayer = player;
            CPCPlayer newPlayer = player = (CPCPlayer) module;
            playerStateTracker.trackState(PlayerState.PlayerDefined.INSTANCE);
            Logger.verbose(TAG, "[init] newPlayer: %s, oldPlayer: %s", newPlayer, oldPlayer);
            // The new player is assigned before the old one is released, so player never points at
            // a released instance.
            if (oldPlayer != null) {
                Logger.warn(TAG, "[init] oldPlayer is not null: %s", oldPlayer);
                oldPlayer.releaseCPC();
            }
        }
        // Recorded on both paths, including when the module-selection block was skipped.
        playerStateTracker.trackState(PlayerState.Initialize.INSTANCE);
        // With no player, every configuration step and the async chain are skipped, and null is
        // returned.
        if (player != null) {
            playerStateTracker.trackState(PlayerState.PlayerSettingMetadata.INSTANCE);
            Channel channel = currentCPCConfig.getChannelById(channelID);
            String jwtToken = playerData != null ? playerData.getJwtToken() : null;
            String accessName = null;
            // Only live requests carry a stream access name; for other types setStreamAccessName
            // is not called.
            if (playerData instanceof PlayerDataLive) {
                accessName = ((PlayerDataLive) playerData).getStreamAccessName();
            }
            player.setJwtToken(jwtToken);
            if (accessName != null) {
                player.setStreamAccessName(accessName);
            }
            player.setMvpdId(getMvpdId());
            player.setMvpdAdvertisingKey(getMvpdAdvertisingKey());
            if (currentCPCConfig.getGlobalConfig() != null) {
                player.globalConfig(currentCPCConfig.getGlobalConfig());
            }
            player.setChannel(channel);

            // Completes the media item before handing it to the player: the MVPD, the Nielsen
            // demographic id and opt-out status when tracking exists, the ad load type and model
            // from the module's specific config, and the ratings base URL.
            if (currentCPMediaItem != null) {
                currentCPMediaItem.setMvpd(mvpd);
                if (nielsenTracking != null) {
                    currentCPMediaItem.setNielsenDemographicId(nielsenTracking.getDemographicId());
                    currentCPMediaItem.setNielsenOptOutStatus(nielsenTracking.getOptOutStatus());
                }
                String playerModuleKey = channel.getPlayerModuleForEventType(eventID);
                com.cylara.cpc.core.config.Module selectedModule = moduleManager.getModuleConfigById(playerModuleKey);
                ModuleConfig config = selectedModule.getSpecificConfig().getConfig();

                if (currentCPCConfig.getGlobalConfig() != null) {
                    if (config != null) {
                        currentCPMediaItem.setNielsenAdLoadType(config.getAdLoadType());
                        currentCPMediaItem.setNielsenAdModel(config.getAdModel());
                    }
                    if (currentCPCConfig.getGlobalConfig().getRatings() != null) {
                        currentCPMediaItem.setRatingBaseUrl(currentCPCConfig.getGlobalConfig().getRatings().getBaseUrl());
                    }
                }
                player.setMediaItem(currentCPMediaItem);
                // Live plays get no metadata broadcast; any other non-empty event id announces the
                // completed item under the mediaMetadata key.
                if (!TextUtils.isEmpty(eventID) && !eventID.equals("Live")) {
                    HashMap<String, CPMediaItem> mediaItemHashMaps = new HashMap<>();
                    mediaItemHashMaps.put("mediaMetadata", currentCPMediaItem);
                    CloudpathShared.sendBroadcastWithEvent(context, CPEventType.CPContentLoadStatus, CPContentLoadStatus.CPContentLoadStatusMediaMetadata, mediaItemHashMaps);
                }
            }

            Object geoLocation = getGeoLocation();
            player.setGeoZip(geoLocation);
            // Zip and geolocation come from the last applyPlayerData call.
            player.setServiceZip(getServiceZip());

            // An empty list, which playVideoInternal uses when the option is missing, leaves the
            // player's obstruction list untouched.
            if (friendlyObstruction != null && !friendlyObstruction.isEmpty()) {
                player.adFriendlyObstructions(friendlyObstruction);
            }
            playerStateTracker.trackState(PlayerState.PlayerMetadataWasSet.INSTANCE);
            // Receivers are registered only after the player is configured; playerStop unregisters
            // the new-program and error receivers.
            if (context != null) {
                LocalBroadcastManager.getInstance(context)
                        .registerReceiver(mErrorObserver, new IntentFilter(CPEventType.CPErrorObserver.toString()));
                LocalBroadcastManager.getInstance(context)
                        .registerReceiver(newProgramObserver, new IntentFilter("BionicNewProgram"));
                LocalBroadcastManager.getInstance(context)
                        .registerReceiver(screenStateObserver, new IntentFilter("android.intent.action.SCREEN_OFF"));
            }

            // Concurrency opens only when all six conditions hold: it is enabled in config, in the
            // MVPD and by the LaunchDarklyManager flag; no cast device is connected or the play is
            // resuming from one; the media is locked; and the play is not an IDM trial. An IDM
            // trial play from internalPlayVideoWithIDMTrial therefore always goes straight to
            // bidding.
            Concurrency concurrency = currentCPCConfig.getGlobalConfig().getConcurrency();
            boolean isEnabledInConfig = concurrency != null && concurrency.isEnableConcurrency();
            boolean isEnabledInMVPD = currentCPMediaItem.getMvpd() != null && currentCPMediaItem.getMvpd().isConcurrencyFlowEnable();
            boolean isEnabledInLD = LaunchDarklyManager.getConcurrencyMonitoring();
            boolean isNoChromecast = !ChromecastData.getInstance().isChromecastConnected() || isResumingFromChromecast;
            boolean isMediaLocked = currentCPMediaItem.isLocked();
            boolean isMediaInIDMTrial = currentCPMediaItem.getisInIDMTrial();

            boolean canEnableConcurrency = isEnabledInConfig
                    && isEnabledInMVPD
                    && isEnabledInLD
                    && isNoChromecast
                    && isMediaLocked
                    && !isMediaInIDMTrial;

            // Both paths end in getAmazonBidding, because initConcurrency calls it on success and
            // on failure, so a concurrency rejection never blocks playback.
            if (canEnableConcurrency) {
                initConcurrency(externalAdvertiseID);
            } else {
                Logger.warn(TAG, "[init] #ccr; skip concurrency " +
                                "(enabledInConfig: %s, enabledInMVPD: %s, enabledInLD: %s, noChromecast: %s, mediaLocked: %s, mediaInIdm: %s)",
                        isEnabledInConfig, isEnabledInMVPD, isEnabledInLD, isNoChromecast, isMediaLocked, isMediaInIDMTrial);
                getAmazonBidding(eventID, externalAdvertiseID, resumeFromSec);
            }
        }
        ExecutionTracker.Companion.end("playerController init() main thread method execution");
        return player;
    }

    /**
     * Builds a non-live media item from the request and runs init. Success is reported as soon as
     * init returns a player, before player.init has finished; a null result is reported as a
     * failure.
     */
    private void initAndPLaySle(PlayerData playerData) {
        currentCPMediaItem = new CPMediaItem(playerData, playerData.getEventID(), false);
        currentCPMediaItem.setExternalAdvertiseId(playerData.getExternalAdId());
        currentCPMediaItem.setOverrideSettings(overrideSettings);
        currentCPMediaItem.setVideoScreen(videoScreen);
        currentCPMediaItem.setMuteOnStart(isMuteOnStart());
        // Announces the verified token before init, so listeners see it ahead of the metadata
        // broadcast that init sends.
        CloudpathShared.sendBroadcastWithEvent(context, CPEventType.CPContentLoadStatus, CPContentLoadStatus.CPContentLoadStatusAuthZTokenVerified, null);
        player = init(playerData.getExternalAdId());
        if (player == null) {
            videoPlayerCallback.onPlayerInitializationFailed(
                    new Exception("Failed initializing player in PlayerController after MetaDataVOD check"));
        } else {
            videoPlayerCallback.onPlayerInitializationSuccess();
        }
    }

    /**
     * Same set-up as the SLE path; it serves FER, VOD and any other non-SLE content. Only a null
     * player is reported here; no success callback is sent from this method.
     */
    private void initAndPLayVod(PlayerData playerData) {
        currentCPMediaItem = new CPMediaItem(playerData, playerData.getEventID(), false);
        currentCPMediaItem.setExternalAdvertiseId(playerData.getExternalAdId());
        currentCPMediaItem.setOverrideSettings(overrideSettings);
        currentCPMediaItem.setVideoScreen(videoScreen);
        currentCPMediaItem.setMuteOnStart(isMuteOnStart());
        CloudpathShared.sendBroadcastWithEvent(context, CPEventType.CPContentLoadStatus, CPContentLoadStatus.CPContentLoadStatusAuthZTokenVerified, null);
        player = init(playerData.getExternalAdId());
        if (player == null) {
            videoPlayerCallback.onPlayerInitializationFailed(
                    new Exception("Failed initializing player in PlayerController after MetaDataVOD check"));
        }
    }

    /**
     * Builds a live media item and marks it authenticated when the shared MVPD id is set. It stops
     * before init if the last tracked state is PlayerStopped, and turns an exception from init
     * into onPlayerInitializationFailed.
     */
    private void initAndPlayLive(String channelID, String externalAdvertiseID) {
        Logger.debug(TAG, "[initAndPlay] #xy; #getLeapPidToPlay; channelId: '%s', externalAdId: '%s', isLive: %s", channelID, externalAdvertiseID, true);
        currentCPMediaItem = new CPMediaItem(playerData, externalAdvertiseID, true);
        currentCPMediaItem.setExternalAdvertiseId(externalAdvertiseID);
        currentCPMediaItem.setAuthenticated(CloudpathShared.mvpdId != null);
        currentCPMediaItem.setIsNBCProfile(isNBCProfile);
        if (playerStateTracker.getLastState() instanceof PlayerState.PlayerStopped) {
            Logger.debug(TAG, "[initAndPlay] player already stopped, aborting initAndPlayLive");
            return;
        }
        try {
            player = init(externalAdvertiseID);
        } catch (Exception e) {
            Logger.error(TAG, "[initAndPlay] #xy; #getLeapPidToPlay; channelId: '%s', externalAdId: '%s', isLive: %s; Exception: %s", channelID, externalAdvertiseID, true, e);
            if (videoPlayerCallback != null) {
                videoPlayerCallback.onPlayerInitializationFailed(
                        new Exception("Failed initializing live player in PlayerController with init method"));
            }
        }
    }

    /**
     * Opens the concurrency session, then moves on to bidding whatever the outcome. On success it
     * sets isInConcurrency, stores the response as the config's location header, and starts
     * heartbeats when the LaunchDarklyManager flag allows. On failure the play continues without
     * concurrency.
     */
    private void initConcurrency(String externalAdvertiseID) {
        playerStateTracker.trackState(PlayerState.PlayerGettingConcurrency.INSTANCE);
        ExecutionTracker.Companion.start("[ExecutionTracker] PlayerController concurrency check");
        Concurrency concurrency = currentCPCConfig.getGlobalConfig().getConcurrency();
        ExecutionTracker.Companion.start("init() concurrencyTracker init");
        Logger.debug(TAG, "[initConcurrency] #ccr; concurrency: %s, currentCPMediaItem: %s", concurrency, currentCPMediaItem);
        disposables.add(ID_CCR_INIT, new ConcurrencyInit(context, concurrency, currentCPMediaItem).execute()
                .observeOn(uiScheduler)
                .subscribe(response -> {
                    playerStateTracker.trackState(PlayerState.PlayerGotConcurrency.INSTANCE);
                    ExecutionTracker.Companion.end("[ExecutionTracker] PlayerController concurrency check");
                    Logger.verbose(TAG, "[initConcurrency] #ccr; succeed: '%s'", response);
                    isInConcurrency = true;
                    // The header is kept on the same Concurrency object that startConcurrencyHB,
                    // resumeConcurrency and terminateConcurrency pass to their requests.
                    currentCPCConfig.getGlobalConfig().getConcurrency().setLocationHeader(response);

                    if (LaunchDarklyManager.getConcurrencyMonitoringHeartbeat()) {
                        startConcurrencyHB();
                    }
                    getAmazonBidding(eventID, externalAdvertiseID, resumeFromSec);
                }, error -> {
                    playerStateTracker.trackState(PlayerState.PlayerGotConcurrency.INSTANCE);
                    ExecutionTracker.Companion.end("[ExecutionTracker] PlayerController concurrency check");
                    Logger.error(TAG, "[initConcurrency] #ccr; failed: %s", error);
                    isInConcurrency = false;
                    // isInConcurrency stays false here, so later pause, resume and stop calls send
                    // no concurrency requests.
                    Logger.warn(TAG, "[initConcurrency.onFailure] #ccr; rejected (skip error is set)");
                    getAmazonBidding(eventID, externalAdvertiseID, resumeFromSec);
                }));
    }

    /**
     * Initialises the dummy cast player with the current ids, resume offset, asset id, JWT and
     * location, but with no URL, ad id, bid or QoS panel. Initialisation failures are ignored, and
     * success is only logged.
     */
    private void initDummyPlayerController() {
        Logger.debug(TAG, "[initPlayerController] isResumed: %s, channelID: %s, eventID: %s, cloudpathPlayerData: %s",
                false, channelID, eventID, playerData);

        String assetId = playerData != null ? playerData.getAdobeResourceId() : null;
        String jwtToken = playerData != null ? playerData.getJwtToken() : null;
        boolean isProfileNbc = playerData != null && playerData.isNBCProfile();
        Boolean isprimaryStream = null;
        String programmingType = null;
        boolean isNationalStreamFailoverEnable = false;
        // Live data supplies the stream flags and VOD data the programming type; SLE and FER data
        // add nothing here.
        if (playerData instanceof PlayerDataLive) {
            isprimaryStream = ((PlayerDataLive) playerData).getAlternateStream();
            isNationalStreamFailoverEnable = ((PlayerDataLive) playerData).getFailOverStreamOnRetry();
        } else if (playerData instanceof PlayerDataVod) {
            programmingType = ((PlayerDataVod) playerData).getProgrammingType();
        }

        PlaybackPayload playbackPayload = PlaybackPayloadKt.buildPlaybackPayload(eventID != null ? eventID : "",
                channelID,
                isprimaryStream,
                isNationalStreamFailoverEnable,
                null,
                null,
                resumeFromSec,
                assetId,
                jwtToken,
                false,
                null,
                new EmptyAmazonBiddingResponse(),
                null,
                null,
                null,
                null,
                isProfileNbc,
                false,
                "",
                "",
                programmingType,
                0, 0,
                "",
                false,
                getLocation());

        player.init(videoContext, playbackPayload, nielsenTracking, new OnVideoPlayerInitialisedCallback() {
            @Override
            public void onInitializationFailed(CPErrorObserver errorObserver, Throwable error) {
                //skip error
            }

            @Override
            public void onInitialized() {
                Logger.verbose(TAG, "[initPlayerController.onInitialized] #ChromecastDebug; no args");
            }
        });
    }

    /**
     * Runs only when the config enables Chromecast with a non-empty app id. With Play services
     * available it sets the receiver id, then builds and registers the cast listeners; otherwise
     * it broadcasts CloudpathErrorGooglePlayServicesUpdateRequired with an unknown content type.
     */
    private void initialiseChromeCast() {
        int googlePlayServicesAvailable = isGoogleApiAvailable();
        if (isChromecastAvailable()) {
            if (googlePlayServicesAvailable == ConnectionResult.SUCCESS) {
                SharedPreferences prefs = context.getSharedPreferences("dev_setting_pref", Context.MODE_PRIVATE);
                String chromeCastID = prefs.getString("chromeCastId", "");
                String receiverId = currentCPCConfig.getGlobalConfig().getChromecast().getAppId();
                ChromecastData.getInstance().setApplicationReceiverId(receiverId);
                setupCastListeners(receiverId);
                addChromecastListeners();
            } else {
                String codeLocation = Thread.currentThread().getStackTrace()[2].getClassName() + "|" +
                        Thread.currentThread().getStackTrace()[2].getLineNumber();
                CPErrorObserver errorObserver = CPErrorObserver.CloudpathErrorGooglePlayServicesUpdateRequired;
                CloudpathError cloudpathError = new CloudpathError(errorObserver, null,
                        codeLocation, null, "", "",
                        CloudpathShared.getContentType("unknown", null), null);
                sendBroadcastWithEvent(context, CPEventType.CPErrorObserver, errorObserver, cloudpathError);
            }
        }
    }

    /**
     * Plays an episode-trial item. Episode trial must be enabled; VOD metadata is fetched through
     * MetaDataVOD on the thread pool, and init runs from the completion callback. When the trial
     * is off, it broadcasts CloudpathErrorIDMEpisodeTrialNotAvailable and does nothing else.
     */
    private void internalPlayVideoWithIDMTrial(PlayerData playerData, String idmid) {
        eventID = playerData.getEventID();
        channelID = playerData.getChannelId();

        String id = playerData.getChannelId();
        String eventID = playerData.getEventID();

        HashMap<String, Object> options = playerData.getOptions();
        // A non-null value is cast straight to int, so the option must hold an Integer here.
        if (options.containsKey("resumeFromKey")) {
            Object value = options.get("resumeFromKey");
            if (value != null) {
                resumeFromSec = (int) value;
            }
        }
        videoScreen = options.containsKey("videoScreen") ? (String) options.get("videoScreen") : "Normal";

        EpisodeTrial episodeTrial = currentCPCConfig.getGlobalConfig().getEpisodeTrial();
        if (episodeTrial != null && currentCPCConfig.getGlobalConfig().getEpisodeTrial().isEnable()) {
            Channel channel = currentCPCConfig.getChannelById(id);

            String playerModuleKey = channel.getPlayerModuleForEventType(eventID);
            com.cylara.cpc.core.config.Module module = moduleManager.getModuleConfigById(playerModuleKey);
            // A channel without a VOD section fails the play before any metadata request.
            if (channel.getVod() == null) {
                videoPlayerCallback.onPlayerInitializationFailed(new Exception("VOD from channel is null"));
                return;
            }
            try {
                // Sets the shared MVPD id to a fixed label for the trial, and removes every '!'
                // from the channel id before the metadata request; for example "abc!" becomes
                // "abc".
                CloudpathShared.mvpdId = "NBC Identity";
                id = id.replaceAll("[!]", "");
                CloudpathShared.sendBroadcastWithEvent(context, CPEventType.CPContentLoadStatus, CPContentLoadStatus.CloudpathLoadStatusAuthZVerifiedwithIDM, null);
                MetaDataVOD metaDataVOD = new MetaDataVOD(module, context, id, eventID, channel.getVod(), new MetaDataVOD.CompletionListener() {
                    @Override
                    public void onFinished(AccessMetadataResponse response) {
                        // Error responses are dropped without a callback. On success the item is
                        // flagged as an IDM trial, which makes init skip concurrency, and init's
                        // result becomes the player, which then receives the MVPD id and
                        // advertising key.
                        if (!response.isError()) {
                            String externalAdvertiseId = response.getExternalAdId();
                            currentCPMediaItem = new CPMediaItem(playerData, eventID, false);
                            currentCPMediaItem.setExternalAdvertiseId(externalAdvertiseId);
                            currentCPMediaItem.setisInIDMTrial(true);
                            currentCPMediaItem.setMuteOnStart(isMuteOnStart());
                            CPCPlayer existingPlayer = player;
                            CPCPlayer initializedPlayer = init(externalAdvertiseId);
                            player = initializedPlayer;
                            Logger.verbose(TAG, "[internalPlayVideoWithIDMTrial.onFinished] #MetaDataVOD; newPlayer: %s, oldPlayer: %s", player, existingPlayer);
                            player.setMvpdId(getMvpdId());
                            player.setMvpdAdvertisingKey(getMvpdAdvertisingKey());
                        }
                    }
                });
                // The thread-pool executor lets this task run beside other AsyncTasks, such as the
                // advertising-id lookup, instead of waiting in the serial queue.
                metaDataVOD.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } catch (Exception e) {
                Logger.error("CPC", String.valueOf(e));
            }
        } else {
            String codeLocation = Thread.currentThread().getStackTrace()[2].getClassName() + "|" +
                    Thread.currentThread().getStackTrace()[2].getLineNumber();
            CPErrorObserver errorObserver = CPErrorObserver.CloudpathErrorIDMEpisodeTrialNotAvailable;
            CloudpathError cloudpathError = new CloudpathError(errorObserver, "",
                    codeLocation, "",
                    getGeoLocation() != null ? getGeoLocation() : "",
                    currentCPMediaItem != null && currentCPMediaItem.getGuid() != null ? currentCPMediaItem.getGuid() : "",
                    CloudpathShared.getContentType(eventID, currentCPMediaItem), null);
            sendBroadcastWithEvent(context, CPEventType.CPErrorObserver, errorObserver, cloudpathError);
        }
    }

    /**
     * Maps any exception, or a NoClassDefFoundError when the Play services classes are absent at
     * runtime, to SERVICE_MISSING, so callers only need to compare against SUCCESS.
     */
    private int isGoogleApiAvailable() {
        int googlePlayServicesAvailable;
        try {
            googlePlayServicesAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        } catch (Exception | NoClassDefFoundError e) {
            googlePlayServicesAvailable = ConnectionResult.SERVICE_MISSING;
        }
        return googlePlayServicesAvailable;
    }

    /**
     * Stores the parsed config and builds moduleManager synchronously, so module lookups work as
     * soon as this returns; the rest finishes asynchronously. useChannelParameters runs first, so
     * the Comscore and Conviva set-up read the merged settings. The listener is told on success
     * and on error, so the app continues either way; an exception in setUpNielsen also leaves
     * Chromecast uninitialised.
     */
    private void onConfigLoadSuccess(CPCConfig currentCPCConfig, ConfigLoaderListener listener) {
        ExecutionTracker.Companion.start("PlayerController onConfigLoadSuccess ");
        this.currentCPCConfig = currentCPCConfig;
        moduleManager = new ModuleManager(currentCPCConfig.getModules());
        // Analytics setup runs off the main thread; Nielsen and Chromecast setup run back on it
        networkDisposables.add(Completable.fromAction(() -> {
                    useChannelParameters();
                    setAutoPlay(this.currentCPCConfig.getGlobalConfig().isAutoPlay());
                    setMuteOnStart(this.currentCPCConfig.getGlobalConfig().isMuteOnStart());
                    setUpComscore(context);
                    setUpConviva();
                    if (this.currentCPCConfig.getGlobalConfig().getMoat() != null
                            && this.currentCPCConfig.getGlobalConfig().getMoat().isEnable()) {
                        setupMoat(application);
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // setUpNielsen can throw JSONException, which ends this lambda before
                    // Chromecast set-up and lands in the error handler.
                    setUpNielsen(context);
                    initialiseChromeCast();
                    Logger.debug(TAG, "[onConfigLoadSuccess] no args");
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }, error -> {
                    Logger.error(TAG, "onConfigLoadSuccess #chromecast; #nielsen; Exception: %s", error);
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }));
        ExecutionTracker.Companion.end("PlayerController onConfigLoadSuccess ");
    }

    /**
     * "42" gives 42, while "4x", an empty string or an overflowing value such as "99999999999"
     * gives -1, so -1 cannot be told apart from a parsed "-1".
     */
    private static int parseIntSafely(@NonNull String value) {
        try {
            return Integer.parseInt(value);
        } catch (Throwable e) {
            return -1;
        }
    }

    /**
     * Reads the request into the controller's state, checks that config is loaded, and routes to
     * the live, SLE or VOD init path. Returns at once when a stop has set dontProceedAsyncLoad.
     */
    private void playVideoInternal(PlayerData playerData) {
        Logger.debug(TAG, "[playVideoInternal] playerData: %s", playerData);
        if (dontProceedAsyncLoad) {
            return;
        }
        // The start callback fires before any state is touched, even when the config check below
        // later fails.
        if (mPlayerStartCallback != null) {
            mPlayerStartCallback.onPlayerIsAboutToPlay();
        }
        ExecutionTracker.Companion.start("playVideoInternal main thread tracking");
        channelID = playerData.getChannelId();
        eventID = playerData.getEventID();
        mvpd = playerData.getMvpd();
        mutedAutoPlay = false;
        String id = playerData.getChannelId();
        String eventID = playerData.getEventID();
        // The shared MVPD fields and the callsign are reset for each play, so a callsign from an
        // earlier channel never carries over.
        CloudpathShared.mvpdId = getMvpdId();
        CloudpathShared.mvpdAdvertisingKey = getMvpdAdvertisingKey();
        CloudpathShared.callsign = null;
        Logger.verbose(TAG, "[playVideoInternal] #callSign; drop 'CloudpathShared.callsign' to 'null'; channelId: %s, eventId: %s", id, eventID);
        // Starts the advertising-id lookups; the Google one runs on the thread pool while the
        // player is set up.
        setAdTrackingIds();
        HashMap<String, Object> options = playerData.getOptions();
        // Each option is applied only when it has the expected type. For example, a resumeFromKey
        // given as the String "30" is ignored, and the previous resumeFromSec stays.
        if (options.containsKey("resumeFromKey")) {
            Object value = options.get("resumeFromKey");
            if (value instanceof Integer) {
                resumeFromSec = (int) value;
            }
        }
        if (options.containsKey("OverrideSettings")) {
            Object value = options.get("OverrideSettings");
            if (value instanceof Boolean) {
                overrideSettings = (boolean) value;
            }
        }

        // mutedAutoPlay counts only together with an externalURL option; without it, the flag
        // stays false from the reset above.
        if (options.containsKey("mutedAutoPlay") && options.containsKey("externalURL")) {
            Object value = options.get("mutedAutoPlay");
            if (value instanceof Boolean) {
                mutedAutoPlay = (boolean) value;
            }
        }

        // A callsign is built only for channels that match the cable-streams list: id "abc" with
        // streamLocationKey "east" gives "abceast".
        if (options.containsKey("streamLocationKey")
                && existInList(currentCPCConfig.getGlobalConfig().getCableStreamsOnly(), id)) {
            CloudpathShared.callsign = id + options.get("streamLocationKey");
            Logger.info(TAG, "[playVideoInternal] #callSign; set 'CloudpathShared.callsign' to '%s'; channelID: %s, eventID: %s", CloudpathShared.callsign, id, eventID);
        }

        videoScreen = options.containsKey("videoScreen")
                && options.get("videoScreen") != null ? (String) options.get("videoScreen") : "Normal";
        Object obstruction = options.get("adsFriendlyObstruction");
        // Anything other than an ArrayList becomes an empty list, which init treats as having no
        // obstructions.
        friendlyObstruction = obstruction instanceof ArrayList ? (ArrayList<View>) obstruction : new ArrayList<>();
        final String externalAdvertiseID = playerData.getExternalAdId();

        // Without config nothing can be resolved, so a CloudpathErrorNoConfiguration broadcast
        // ends the call; the start callback has already fired.
        if (currentCPCConfig == null) {
            String codeLocation = Thread.currentThread().getStackTrace()[2].getClassName() + "|" +
                    Thread.currentThread().getStackTrace()[2].getLineNumber();
            CPErrorObserver errorObserver = CPErrorObserver.CloudpathErrorNoConfiguration;
            CloudpathError cloudpathError = new CloudpathError(errorObserver, "",
                    codeLocation, "",
                    getGeoLocation() != null ? getGeoLocation() : "",
                    currentCPMediaItem != null && currentCPMediaItem.getGuid() != null ? currentCPMediaItem.getGuid() : "",
                    CPErrorContentType.Unknown, null);
            sendBroadcastWithEvent(context, CPEventType.CPErrorObserver, errorObserver, cloudpathError);
            return;
        }

        Channel currentChannel = currentCPCConfig.getChannelById(id);
        // Copies the channel's sub-brand fields into the global analytics config before init
        // passes that config to the player.
        useSubBrandChannelParameters(currentChannel);

        // Live requests with the isLiveGmoServicesBypassEnabled flag, or with national failover on
        // and a retry request, call init directly and skip initAndPlayLive's stopped-state check.
        // The failover branch casts the request to PlayerDataLive.
        if (playerData.getEventID().equals("Live")) {
            if (LaunchDarklyManager.isLiveGmoServicesBypassEnabled(id)) {
                currentCPMediaItem = new CPMediaItem(playerData, externalAdvertiseID, true);
                currentCPMediaItem.setExternalAdvertiseId(externalAdvertiseID);
                currentCPMediaItem.setAuthenticated(CloudpathShared.mvpdId != null);
                currentCPMediaItem.setIsNBCProfile(isNBCProfile);
                player = init(externalAdvertiseID);
            } else if (LaunchDarklyManager.isNationalStreamFailoverEnabled(id) && ((PlayerDataLive) playerData).getFailOverStreamOnRetry()) {
                currentCPMediaItem = new CPMediaItem(playerData, externalAdvertiseID, true);
                currentCPMediaItem.setExternalAdvertiseId(externalAdvertiseID);
                currentCPMediaItem.setAuthenticated(CloudpathShared.mvpdId != null);
                currentCPMediaItem.setIsNBCProfile(isNBCProfile);
                player = init(externalAdvertiseID);
            } else {
                initAndPlayLive(id, externalAdvertiseID);
            }
        } else {
            // Only SLE has its own path; FER and VOD both go through initAndPLayVod.
            if (Objects.equals(playerData.getContentType(), ENTITY_TYPE_SLE)) {
                initAndPLaySle(playerData);
            } else {
                initAndPLayVod(playerData);
            }
        }
        ExecutionTracker.Companion.end("playVideoInternal");
    }

    /**
     * Same module selection as init, but without metadata or the history check; it prepares a
     * player before playVideo. It does not release the previous player, and preInitPlayer does
     * that only in the one case it checks for.
     */
    private CPCPlayer preInit(PlayerData playerData) {
        ExecutionTracker.Companion.start("playerController init() main thread method execution");
        Logger.debug(TAG, "[preInit] #conviva; channelID: %s, eventID: %s, externalAdvertiseID: %s, resumeFromSec: %s",
                playerData.getChannelId(), playerData.getEventID(), playerData.getExternalAdId(), resumeFromSec);
        playerStateTracker.trackState(PlayerState.PreInitializing.INSTANCE);
        String playerModuleKey = currentCPCConfig.getChannelById(playerData.getChannelId()).getPlayerModuleForEventType(playerData.getEventID());
        Logger.verbose(TAG, "[preInit] #conviva; playerModuleKey: %s", playerModuleKey);
        if (playerModuleKey == null && currentCPCConfig.getGlobalConfig().getPlayerModule() == null) {
            String codeLocation = Thread.currentThread().getStackTrace()[2].getClassName() + "|" +
                    Thread.currentThread().getStackTrace()[2].getLineNumber();
            CPErrorObserver errorObserver = CPErrorObserver.CloudpathErrorModuleNotAvailable;
            CloudpathError cloudpathError = new CloudpathError(errorObserver, "",
                    codeLocation, "",
                    getGeoLocation() != null ? getGeoLocation() : "",
                    currentCPMediaItem != null && currentCPMediaItem.getGuid() != null ? currentCPMediaItem.getGuid() : "",
                    CloudpathShared.getContentType(eventID, currentCPMediaItem), null);
            sendBroadcastWithEvent(context, CPEventType.CPErrorObserver, errorObserver, cloudpathError);
            return null;
        }
        if (playerModuleKey == null) {
            playerModuleKey = currentCPCConfig.getGlobalConfig().getPlayerModule();
        }

        com.cylara.cpc.core.module.Module module;
        boolean isChromecastConnected = ChromecastData.getInstance().isChromecastConnected();
        Logger.verbose(TAG, "[preInit] #ChromecastDebug; isChromecastConnected: %s, playerModuleKey: %s", isChromecastConnected, playerModuleKey);
        if (isChromecastConnected) {
            module = moduleManager.getModuleByIdforChromeCast(playerModuleKey);
        } else {
            module = moduleManager.getModuleById(playerModuleKey);
        }
        CPCPlayer oldPlayer = player;
        CPCPlayer newPlayer = player = (CPCPlayer) module;
        playerStateTracker.trackState(PlayerState.PreInitialized.INSTANCE);
        Logger.verbose(TAG, "[preInit] newPlayer: %s, oldPlayer: %s", newPlayer, oldPlayer);
        ExecutionTracker.Companion.end("playerController init() main thread method execution");

        return player;
    }

    /**
     * Opens a fresh concurrency session after a failed terminate-and-retry or a failed resume.
     * isInConcurrency is set before the request and a failure is only logged, so pause, resume and
     * stop keep treating the play as being in concurrency.
     */
    private void reInitConcurrency() {
        isInConcurrency = true;
        Concurrency concurrency = currentCPCConfig.getGlobalConfig().getConcurrency();
        Logger.debug(TAG, "[reInitConcurrency] #ccr; concurrency: %s", concurrency);
        disposables.add(ID_CCR_INIT, new ConcurrencyInit(context, concurrency, currentCPMediaItem).execute()
                .observeOn(uiScheduler)
                .subscribe(response -> {
                    Logger.verbose(TAG, "[reInitConcurrency] #ccr; succeed: '%s'", response);
                    currentCPCConfig.getGlobalConfig().getConcurrency().setLocationHeader(response);
                    if (LaunchDarklyManager.getConcurrencyMonitoringHeartbeat()) {
                        Logger.verbose(TAG, "[reInitConcurrency.onSuccess] #ccr; scheduled HB pings");
                        startConcurrencyHB();
                    }
                }, error -> {
                    Logger.error(TAG, "[reInitConcurrency.onFailure] #ccr; failed: '%s'", error);
                    Logger.warn(TAG, "[reInitConcurrency.onFailure] #ccr; rejected (skip error is set)");
                }));
    }

    /**
     * Called from playerResume, and does nothing when heartbeats are disabled. It sends one
     * heartbeat with the extra true argument; success restarts the periodic pings, and failure
     * opens a new session through reInitConcurrency.
     */
    private void resumeConcurrency() {
        Logger.debug(TAG, "[resumeConcurrency] #ccr; no args");
        if (!LaunchDarklyManager.getConcurrencyMonitoringHeartbeat()) {
            Logger.warn(TAG, "[resumeConcurrency] #ccr; rejected (hb calls disabled)");
            return;
        }
        Concurrency concurrency = currentCPCConfig.getGlobalConfig().getConcurrency();
        disposables.add(ID_CCR_PING, new ConcurrencyHeartbeat(context, concurrency, currentCPMediaItem, true).execute()
                .observeOn(uiScheduler)
                .subscribe(response -> {
                    Logger.verbose(TAG, "[resumeConcurrency] #ccr; succeed: '%s'", response);
                    startConcurrencyHB();
                }, error -> {
                    Logger.error(TAG, "[resumeConcurrency] #ccr; failed: %s", error);
                    reInitConcurrency();
                }));
    }

    /**
     * The Google advertising id is fetched only when Play services report SUCCESS; the Amazon
     * lookup is always started.
     */
    private void setAdTrackingIds() {
        if (isGoogleApiAvailable() == ConnectionResult.SUCCESS) {
            new GoogleAdvertisingId(context).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        new AmazonAdvertisingId().GetAmazonAdvertisingId(context);
    }

    /**
     * When Comscore is enabled, registers a publisher client with the c2 id and with the
     * do-not-sell value from DevSettingsPrefs as the cs_ucfr label (empty without a context). It
     * then sets the application name and starts Analytics. It runs on the io thread from
     * onConfigLoadSuccess, after useChannelParameters has merged the channel settings.
     */
    private void setUpComscore(Context context) {
        if (currentCPCConfig.getGlobalConfig().getComscore().isEnable()) {
            Map<String, String> map = new HashMap<>();
            String optOut = context != null ? new DevSettingsPrefs(context).getDoNotSell() : "";
            map.put("cs_ucfr", optOut);
            // The merged Comscore section is kept in the comscore field as well as in the global
            // config.
            comscore = currentCPCConfig.getGlobalConfig().getComscore();
            PublisherConfiguration comConfig = new PublisherConfiguration.Builder()
                    .publisherId(comscore.getC2())
                    .persistentLabels(map)
                    .build();
            Analytics.getConfiguration().addClient(comConfig);
            Analytics.getConfiguration().setUsagePropertiesAutoUpdateMode(20500);
            Analytics.getConfiguration().setApplicationName(comscore.getNs_ap_an());
            Analytics.start(context);
        }
    }

    /**
     * Pushes the merged Conviva config and its enable flag into ConvivaSingleton; sessions are
     * then opened through ensureConvivaSessionCreated.
     */
    private void setUpConviva() {
        Logger.debug(TAG, "[setUpConviva] #conviva; no args");
        ConvivaConfig convivaConfigData = currentCPCConfig.getGlobalConfig().getConviva();
        ConvivaSingleton.getInstance().setConvivaConfig(convivaConfigData);
        ConvivaSingleton.getInstance().setConvivaEnabled(convivaConfigData.isEnable());
    }

    /**
     * Creates nielsenTracking only when Nielsen DCR is enabled. Otherwise the field stays null,
     * and init() and the cast listeners skip it.
     */
    private void setUpNielsen(Context context) throws JSONException {
        if (currentCPCConfig.getGlobalConfig().getNielsenDCR() != null
                && currentCPCConfig.getGlobalConfig().getNielsenDCR().isEnable()) {
            Nielsen nielsen = currentCPCConfig.getGlobalConfig().getNielsenDCR();

            // If the package lookup fails, both values stay empty strings, and Nielsen is still
            // configured with them.
            String versionName = "";
            String appInfo = "";
            try {
                versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                appInfo = context.getString(context.getApplicationInfo().labelRes) + " Android";
            } catch (PackageManager.NameNotFoundException e) {
                Logger.error("CPC", String.valueOf(e));
            }
            NielsenConfigData nielsenConfigData = NielsenDataMapperKt.mapNielsenConfig(nielsen, appInfo,
                    versionName);
            // The mapped config is serialised to JSON, the form NielsenGatewayImpl takes.
            String nielsenAppInfo = gson.toJson(nielsenConfigData);
            NielsenGatewayImpl gateway = new NielsenGatewayImpl(context, nielsenAppInfo);
            nielsenTracking = new NielsenTrackingImpl(gateway);
        }
    }

    /**
     * Keeps the CastContext through a WeakReference, sets the receiver id and captures the current
     * session. The listeners are only created here; addChromecastListeners registers them. Without
     * a CastContext nothing is created, and addChromecastListeners then does nothing.
     */
    private void setupCastListeners(String receiverApplicationId) {
        mCastContextRef = new WeakReference<>(ChromecastData.getInstance().castContext(context));
        if (mCastContextRef.get() != null) {
            Timber.d("--- setupCastListeners");
            mCastContextRef.get().setReceiverApplicationId(receiverApplicationId);
            ChromecastData.getInstance().updateCastSession(context);
            mCastSession = mCastContextRef.get().getSessionManager().getCurrentCastSession();
            // Sets listener for cast state changes.
            mCastStateListener = new ChromecastStateListener();
            // Sets a session listener for cast session state changes.
            chromecastSessionManager = new ChromecastSessionManager();
        } else {
            Timber.w("CastContext is null. Unable to setup cast listeners");
        }
    }

    /**
     * Starts Moat with logging taken from the config's allowDebug flag; onConfigLoadSuccess calls
     * it only when Moat is enabled.
     */
    private void setupMoat(Application application) {
        final MoatOptions options = new MoatOptions();
        options.loggingEnabled = currentCPCConfig.getGlobalConfig().getMoat().getAllowDebug();
        MoatAnalytics.getInstance().start(options, application);
    }

    /**
     * Moves playback between the local and cast players. It stops the current player and, unless
     * that player is already released, runs init with no ad id; init picks the cast or local
     * module from the connection state at that moment. The caller sets resumeFromSec beforehand,
     * so the new player starts from the old position.
     */
    private void startChromecastSession() {
        Logger.debug(TAG, "[chromeCastStateChanged] #ChromecastDebug; no args");
        player.stop();
        if (!player.isReleased()) {
            CPCPlayer oldPlayer = player;
            CPCPlayer newPlayer = player = init(null);
            Logger.verbose(TAG, "[chromeCastStateChanged] #ChromecastDebug; newPlayer: %s, oldPlayer: %s", newPlayer, oldPlayer);
        }
    }

    private void startConcurrencyHB() {
        Logger.debug(TAG, "[startConcurrencyHB] #ccr; no args");
        Concurrency concurrency = currentCPCConfig.getGlobalConfig().getConcurrency();
        // The interval from config is in seconds and becomes milliseconds; for example 30 gives
        // 30000, so the first ping goes out after 30 s and then every 30 s. The cast to long
        // happens before the multiplication, so the product is computed as a long.
        long timeIntervalMilliSeconds = (long) concurrency.getHeartbeatInterval() * 1000;
        disposables.add(ID_CCR_HEARTBEAT,
                Observable.interval(timeIntervalMilliSeconds, timeIntervalMilliSeconds, TimeUnit.MILLISECONDS)
                        .flatMapSingle(it -> new ConcurrencyHeartbeat(context, concurrency, currentCPMediaItem).execute())
                        .observeOn(uiScheduler)
                        .subscribe(response -> Logger.verbose(TAG, "[startConcurrencyHB] #ccr; ping fired"),
                                error -> {
                                    Logger.error(TAG, "[startConcurrencyHB] #ccr; failed: '%s'", error);
                                    terminateConcurrency(true);
                                }));
    }

    /**
     * Cancels the pings first, so none is sent after the terminate request. With reInitConcurrency
     * true, as after a failed heartbeat, a new session opens once the terminate succeeds;
     * playerStop passes false. A failed terminate is only logged.
     */
    private void terminateConcurrency(boolean reInitConcurrency) {
        Logger.debug(TAG, "[terminateConcurrency] #ccr; reInitConcurrency: %s", reInitConcurrency);
        disposables.cancel(ID_CCR_HEARTBEAT);
        Concurrency concurrency = currentCPCConfig.getGlobalConfig().getConcurrency();
        disposables.add(ID_CCR_TERMINATE,
                new ConcurrencyTerminate(context, concurrency, currentCPMediaItem).execute()
                        .observeOn(uiScheduler)
                        .subscribe(response -> {
                            Logger.verbose(TAG, "[terminateConcurrency] #ccr; succeed: '%s', reInitConcurrency: %s", response, reInitConcurrency);
                            if (reInitConcurrency) {
                                reInitConcurrency();
                            }
                        }, error -> Logger.error(TAG, "[terminateConcurrency] #ccr; failed: '%s'", error)));
    }

    /**
     * Merges the analytics sections of the channel whose id equals the app name into the global
     * config, section by section, for each section that channel defines. It runs once per config
     * load, before the analytics set-up reads those sections. An exception is logged and leaves in
     * place any sections merged before it.
     */
    private void useChannelParameters() {
        Channel channelConfig = currentCPCConfig.getChannelById(CloudpathShared.appName);
        Channel customApplication = currentCPCConfig.getChannelById(CloudpathShared.appName);
        if (customApplication != null) {
            try {
                Channel channel = channelConfig;
                if (channel.getComscore() != null) {
                    Comscore merged = CloudpathShared.mergeModules(currentCPCConfig.getGlobalConfig().getComscore(), channel.getComscore());
                    currentCPCConfig.getGlobalConfig().setComscore(merged);
                }

                if (channel.getHeartbeat() != null) {
                    currentCPCConfig.getGlobalConfig().setHeartbeat(
                            CloudpathShared.mergeModules(currentCPCConfig.getGlobalConfig().getHeartbeat(), channel.getHeartbeat()));
                }
                if (channel.getNielsen() != null) {
                    Nielsen merged = CloudpathShared.mergeModules(currentCPCConfig.getGlobalConfig().getNielsenDCR(), channel.getNielsen());
                    currentCPCConfig.getGlobalConfig().setNielsen(merged);
                }
                if (channel.getAudienceManager() != null) {
                    AudienceManager merged = CloudpathShared.mergeModules(currentCPCConfig.getGlobalConfig().getAudienceManager(), channel.getAudienceManager());
                    currentCPCConfig.getGlobalConfig().setAudienceManager(merged);
                }
                if (channel.getConviva() != null) {
                    ConvivaConfig merged = CloudpathShared.mergeModules(currentCPCConfig.getGlobalConfig().getConviva(), channel.getConviva());
                    currentCPCConfig.getGlobalConfig().setConviva(merged);
                }
                if (channel.getNielsenOCR() != null) {
                    currentCPCConfig.getGlobalConfig().setNielsenOCR(
                            CloudpathShared.mergeModules(currentCPCConfig.getGlobalConfig().getNielsenOCR(), channel.getNielsenOCR()));
                }

            } catch (Exception e) {
                Logger.error(TAG, "[useChannelParameters] failed: %s", e);
            }
        }
    }

    /**
     * On each play, copies a few sub-brand fields of the playing channel into the global analytics
     * sections, but only when an app-level channel exists. The values stay until a later play
     * overwrites them. A null channel or a missing global section throws; the exception is logged,
     * and fields copied before it are kept.
     */
    private void useSubBrandChannelParameters(Channel channel) {
        Channel customApplication = currentCPCConfig.getChannelById(CloudpathShared.appName);
        if (customApplication != null) {
            try {
                Channel subBrandChannel = channel;
                if (subBrandChannel.getComscore() != null) {
                    currentCPCConfig.getGlobalConfig().getComscore().setNs_st_pu(subBrandChannel.getComscore().getNs_st_pu());
                    currentCPCConfig.getGlobalConfig().getComscore().setC3(subBrandChannel.getComscore().getC3());
                    currentCPCConfig.getGlobalConfig().getComscore().setNs_st_st(subBrandChannel.getComscore().getNs_st_st());
                }

                if (subBrandChannel.getHeartbeat() != null) {
                    currentCPCConfig.getGlobalConfig().getHeartbeat().setVideoNetwork(subBrandChannel.getHeartbeat().getVideoNetwork());
                }
                if (subBrandChannel.getNielsen() != null) {
                    currentCPCConfig.getGlobalConfig().getNielsenDCR().setSubBrand(subBrandChannel.getNielsen().getSubBrand());
                }
                if (subBrandChannel.getAudienceManager() != null) {
                    currentCPCConfig.getGlobalConfig().getAudienceManager().setVideoNetwork(subBrandChannel.getAudienceManager().getVideoNetwork());
                }
                if (subBrandChannel.getConviva() != null) {
                    currentCPCConfig.getGlobalConfig().getConviva().setBrandName(subBrandChannel.getConviva().getBrandName());
                }
                if (subBrandChannel.getNielsenOCR() != null) {
                    currentCPCConfig.getGlobalConfig().getNielsenOCR().setApp_id(subBrandChannel.getNielsenOCR().getApp_id());
                }
            } catch (Exception e) {
                Logger.error(TAG, "[useSubBrandChannelParameters] failed: %s", e);
            }
        }
    }

    /**
     * Builds the PlaybackPayload from the channel, the dev preferences and the request subtype,
     * then calls player.init. Its callback is where a play either fails with an error broadcast,
     * or gets its view and, when allowed, starts playing.
     */
    private void videoPlayer(String eventID, String externalAdvertiseID, int resumeFromSec, AmazonBiddingResponse bidResponse) {
        ExecutionTracker.Companion.start("videoPlayer player.init() async tracking");
        Logger.debug(TAG, "[videoPlayer] #conviva; eventID: %s, externalAdvertiseID: %s, resumeFromSec: %s, amazonBidding", eventID, externalAdvertiseID, resumeFromSec, bidResponse);
        Channel channel = currentCPCConfig.getChannelById(channelID);
        String url = null;
        boolean isDTVR = false;
        if (channel != null) {
            url = channel.getChannelUrl(eventID);
            // DTVR is on only when the channel's own Nielsen section enables it.
            if (channel.getNielsen() != null && channel.getNielsen().isDTVR()) {
                isDTVR = true;
            }
        }
        // The QoS panel comes from a developer preference, false when unset.
        SharedPreferences prefs = context.getSharedPreferences("dev_setting_pref", Context.MODE_PRIVATE);
        boolean showPlayerQosPanel = prefs.getBoolean("showPlayerQosPanel", false);
        String assetId = playerData != null ? playerData.getAdobeResourceId() : null;
        String jwtToken = playerData != null ? playerData.getJwtToken() : null;
        String pid = null;
        int ccDuration = 0;
        String ccMpxAccountId = null;
        String ccProViderTVRating = null;
        int ccWatchDuration = 0;
        String ccVideoInitiate = null;
        String callSign = null;
        Boolean isPrimaryStream = null;
        String contentType = null;
        boolean didFailOverEnabled = false;
        String stationId = null;
        // Each request subtype fills different payload fields, and fields a subtype lacks stay
        // null or 0; for example a live request sends duration 0 and no pid.
        if (playerData instanceof PlayerDataLive) {
            PlayerDataLive live = (PlayerDataLive) playerData;
            isPrimaryStream = live.getAlternateStream();
            didFailOverEnabled = live.getFailOverStreamOnRetry();
            stationId = live.getStationId();
            callSign = live.getCallSign();
            contentType = live.getContentType();
        } else if (playerData instanceof PlayerDataVod) {
            ccMpxAccountId = ((PlayerDataVod) playerData).getMpxAccountId();
            ccProViderTVRating = playerData.getProgrammingType();
            contentType = playerData.getContentType();
            ccWatchDuration = ((PlayerDataVod) playerData).getWatchDurationInMilliseconds();
            ccDuration = ((PlayerDataVod) playerData).getDuration();
            ccVideoInitiate = ((PlayerDataVod) playerData).getVideoInitiate();
        } else if (playerData instanceof PlayerDataSle) {
            PlayerDataSle localPlayerData = (PlayerDataSle) playerData;
            isPrimaryStream = localPlayerData.getAlternateStream();
            didFailOverEnabled = localPlayerData.getFailOverStreamOnRetry();
            pid = localPlayerData.getPid();
            callSign = localPlayerData.getCallSign();
            contentType = localPlayerData.getContentType();
        } else if (playerData instanceof PlayerDataFer) {
            PlayerDataFer localPlayerData = (PlayerDataFer) playerData;
            isPrimaryStream = localPlayerData.getAlternateStream();
            didFailOverEnabled = localPlayerData.getFailOverStreamOnRetry();
            pid = localPlayerData.getPid();
            callSign = localPlayerData.getCallSign();
            contentType = localPlayerData.getContentType();
            ccDuration = localPlayerData.getDuration();
        }

        ChannelAdIds channelAdIds = channel != null ? channel.getChannelAdIdsIds() : null;

        PlaybackPayload playbackPayload = PlaybackPayloadKt.buildPlaybackPayload(eventID,
                channelID,
                isPrimaryStream,
                didFailOverEnabled,
                url,
                externalAdvertiseID,
                resumeFromSec,
                assetId,
                jwtToken,
                showPlayerQosPanel,
                channelAdIds,
                bidResponse,
                pid,
                stationId,
                callSign,
                contentType,
                playerData.isNBCProfile(),
                isDTVR,
                playerData.getContentType(),
                ccMpxAccountId,
                ccProViderTVRating,
                ccWatchDuration,
                ccDuration,
                ccVideoInitiate,
                isResumingFromChromecast,
                getLocation());

        ExecutionTracker.Companion.start("[ExecutionTracker] PlayerController player.init");
        Logger.verbose(TAG, "[videoPlayer] context: %s, nielsenTracking: %s, playbackPayload: %s", videoContext, nielsenTracking, playbackPayload);
        playerStateTracker.trackState(PlayerState.PlayerInitializing.INSTANCE);
        // Mute state from a previous video does not carry into this one.
        isControllerMuted = false;
        player.init(videoContext, playbackPayload, nielsenTracking, new OnVideoPlayerInitialisedCallback() {
            @Override
            public void onInitializationFailed(CPErrorObserver errorObserver, Throwable error) {
                Logger.error(TAG, "[onInitializationFailed] errorObserver: %s exception: %s", errorObserver, error);
                String codeLocation = Thread.currentThread().getStackTrace()[2].getClassName() + "|" +
                        Thread.currentThread().getStackTrace()[2].getLineNumber();
                CloudpathError cloudpathError;
                String errorDescription = "";
                String httpErrorCode = "";
                // HTTP failures carry their message and status code into the report; other errors
                // carry only their message.
                if (error instanceof HttpException) {
                    HttpException exception = (HttpException) error;
                    errorDescription = exception.message();
                    httpErrorCode = "" + exception.code();
                } else if (error != null) {
                    errorDescription = error.getMessage();
                }
                cloudpathError = new CloudpathError(errorObserver, errorDescription,
                        codeLocation, httpErrorCode,
                        getGeoLocation() != null ? getGeoLocation() : "",
                        currentCPMediaItem != null && currentCPMediaItem.getGuid() != null ? currentCPMediaItem.getGuid() : "",
                        CloudpathShared.getContentType(eventID, currentCPMediaItem), null);
                Logger.error(TAG, "[onInitializationFailed]", "error =" + cloudpathError);
                // An expired-pid error is broadcast under its own kind; every other failure is
                // broadcast as CloudpathErrorPlayerNotCreated.
                if (errorObserver == CPErrorObserver.SkyPlayerLemonadeExpiredPid) {
                    sendBroadcastWithEvent(context, CPEventType.CPErrorObserver, errorObserver, cloudpathError);
                } else {
                    sendBroadcastWithEvent(context, CPEventType.CPErrorObserver, CPErrorObserver.CloudpathErrorPlayerNotCreated, cloudpathError);
                }
            }

            @Override
            public void onInitialized() {
                playerStateTracker.trackState(PlayerState.PlayerInitialized.INSTANCE);
                ExecutionTracker.Companion.end("[ExecutionTracker] PlayerController player.init");
                // -1 in the log means there is no view.
                int childCount = playerView != null ? playerView.getChildCount() : -1;
                Logger.debug(TAG, "[videoPlayer.initialised] hasPlayer: %s, playerView.childCount: %d", player != null, childCount);
                if (player != null) {
                    if (playerView != null) {
                        player.createPlayer(videoContext, playerView, isPrefetching);
                        ExecutionTracker.Companion.end("videoPlayer player.init() async tracking");
                        // Auto-play needs autoPlay from config, a foreground app and no prefetch;
                        // otherwise the player waits for an explicit play().
                        if (isAutoPlay() && !isCurrentlyInBackground && !isPrefetching) {
                            try {
                                playerStateTracker.trackState(PlayerState.PlayerPlay.INSTANCE);
                                play();
                            } catch (Exception exception) {
                                Logger.errorWithCause("CPC", exception, "[videoPlayer.initialised] failed: %s", exception);
                                String codeLocation = Thread.currentThread().getStackTrace()[2].getClassName() + "|" +
                                        Thread.currentThread().getStackTrace()[2].getLineNumber();
                                CloudpathError cloudpathError = new CloudpathError(CPErrorObserver.PlayerPlayNullException, exception.toString(),
                                        codeLocation, exception.toString(),
                                        getGeoLocation() != null ? getGeoLocation() : "",
                                        currentCPMediaItem != null && currentCPMediaItem.getGuid() != null ? currentCPMediaItem.getGuid() : "",
                                        CloudpathShared.getContentType(eventID, currentCPMediaItem), null);
                                sendBroadcastWithEvent(context, CPEventType.CPErrorObserver, CPErrorObserver.CloudpathErrorPlayerNotCreated, cloudpathError);
                            }
                        }
                    } else {
                        String codeLocation = Thread.currentThread().getStackTrace()[2].getClassName() + "|" +
                                Thread.currentThread().getStackTrace()[2].getLineNumber();
                        // Without a view the player cannot be created. The report carries
                        // PlayerViewNull, but the event is broadcast as
                        // CloudpathErrorPlayerNotCreated.
                        CloudpathError cloudpathError = new CloudpathError(CPErrorObserver.PlayerViewNull, "playerView in PlayerController is null",
                                codeLocation, "Player Controller L1401",
                                getGeoLocation() != null ? getGeoLocation() : "",
                                currentCPMediaItem != null && currentCPMediaItem.getGuid() != null ? currentCPMediaItem.getGuid() : "",
                                CloudpathShared.getContentType(eventID, currentCPMediaItem), null);
                        sendBroadcastWithEvent(context, CPEventType.CPErrorObserver, CPErrorObserver.CloudpathErrorPlayerNotCreated, cloudpathError);
                    }
                }
            }
        });
    }

    public void changeTrack(PlayerTrack track) {
        Logger.debug(TAG, "[changeTrack] #track; playerTrack: %s", track);

        if (player == null) {
            return;
        }

        player.changeTrack(track);
    }

    /**
     * Empty string when no player exists.
     */
    public String cpcVersion() {
        return player != null ? player.getVersion() : "";
    }

    public void disableCc() {
        Logger.debug(TAG, "[disableCc] #track; no args");

        if (player == null) {
            return;
        }

        player.disableCc();
    }

    /**
     * Reports the message as a fatal Conviva error, then ends the session.
     */
    public void endConvivaSessionWithFailure(String failureMessage) {
        Logger.error(TAG, "[endConvivaSessionWithFailure] #conviva; player: %s, errorString: %s", player, failureMessage);
        ConvivaSingleton.getInstance().convivaErrorReporting(failureMessage, true);
        ConvivaSingleton.getInstance().endConvivaSession();
    }

    public void ensureConvivaSessionCreated(Context context, ConvivaPayload payload) {
        Logger.debug(TAG, "[ensureConvivaSessionCreated] #conviva; player: %s", player);
        ConvivaSingleton.getInstance().ensureConvivaSessionCreated(context, payload);
    }

    public void fastForward() {
        if (player != null) {
            player.fastForward();
        }
    }

    public List<PlayerTrack> getAudioTracks() {
        if (player == null) {
            return null;
        }

        return player.getAudioTracks();
    }

    public List<PlayerTrack> getCcTracks() {
        if (player == null) {
            return null;
        }

        return player.getCcTracks();
    }

    public Channel[] getChannel() {
        if (currentCPCConfig != null) {
            return currentCPCConfig.getChannelsConfig();
        }
        return null;
    }

    public long getCurrentTime() {
        if (player != null) {
            return player.getCurrentTime();
        } else {
            return 0L;
        }
    }

    /**
     * currentCPMediaItem is null after playerStop and before the first play, so this must not be
     * called then.
     */
    public String getCurrentVideoId() {
        return currentCPMediaItem.getGuid();
    }

    public String getEventID() {
        return eventID;
    }

    public Object getGeoLocation() {
        return geoLocation;
    }

    public GlobalConfig getGlobalConfig() {
        return currentCPCConfig == null ? null : currentCPCConfig.getGlobalConfig();
    }

    /** The loaded player config; null until loadConfiguration has loaded it. */
    public CPCConfig getConfig() {
        return currentCPCConfig;
    }

    /**
     * Reads nielsenTracking, which setUpNielsen creates under the same enable condition; config
     * must already be loaded.
     */
    public String getNielsenOptOutUrl() {
        if (currentCPCConfig.getGlobalConfig().getNielsenDCR() != null
                && currentCPCConfig.getGlobalConfig().getNielsenDCR().isEnable()) {
            return nielsenTracking.getOptOutUrl();
        }
        return "";
    }

    /**
     * An empty Flow when no player exists, so collectors complete at once.
     */
    public Flow<PlaybackStateMeta> getPlaybackStateFlow() {
        return player == null ? FlowKt.emptyFlow() : player.getPlaybackStateFlow();
    }

    public PlayerData getPlayerData() {
        return playerData;
    }

    public String getServiceZip() {
        return serviceZip;
    }

    public List<PlayerTrack> getVideoTracks() {
        if (player == null) {
            return null;
        }

        return player.getVideoTracks();
    }

    public long getVodDuration() {
        if (player != null) {
            return player.getVODDuration();
        } else {
            return 0L;
        }
    }

    public int getVolume() {
        return player != null ? player.getVolume() : 0;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public boolean isCVSDKPlayer() {
        return player instanceof SkyPlayer;
    }

    /**
     * All five checks must pass; a missing or empty app id disables Chromecast even when it is
     * enabled.
     */
    public boolean isChromecastAvailable() {
        return currentCPCConfig != null &&
                currentCPCConfig.getGlobalConfig() != null &&
                currentCPCConfig.getGlobalConfig().getChromecast() != null &&
                currentCPCConfig.getGlobalConfig().getChromecast().isEnable() &&
                !TextUtils.isEmpty(currentCPCConfig.getGlobalConfig().getChromecast().getAppId());
    }

    public boolean isClosedCaptioningEnabled() {
        return player != null && player.isClosedCaptioningEnabled();
    }

    public boolean isMuteOnStart() {
        return muteOnStart;
    }

    public boolean isMuted() {
        return isControllerMuted;
    }

    public boolean isPaused() {
        return player != null && player.isPaused();
    }

    public boolean isPlayerPlaying() {
        return player != null && player.isPlaying();
    }

    public boolean isPlayingLive() {
        return eventID != null && eventID.equals("Live");
    }

    /**
     * "Record" and "FreeRecord" are the event ids counted as SLE or FER here.
     */
    public boolean isPlayingSLEOrFER() {
        return eventID != null && (eventID.equals("Record") || eventID.equals("FreeRecord"));
    }

    public boolean isRSN(String id) {
        if (currentCPCConfig != null) {
            Channel channelConfig = currentCPCConfig.getChannelById(id);
            return channelConfig == null ? false : channelConfig.isRSN();
        }
        return false;
    }

    public boolean isResumingFromChromecast() {
        return isResumingFromChromecast;
    }

    /**
     * Resolves the user agent on the io thread, stores it in CloudpathShared, then runs the
     * three-argument overload. The handler receives (userAgent, error); on error userAgent is null
     * and the load still goes ahead.
     */
    public void loadConfiguration(Application application, String appName,
                                  EndCardItem playerConfigData, ConfigLoaderListener listener) {
        Logger.debug(TAG, "[loadConfiguration] #conviva; appName: %s, playerConfigData: %s", appName, playerConfigData);
        CloudpathShared.appName = appName;
        networkDisposables.add(Single.fromCallable(this::getDefaultUserAgent)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((userAgent, error) -> {
                    Logger.verbose(TAG, "[loadConfiguration] userAgent: %s", userAgent);
                    CloudpathShared.userAgent = userAgent;
                    loadConfiguration(application, playerConfigData, listener);
                }));
    }

    /**
     * The flag changes only when a player exists, so mute() before any player is created does not
     * affect the next play.
     */
    public void mute() {
        if (player != null) {
            player.mute();
            isControllerMuted = true;
        }
    }

    public void onAdInteraction() {
        player.onAdInteraction();
    }

    public void onEndCardTriggered() {
        if (player != null) {
            player.onEndCardTriggered();
        }
    }

    /**
     * Switches a live play to a new program without rebuilding the player. It updates the request
     * fields and either creates a live media item or updates the current one in place, then hands
     * it to the player, which must exist.
     */
    public void onNewProgramAuthorized(PlayerData playerData) {
        Logger.info(TAG, "[onNewProgramAuthorized] #newProgram; #callSign; playerData: %s", playerData);
        applyPlayerData(playerData);
        Logger.verbose(TAG, "[onNewProgramAuthorized] #newProgram; player: %s", player);
        dontProceedAsyncLoad = false;
        channelID = playerData.getChannelId();
        eventID = playerData.getEventID();
        mvpd = playerData.getMvpd();
        isNBCProfile = playerData.isNBCProfile();
        mutedAutoPlay = false;
        if (currentCPMediaItem == null) {
            currentCPMediaItem = new CPMediaItem(playerData, playerData.getExternalAdId(), true);
            currentCPMediaItem.setExternalAdvertiseId(playerData.getExternalAdId());
        } else {
            currentCPMediaItem.setPlayerData(playerData);
            currentCPMediaItem.setLive(true);
            currentCPMediaItem.setGuid(playerData.getExternalAdId());
            currentCPMediaItem.setExternalAdvertiseId(playerData.getExternalAdId());
        }
        player.onNewProgramAuthorized(currentCPMediaItem);
    }

    /**
     * Fires Audience Manager data for the new program with the module's settings, then gives the
     * player the media item with the MVPD attached. A null player is reported as an initialisation
     * failure.
     */
    public void onNewProgramTokenValidated() {
        String playerModuleKey = currentCPCConfig.getChannelById(channelID).getPlayerModuleForEventType(eventID);
        com.cylara.cpc.core.config.Module module = moduleManager.getModuleConfigById(playerModuleKey);
        final boolean isEnableAudienceManager =
                module.getSpecificConfig().getConfig().isEnableAudienceManager();
        final AudienceManager audienceManagerModule = module.getSpecificConfig().getAudienceManager();
        CloudpathAudienceManager.fireAudienceManagerData(false, isEnableAudienceManager, currentCPMediaItem, audienceManagerModule, eventID, context);
        currentCPMediaItem.setMvpd(mvpd);
        if (player == null) {
            if (videoPlayerCallback != null) {
                videoPlayerCallback
                        .onPlayerInitializationFailed(new Exception("[onNewProgramTokenValidated] Player is null after new program token was validated"));
            }
            Logger.error(TAG, "onNewProgramTokenValidated] Player is null after new program token was validated");
            return;
        }
        player.setMediaItem(currentCPMediaItem);
    }

    public void onNonLinearPauseAdConsume() {
        player.onNonLinearPauseAdConsume();
    }

    public void onNonLinearPauseAdDismiss() {
        player.onNonLinearPauseAdDismiss();
    }

    public void openTrackSelectionDialog() {
        if (player != null) {
            player.openTrackSelectionDialog();
        }
    }

    /**
     * Resumes a paused player, refuses one that is already playing, and otherwise starts playback
     * with the combined mute decision. For example, muteOnStart false and isControllerMuted false
     * with mutedAutoPlay true still starts muted. The last branch needs a non-null player.
     */
    public void play() {
        Logger.debug(TAG, "[play] dontProceedAsyncLoad: %s, isCurrentlyInBackground: %s, player: %s",
                dontProceedAsyncLoad, isCurrentlyInBackground, player);
        if (dontProceedAsyncLoad) {
            return;
        }
        if (isPaused()) {
            playerResume();
            return;
        }
        if (player != null && player.isPlaying()) {
            Logger.warn(TAG, "[play] rejected (player is playing)");
            return;
        }

        boolean muteAtStart = muteOnStart || isControllerMuted || mutedAutoPlay;
        Logger.verbose(TAG, "[play] muteOnStart: %s, isControllerMuted: %s, mutedAutoPlay: %s", muteOnStart, isControllerMuted, mutedAutoPlay);
        player.setMuted(muteAtStart);
        player.play();
    }

    /**
     * Entry point for a new play. If the history shows an earlier play started, that play is
     * stopped first; otherwise only the background flag is cleared. The stop sets
     * dontProceedAsyncLoad, so the flag is cleared again right before playVideoInternal.
     */
    public void playVideo(PlayerData playerData, VideoPlayerCallback videoPlayerCallback) {
        Logger.info(TAG, "[playVideo] #callSign; playerData: %s", playerData);
        boolean isPlay = playerStateTracker.isStateInHistory(PlayerState.PlayerPlay.INSTANCE);
        if (isPlay) {
            playerStop(PlayerStopReason.StoppingPreviousPlay.INSTANCE);
        } else {
            this.isCurrentlyInBackground = false;
        }
        playerStateTracker.trackState(PlayerState.NewPlayVideo.INSTANCE);
        applyPlayerData(playerData);
        this.videoPlayerCallback = videoPlayerCallback;
        Logger.verbose(TAG, "[playVideo] player: %s state: %s", player, playerStateTracker.getLastState());
        dontProceedAsyncLoad = false;
        playVideoInternal(playerData);
    }

    /**
     * Stops any current player, then waits through checkIfPlayerStopped before the trial play
     * starts. A non-empty id replaces the shared idmid, and an empty one keeps the previous value.
     */
    public void playVideoWithIDMTrial(PlayerData playerData, String idmid) {
        Logger.info(TAG, "[playVideoWithIDMTrial] idmToken: %s, playerData: %s", idmid, playerData);
        playerStateTracker.trackState(PlayerState.IsAboutToPlay.INSTANCE);
        if (!TextUtils.isEmpty(idmid)) {
            CloudpathShared.idmid = idmid;
        }
        if (player != null) {
            playerStop(PlayerStopReason.StoppingPreviousPlay.INSTANCE);
        }
        checkIfPlayerStopped(() -> {
            playerStateTracker.trackState(new PlayerState.PlayerStopped(PlayerStopReason.StoppedPreviousPlay.INSTANCE));
            this.playerData = playerData;
            internalPlayVideoWithIDMTrial(playerData, idmid);
        });
    }

    @Deprecated
    public void playerEnterFullScreen(boolean isFromCPC) {
        if (player != null) {
            player.enterFullScreen(isFromCPC);
        }
    }

    @Deprecated
    public void playerExitFullScreen() {
        if (player != null) {
            player.exitFullScreen();
        }
    }

    /**
     * Pausing cancels only the heartbeat; the concurrency session stays open for playerResume.
     */
    public void playerPause(boolean fromBackground) {
        Logger.debug(TAG, "[playerPause] #pause isBackground: %s", fromBackground);
        if (player != null) {
            isCurrentlyInBackground = fromBackground;
            if (isInConcurrency) {
                Logger.verbose(TAG, "[playerPause] #ccr; cancel concurrency HB");
                cancelConcurrencyHB();
            }
            player.pause(fromBackground);
        }
    }

    /**
     * Uses the background flag and resets it: the value is passed to player.resume, and
     * concurrency heartbeats are resumed first.
     */
    public void playerResume() {
        if (player == null || player.isPlaying()) {
            Logger.warn(TAG, "[playerResume] rejected (player is null or playing): %s", player);
            return;
        }

        boolean fromBackground = isCurrentlyInBackground;
        Logger.debug(TAG, "[playerResume] fromBackground: %s", fromBackground);
        isCurrentlyInBackground = false;
        if (isInConcurrency) {
            Logger.debug(TAG, "[playerResume] isInConcurrency= true");
            resumeConcurrency();
        }
        player.resume(fromBackground);
    }

    /**
     * Tears down the current play in a fixed order: it marks the play stopped, cancels pending
     * network work, terminates concurrency and resets per-play fields. It then stops the player,
     * unregisters receivers and clears the history. Unlike releaseCPC, it keeps the player
     * instance.
     */
    public void playerStop(PlayerStopReason reason) {
        Logger.debug(TAG, "[playerStop] isPlayerStopping: %s, sInConcurrency: %s, player: %s", isPlayerStopping, isInConcurrency, player);
        playerStateTracker.trackState(new PlayerState.PlayerStopped(reason));
        // Cancelling network work first means a bid that arrives later cannot start the player for
        // the stopped play.
        networkDisposables.clear();
        metaDataVODCompletionListener = null;
        if (isInConcurrency) {
            terminateConcurrency(false);
            isInConcurrency = false;
        }
        resumeFromSec = 0;
        currentCPMediaItem = null;
        isCurrentlyInBackground = false;
        // isPlayerStopping guards the stop and unregister steps against a nested call while they
        // run. dontProceedAsyncLoad stays true until playVideo, onNewProgramAuthorized or init's
        // module-selection branch clears it.
        if (!isPlayerStopping) {
            dontProceedAsyncLoad = true;
            isPlayerStopping = true;
            Logger.verbose(TAG, "[playerStop] player: %s", player);
            if (player != null) {
                player.stop();
            }
            if (context != null) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(newProgramObserver);
                LocalBroadcastManager.getInstance(context).unregisterReceiver(mErrorObserver);
            }
            isPlayerStopping = false;
        }
        playerStateTracker.clear();
    }

    /**
     * Prepares a player before the real play. A player that was pre-initialised but never fully
     * initialised is released first. The payload has no asset id, JWT or bid, and eventID defaults
     * to "live" when it is null. Any exception is logged and swallowed, leaving player as preInit
     * set it.
     */
    public void preInitPlayer(PlayerData playerData, OnVideoPlayerInitialisedCallback callback) {
        Logger.debug(TAG, "[preInitPlayer] playerData: %s, playerState: %s", playerData, playerStateTracker.getLastState());
        try {
            if (playerStateTracker.isStateInHistory(PlayerState.PreInitialized.INSTANCE)
                && !playerStateTracker.isStateInHistory(PlayerState.PlayerInitialized.INSTANCE)) {
                Logger.debug(TAG, "[preInitPlayer] re-preinitializing player, releasing current player");
                if (player != null) {
                    player.releaseCPC();
                }
            }
            player = preInit(playerData);
            if (player != null) {
                SharedPreferences prefs = context.getSharedPreferences("dev_setting_pref", Context.MODE_PRIVATE);
                boolean showPlayerQosPanel = prefs.getBoolean("showPlayerQosPanel", false);
                player.globalConfig(currentCPCConfig.getGlobalConfig());
                eventID = playerData.getEventID();
                String contentType = null;
                String pid = null;
                String stationId = null;
                String callSign = null;
                Boolean isPrimaryStream = null;
                boolean didFailOverEnabled = false;
                String mpxAccountId = null;
                String programmingType = null;
                String videoInitiate = null;
                int ccWatchedDuration = 0;
                int ccDuration = 0;
                if (playerData instanceof PlayerDataLive) {
                    PlayerDataLive live = (PlayerDataLive) playerData;
                    isPrimaryStream = live.getAlternateStream();
                    didFailOverEnabled = live.getFailOverStreamOnRetry();
                    stationId = live.getStationId();
                    callSign = live.getCallSign();
                    contentType = live.getContentType();
                } else if (playerData instanceof PlayerDataVod) {
                    mpxAccountId = ((PlayerDataVod) playerData).getMpxAccountId();
                    programmingType = playerData.getProgrammingType();
                    contentType = playerData.getContentType();
                    ccWatchedDuration = ((PlayerDataVod) playerData).getWatchDurationInMilliseconds();
                    ccDuration = ((PlayerDataVod) playerData).getDuration();
                    videoInitiate = ((PlayerDataVod) playerData).getVideoInitiate();
                } else if (playerData instanceof PlayerDataSle) {
                    PlayerDataSle sle = (PlayerDataSle) playerData;
                    isPrimaryStream = sle.getAlternateStream();
                    didFailOverEnabled = sle.getFailOverStreamOnRetry();
                    pid = sle.getPid();
                    callSign = sle.getCallSign();
                    contentType = sle.getContentType();
                } else if (playerData instanceof PlayerDataFer) {
                    PlayerDataFer fer = (PlayerDataFer) playerData;
                    isPrimaryStream = fer.getAlternateStream();
                    didFailOverEnabled = fer.getFailOverStreamOnRetry();
                    pid = fer.getPid();
                    callSign = fer.getCallSign();
                    contentType = fer.getContentType();
                    ccDuration = fer.getDuration();
                }

                Channel channel = currentCPCConfig.getChannelById(playerData.getChannelId());
                String channelUrl = channel != null ? channel.getChannelUrl(eventID) : null;
                ChannelAdIds channelAdIds = channel != null ? channel.getChannelAdIdsIds() : null;

                PlaybackPayload playbackPayload = PlaybackPayloadKt.buildPlaybackPayload(eventID != null ? eventID : "live",
                        playerData.getChannelId(),
                        isPrimaryStream,
                        didFailOverEnabled,
                        channelUrl,
                        playerData.getExternalAdId(),
                        resumeFromSec,
                        null,
                        null,
                        showPlayerQosPanel,
                        channelAdIds,
                        new EmptyAmazonBiddingResponse(),
                        pid,
                        stationId,
                        callSign,
                        contentType,
                        playerData.isNBCProfile(),
                        false,
                        playerData.getContentType(),
                        mpxAccountId,
                        programmingType,
                        ccWatchedDuration,
                        ccDuration,
                        videoInitiate,
                        isResumingFromChromecast,
                        getLocation());

                // Pre-initialisation uses the application context, not the view context that
                // player.init later receives.
                player.preInit(context, playbackPayload, callback);
            }

        } catch (Exception e) {
            Logger.errorWithCause(TAG, e, "[preInitPlayer] failed: %s", e);
        }
    }

    /**
     * Full teardown: releases and drops the player, clears the history and ends the Conviva
     * session. Concurrency and the receivers are handled by playerStop.
     */
    public void releaseCPC() {
        Logger.debug(TAG, "[releaseCPC] player: %s", player);
        if (player != null) {
            player.releaseCPC();
            player = null;
        }
        playerStateTracker.clear();
        ConvivaSingleton.getInstance().endConvivaSession();
    }

    public void removeCastStateListener() {
        CastContext castContext = mCastContextRef != null ? mCastContextRef.get() : null;
        if (mCastStateListener != null &&
                castContext != null) {
            castContext.removeCastStateListener(mCastStateListener);
        }
    }

    public void rewind() {
        if (player != null) {
            player.rewind();
        }
    }

    public void seekToLive() {
        if (player != null) {
            player.seekToLive();
        }
    }

    /**
     * Seeks are ignored while an ad is playing.
     */
    public void seekToTime(long location) {
        if (player != null && !player.isAdPlaying()) {
            player.seek(location);
        }
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * Rebuilds the local player after returning from a cast device, and only when
     * isResumingFromChromecast is set and a player exists. The flag is cleared first; then the
     * view and both contexts are replaced, old views are removed, and init(null) chooses the
     * module. A null result is reported only when a callback is set.
     */
    public void setChromecastSenderPlayerView(Context context, ViewGroup playerView) {
        int childCount = playerView != null ? playerView.getChildCount() : -1;
        Logger.debug(TAG, "[setChromecastSenderPlayerView] isResumingFromChromecast: %s, player: %s, playerView.childCount: %d",
                isResumingFromChromecast, player, childCount);
        if (isResumingFromChromecast && player != null) {
            setResumedFromChromecast();
            this.playerView = playerView;
            this.context = context;
            videoContext = context;
            if (playerView != null) {
                playerView.removeAllViews();
            }
            player = init(null);
            if (player == null) {
                if (videoPlayerCallback != null) {
                    videoPlayerCallback.onPlayerInitializationFailed(new NullPointerException("player is null"));
                    return;
                }
            }
            player.createPlayer(context, playerView);
        }
    }

    public void setClosedCaptionEnabled(boolean enabled) {
        Logger.debug(TAG, "[setClosedCaptionEnabled] #track; enabled: %s", enabled);

        if (player == null) {
            return;
        }

        player.setClosedCaptioningEnabled(enabled);
    }

    public void setClosedCaptionFormat(ClosedCaptionsFormat selectedClosedCaptionFormat) {
        if (player != null) {
            player.setClosedCaptionFormat(selectedClosedCaptionFormat);
        }
    }

    public void setIsExpandedControlsOpen(boolean isExpandedControlsOpen) {
        Logger.debug(TAG, "[setIsExpandedControlsOpen] isExpandedControlsOpen: %s", isExpandedControlsOpen);
        this.isExpandedControlsOpen = isExpandedControlsOpen;
    }

    public void setMVPD(final CpcMVPD mvpd) {
        this.mvpd = mvpd;
    }

    public void setMuteOnStart(boolean isMuteOnStart) {
        this.muteOnStart = isMuteOnStart;
    }

    public void setNielsenUrl(String url) {
        if (currentCPCConfig.getGlobalConfig().getNielsenDCR() != null
                && currentCPCConfig.getGlobalConfig().getNielsenDCR().isEnable()) {
            nielsenTracking.setOptOut(url);
        }
    }

    public void setPlayerStartCallback(PlayerStartCallback callback) {
        mPlayerStartCallback = callback;
    }

    public void setPlayerView(ViewGroup playerView, Context context) {
        Logger.debug(TAG, "[setPlayerView] playerView: %s", playerView);

        this.playerView = playerView;
        videoContext = context;
    }

    @Deprecated
    public void setResourceID(String resourceID) {
        this.resourceID = resourceID;
    }

    /**
     * Sets isResumingFromChromecast to false, ending the resume-from-cast state.
     */
    public void setResumedFromChromecast() {
        isResumingFromChromecast = false;
    }

    public void setVolume(int volume) {
        if (player != null) {
            player.setVolume(volume);
        }
    }

    /**
     * Adds the cast button layout only when the group has no media_route_button yet, so repeated
     * calls do not add a second button.
     */
    public void setupChromecastButton(Context context, ViewGroup viewGroup) {
        if (context != null && viewGroup != null && isChromecastAvailable()) {
            MediaRouteButton mediaRouteButton =
                    viewGroup.findViewById(R.id.media_route_button);
            if (mediaRouteButton == null) {
                LayoutInflater layoutInflater = LayoutInflater.from(context);
                viewGroup = (ViewGroup) layoutInflater.inflate(R.layout.cast_button, viewGroup, true);
                mediaRouteButton = viewGroup.findViewById(R.id.media_route_button);
                CastButtonFactory.setUpMediaRouteButton(context, mediaRouteButton);
            }
        }
    }

    public void trackScrubberState() {
        player.trackScrubberState();
    }

    public void unMute() {
        if (player != null) {
            player.unMute();
            isControllerMuted = false;
        }
    }

    public void updateBrightlineFrame(int brightlineFrameX, int brightlineFrameY) {
        if (player != null) {
            player.updateBrightlineFrame(brightlineFrameX, brightlineFrameY);
        }
    }

    /**
     * Called from playVideoInternal just before a play starts its set-up.
     */
    public interface PlayerStartCallback {
        void onPlayerIsAboutToPlay();
    }

    /**
     * Stores the application and its context, starts the advertising-id lookups, then fetches the
     * config through ConfigLoader for this environment. The config is parsed with Gson on the io
     * thread, and handling continues on the main thread. AppInitializer runs whether or not the
     * config loaded.
     */
    public void loadConfiguration(Application application, EndCardItem playerConfigData,
                                  ConfigLoaderListener listener) {
        Logger.info(TAG, "[loadConfig] #conviva; playerConfigData: %s", playerConfigData);
        ExecutionTracker.Companion.start("PlayerController loadConfiguration async");
        this.application = application;
        context = this.application.getApplicationContext();
        setAdTrackingIds();

        networkDisposables.add(ConfigLoader.Builder.create(application, environment, playerConfigData)
                .fetch()
                .asJson()
                .map(it -> new Gson().fromJson(it, CPCConfig.class))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((playerConfig, error) -> {
                    // A failed fetch reaches this handler with a null playerConfig; the config
                    // then stays unset and the listener is not told.
                    Logger.verbose(TAG, "[loadConfig] #conviva; playerConfig: %s", playerConfig);
                    if (playerConfig != null) {
                        onConfigLoadSuccess(playerConfig, listener);
                    }
                    AppInitializer.initialize(application);
                    ExecutionTracker.Companion.end("PlayerController loadConfiguration async");
                }));
    }

    /**
     * Callback that checkIfPlayerStopped runs once no stop is in progress.
     */
    private interface CheckIfPlayerStoppedCallback {
        void onPlayerStopped();
    }

    /**
     * Turns cast session events into CPChromecastSession broadcasts and keeps mCastSession and
     * ChromecastData in step with the session. On start and end it also moves playback and informs
     * Nielsen tracking when that exists.
     */
    private class ChromecastSessionManager implements SessionManagerListener<CastSession> {
        private static final String TAG = "Player-Controller-ChrSM";

        @Override
        public void onSessionResuming(@NonNull CastSession session, @NonNull String sessionId) {
            Logger.debug(TAG, "[onChromecastSessionResuming] #ChromecastDebug; sessionId: %s", sessionId);
            sendBroadcastWithEvent(context, CPEventType.CPChromecastSession,
                    CPChromecastSession.CPChromecastStateSessionResuming, null);
        }

        @Override
        public void onSessionStarting(CastSession session) {
            Logger.debug(TAG, "[onChromecastSessionStarting] #ChromecastDebug; sessionId: %s", session.getSessionId());
            sendBroadcastWithEvent(context, CPEventType.CPChromecastSession,
                    CPChromecastSession.CPChromecastStateSessionStarting, null);
        }

        @Override
        public void onSessionStarted(CastSession session, String sessionId) {
            mCastSession = session;
            Logger.debug(TAG, "[onChromecastSessionStarted] #ChromecastDebug; sessionId: %s", sessionId);
            ChromecastData.getInstance().setCastSession(session);
            HashMap<String, String> map = new HashMap<>();
            map.put("Device Name", mCastSession.getCastDevice().getFriendlyName());
            sendBroadcastWithEvent(context, CPEventType.CPChromecastSession,
                    CPChromecastSession.CPChromecastStateSessionStarted, map);
            ChromecastData.getInstance().sendNameSpace(mCastSession);
            onApplicationConnected(session);
            // A local player with an event hands over its position and restarts on the cast
            // module; a position of 125400 gives resumeFromSec 125. With no such player, or with
            // an OTTCastPlayer already active, a dummy cast player is created instead. Failures
            // are logged, so the Nielsen update below still runs.
            try {
                if (player != null &&
                        !(player instanceof OTTCastPlayer) && !TextUtils.isEmpty(eventID)) {
                    resumeFromSec = (int) getCurrentTime() / 1000;
                    startChromecastSession();
                } else {
                    createDummyPlayerForChromecast();
                }
            } catch (Throwable e) {
                Logger.errorWithCause(TAG, e, "[onChromecastSessionStarted] failed: %s", e);
            }
            if (nielsenTracking != null) {
                nielsenTracking.onChromecastConnected(NielsenDataMapperKt.buildChromecastConnectData());
            }
        }

        @Override
        public void onSessionStartFailed(CastSession session, int error) {
            Logger.error(TAG, "[onChromecastSessionStartFailed] #ChromecastDebug; sessionId: %s, error: %s",
                    session.getSessionId(), error);
            sendBroadcastWithEvent(context, CPEventType.CPChromecastSession,
                    CPChromecastSession.CPChromecastStateSessionStartFailed, null);
        }

        @Override
        public void onSessionEnding(CastSession session) {
            Logger.debug(TAG, "[onChromecastSessionEnding] #ChromecastDebug; sessionId: %s", session.getSessionId());
            sendBroadcastWithEvent(context, CPEventType.CPChromecastSession,
                    CPChromecastSession.CPChromecastStateSessionEnding, null);
        }

        @Override
        public void onSessionEnded(CastSession session, int error) {
            Logger.error(TAG, "[onChromecastSessionEnded] #ChromecastDebug; sessionId: %s, error: %s",
                    session.getSessionId(), error);
            // Clears the stored session only when the ended one is the current one, so a late end
            // event for an older session does not drop a newer one.
            if (mCastSession == session) {
                mCastSession = null;
            }
            sendBroadcastWithEvent(context, CPEventType.CPChromecastSession,
                    CPChromecastSession.CPChromecastStateSessionEnded, null);
            if (nielsenTracking != null) {
                nielsenTracking.onChromecastDisconnected(NielsenDataMapperKt.buildChromecastDisconnectData());
            }
        }

        @Override
        public void onSessionResumed(CastSession session, boolean wasSuspended) {
            Logger.debug(TAG, "[onChromecastSessionResumed] #ChromecastDebug; sessionId: %s, wasSuspended: %s",
                    session.getSessionId(), wasSuspended);
            mCastSession = session;
            ChromecastData.getInstance().setCastSession(session);
            ChromecastData.getInstance().sendNameSpace(mCastSession);
            onApplicationConnected(session);
            HashMap<String, String> map = new HashMap<>();
            map.put("Device Name", mCastSession.getCastDevice().getFriendlyName());
            // wasSuspended picks which of the two resumed events is broadcast.
            if (wasSuspended) {
                sendBroadcastWithEvent(context, CPEventType.CPChromecastSession,
                        CPChromecastSession.CPChromecastStateSessionResumed, map);
            } else {
                sendBroadcastWithEvent(context, CPEventType.CPChromecastSession,
                        CPChromecastSession.CPChromecastStateSessionResumedNotSuspended, map);
            }
            if (nielsenTracking != null) {
                nielsenTracking.onChromecastConnected(NielsenDataMapperKt.buildChromecastConnectData());
            }
        }

        private void onApplicationConnected(CastSession castSession) {
            mCastSession = castSession;
        }

        @Override
        public void onSessionSuspended(CastSession session, int reason) {
            Logger.debug(TAG, "[onChromecastSessionEnding] #ChromecastDebug; sessionId: %s, reason: %s",
                    session.getSessionId(), reason);
            sendBroadcastWithEvent(context, CPEventType.CPChromecastSession,
                    CPChromecastSession.CPChromecastStateSessionSuspended, null);
        }

        @Override
        public void onSessionResumeFailed(CastSession session, int error) {
            Logger.error(TAG, "[onChromecastSessionResumeFailed] #ChromecastDebug; sessionId: %s, error: %s",
                    session.getSessionId(), error);
            sendBroadcastWithEvent(context, CPEventType.CPChromecastSession,
                    CPChromecastSession.CPChromecastStateSessionResumeFailed, null);
        }
    }

    /**
     * Broadcasts cast state changes and handles losing the device during a play.
     */
    private class ChromecastStateListener implements CastStateListener {
        private static final String TAG = "Player-Controller-ChrSL";

        @Override
        public void onCastStateChanged(int state) {
            Logger.debug(TAG, "[onChromecastStateChanged] newState: %s, isExpandedControlsOpen: %s", CastState.toString(state), isExpandedControlsOpen);
            switch (state) {
                case CastState.NOT_CONNECTED:
                    // Acts only when a play with an event was running and a cast connection
                    // existed before this change. wasChromecastConnected still holds the previous
                    // state here, because it is updated at the end of this method.
                    if (player != null
                            && !TextUtils.isEmpty(eventID) && ChromecastData.getInstance().wasChromecastConnected()) {
                        try {
                            resumeFromSec = (int) getCurrentTime() / 1000;
                            // With the expanded controls open, playback restarts locally, and
                            // isResumingFromChromecast lets setChromecastSenderPlayerView rebuild
                            // the view; otherwise the play is stopped.
                            if (isExpandedControlsOpen) {
                                startChromecastSession();
                                isResumingFromChromecast = true;
                            } else {
                                playerStop(new PlayerStopReason.Error("ChromecastNotConnected"));
                                isExpandedControlsOpen = false;
                            }

                        } catch (Exception e) {
                            Logger.error("CPC", "[onCastStateChanged] failed: %s", e);
                        }
                        if (player == null) {
                            Logger.error(TAG, "[onCastStateChanged] player is null");
                        } else {
                            Logger.error(TAG, "[onCastStateChanged] eventid is null");
                        }
                    }

                    sendBroadcastWithEvent(context, CPEventType.CPChromecastState,
                            CPChromecastState.CPChromecastStateDisconnected, null);

                    break;
                case CastState.CONNECTING:
                    sendBroadcastWithEvent(context, CPEventType.CPChromecastState,
                            CPChromecastState.CPChromecastStateConnecting, null);
                    break;
                case CastState.CONNECTED:
                    sendBroadcastWithEvent(context, CPEventType.CPChromecastState,
                            CPChromecastState.CPChromecastStateConnected, null);
                    ChromecastData.getInstance().setWasChromecastConnected(true);
                    break;
                case CastState.NO_DEVICES_AVAILABLE:
                    sendBroadcastWithEvent(context, CPEventType.CPChromecastState,
                            CPChromecastState.CPChromecastStateNoDeviceAvailable, null);
                    break;
            }

            // Overwrites the flag for every state, and only CONNECTED leaves it true, so a
            // NOT_CONNECTED event sees true only directly after a connection.
            ChromecastData.getInstance().setWasChromecastConnected(state == CastState.CONNECTED);
        }
    }
}
