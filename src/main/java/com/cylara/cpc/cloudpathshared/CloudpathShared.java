/*
 * A holder that is never instantiated. It contains the enums that name broadcast events and their
 * values, process-wide static values, and a few helpers. Modules talk through
 * sendBroadcastWithEvent, which turns an event type into an intent action. mergeModules overlays
 * one config object on another through Gson's JSON tree. The static fields are plain public fields
 * with no locking, shared by every module in the process.
 */
package com.cylara.cpc.cloudpathshared;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cylara.cpc.core.model.CPMediaItem;

import java.io.Serializable;
import java.util.Map;

/**
 * The player's local broadcasts and the values the player modules share. Each broadcast's action is
 * its event type's name; the extra under that name holds the event, and the extra "data" holds
 * what comes with it.
 */
public final class CloudpathShared {

    /**
     * Written by one module and read by others. For example, mParticleId becomes the audience
     * data's dpUuid, which stays null until mParticleId is set.
     */
    public static String appName;
    public static String userAgent;
    public static String appSessionId;
    public static String mParticleId;
    public static String adAdmBaseUrl;
    public static String idmid;
    public static String mvpdId;
    public static String mvpdAdvertisingKey;
    public static String callsign;

    private CloudpathShared() {
    }

    /**
     * Each constant's name is both a broadcast action and the key of that broadcast's event extra.
     * Renaming a constant changes the string that receivers register for.
     */
    public enum CPEventType {
        CPContentLoadStatus,
        CPPlaybackStatus,
        CPPlaybackProgressObserver,
        CPAdObserver,
        CPErrorObserver,
        CPChromecastMediaMetadata,
        CPChromecastSession,
        CPChromecastState,
        CPAuthenticationObserver,
        CPContentType,
        CPAudienceManagerEvent,
        DvrControlsState
    }

    public enum CPContentLoadStatus {
        CPContentLoadStatusReady,
        CPContentLoadStatusPlayerReady,
        CPContentLoadStatusChromeCastReady,
        CPContentLoadStatusAdsModuleData,
        CPContentLoadStatusAuthZTokenVerified,
        CPContentLoadStatusMediaMetadata,
        CloudpathLoadStatusAuthZVerifiedwithIDM
    }

    public enum CPPlaybackStatus {
        CPPlaybackStatusPlaying,
        CPPlaybackStatusPaused,
        CPPlaybackStatusStopped,
        CPPlaybackStatusCaptionsOn,
        CPPlaybackStatusCaptionsOff
    }

    public enum CPPlaybackProgressObserver {
        CPPlaybackProgressObserverStarted,
        CPPlaybackProgressObserverFirstFrame,
        CPPlaybackProgressObserverBuffering,
        CPPlaybackProgressObserverReachedTheEnd,
        CPPlaybackProgressObserverEndCard,
        CPPlaybackProgressObserverAuthKillSwitchOn,
        CPPlaybackProgressObserverAuthKillSwitchOff,
        CPPlaybackProgressObserverNewProgramPlaymaker
    }

    public enum CPAdObserver {
        CPAdObserverAdPoints,
        CPAdObserverPauseAdShow,
        CPAdObserverAdBreak,
        CPAdObserverAdBreakInstance,
        CPAdObserverAdBreakInstanceEnded,
        CPAdObserverAdBreakEnded,
        CPAdObserverMicrositeOpen,
        CPAdObserverMicrositeClose
    }

    /**
     * These names also travel as text: in CloudpathError.toString and as the lastError that
     * Conviva keeps. A rename changes what those report.
     */
    public enum CPErrorObserver {
        CloudPathErrorAuthorization,
        CloudPathErrorMPX,
        CloudpathErrorExternalVODContentLoadFailure,
        CloudpathErrorGeoZipNotRecognized,
        CloudpathErrorGooglePlayServicesUpdateRequired,
        CloudpathErrorHeartBeatResponseFailure,
        CloudpathErrorIDMEpisodeTrialNotAvailable,
        CloudpathErrorInitializationFailure,
        CloudpathErrorManifestRequestFailed,
        CloudpathErrorMetaDataNotAvailable,
        CloudpathErrorModuleNotAvailable,
        CloudpathErrorNoConfiguration,
        CloudpathErrorPlayerNotCreated,
        CloudpathErrorRetransChannelRights,
        CloudpathErrorRetransMVPDNotAvailableBlacklist,
        CloudpathErrorRetransMVPDNotAvailableWhitelist,
        CloudpathErrorRetransStationRights,
        CloudpathErrorRetransUserMVPDBlacklisted,
        CloudpathErrorServiceZipBlank,
        CloudpathErrorServiceZipNotAvailable,
        CloudpathErrorServiceZipNotRecognized,
        CloudpathErrorStreamingUserMVPDBlacklisted,
        CloudpathErrorTokenRequestFailedParentalRestriction,
        CloudpathErrorVideoLoadFailure,
        CloudpathErrorVideoLoadPlayback,
        CloudpathErrorVideoPlayback,
        ExoPlayerExoPlaybackUndefinedException,
        ExoPlayerGenericException,
        ExoPlayerMediaSourceException,
        ExoPlayerOutOfMemoryException,
        ExoPlayerRemoteException,
        ExoPlayerRendererException,
        ExoPlayerUnexpectedException,
        PlayMakerErred,
        PlayMakerFatallyErred,
        PlayerErrorNullAppKey,
        PlayerErrorNullChannel,
        PlayerErrorNullContext,
        PlayerErrorNullSecret,
        PlayerErrorUnexpectedPayload,
        PlayerInitializationException,
        PlayerPlayNullException,
        PlayerViewNull,
        SkyPlayerLemonadeExpiredPid
    }

    public enum CPChromecastSession {
        CPChromecastStateSessionStarting,
        CPChromecastStateSessionStarted,
        CPChromecastStateSessionStartFailed,
        CPChromecastStateSessionEnding,
        CPChromecastStateSessionEnded,
        CPChromecastStateSessionResuming,
        CPChromecastStateSessionResumed,
        CPChromecastStateSessionResumedNotSuspended,
        CPChromecastStateSessionResumeFailed,
        CPChromecastStateSessionSuspended
    }

    public enum CPChromecastState {
        CPChromecastStateNoDeviceAvailable,
        CPChromecastStateDisconnected,
        CPChromecastStateConnecting,
        CPChromecastStateConnected
    }

    /** The kind of content a CPContentType broadcast announces; nothing announces one yet. */
    public enum CPContentType {
    }

    /**
     * The single event value sent with every CPAudienceManagerEvent broadcast.
     */
    public enum CPAudienceManager {
        CP_AUDIENCE_MANAGER
    }

    public enum CPErrorFeature {
        Concurrency
    }

    /**
     * Unknown is the only value, and it is what getContentType returns.
     */
    public enum CPErrorContentType {
        Unknown
    }

    public enum CPErrorSeverity {
        Expected,
        Fatal
    }

    /**
     * Broadcasts [event] locally under [eventType]'s name, with [data] under "data" when it is
     * Serializable.
     */
    public static void sendBroadcastWithEvent(Context context, CPEventType eventType, Object event,
            Object data) {
        // Without a context nothing is sent.
        if (context == null) {
            return;
        }
        // Enums here don't override toString, so the action is the constant's name, e.g.
        // "CPErrorObserver".
        Intent intent = new Intent(eventType.toString());
        Bundle extras = new Bundle();
        // An event or data that isn't Serializable is left out of the extras, yet the intent is
        // still sent, so receivers must allow for missing extras.
        if (event instanceof Serializable) {
            extras.putSerializable(eventType.toString(), (Serializable) event);
        }
        if (data instanceof Serializable) {
            extras.putSerializable("data", (Serializable) data);
        }
        intent.putExtras(extras);
        // LocalBroadcastManager delivers only within this process, asynchronously on the main
        // thread, to receivers registered with it for this action.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /** The content type an error reports; the player's errors don't tell types apart yet. */
    public static CPErrorContentType getContentType(String eventId, CPMediaItem mediaItem) {
        return CPErrorContentType.Unknown;
    }

    /**
     * A copy of [base] with every value that [override] sets (its non-null JSON fields) put over
     * it; [base] itself stays as it is. A null [base] gives [override].
     */
    @SuppressWarnings("unchecked")
    public static <T> T mergeModules(T base, T override) {
        if (base == null) {
            // The override object itself is returned, not a copy.
            return override;
        }
        Gson gson = new Gson();
        // Gson's default settings leave null fields out of the tree, so only the override's set
        // fields reach the loop. Primitive fields always appear, so an override's 0 or false
        // replaces the base value.
        JsonObject merged = gson.toJsonTree(base).getAsJsonObject();
        // A null override becomes JSON null, which is not an object, so override must be non-null
        // once base is.
        for (Map.Entry<String, JsonElement> entry : gson.toJsonTree(override).getAsJsonObject().entrySet()) {
            // A key is replaced whole, so a nested object isn't merged. For example, base {a:1,
            // b:{x:1,y:2}} with override {b:{x:5}} gives {a:1, b:{x:5}}.
            merged.add(entry.getKey(), entry.getValue());
        }
        // Rebuilt as a new object of base's runtime class, so a subclass base keeps its type.
        return (T) gson.fromJson(merged, base.getClass());
    }

    /** The app's version name, or an empty string when the package can't be read. */
    public static String getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName != null ? info.versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
