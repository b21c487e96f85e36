/*
 * Handles playback status callbacks for the live player. Playing and pause update the shared
 * LivePlayerData flags. Errors pass a filter and are reported with the video's lock state, and
 * caption changes update playerData and analytics. subtitleState remembers the last caption state
 * reported, so a repeated On or Off does not send a second guide-program event. It starts as None,
 * so the first caption callback of either kind always changes it.
 */
package com.cylara.commonui.components.ui.player.live.callback;

import com.cylara.cloudpathwrapper.VideoPlayer;
import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageUtils;
import com.cylara.commonui.components.ui.player.live.analytics.LivePlayerAnalytics;
import com.cylara.commonui.components.ui.player.live.helper.LivePlayerData;
import com.cylara.commonui.components.ui.player.live.helper.LivePlayerEvent;
import com.cylara.commonui.components.ui.player.live.helper.LivePlayerEventsSubject;
import com.cylara.commonui.components.ui.player.live.helper.SubtitleReportingState;
import com.cylara.logic.analytics.AnalyticsErrorEvent;
import com.cylara.logic.model.Video;

import logging.Logger;

import config.AppConfig2;

import java.util.Locale;

public class PlaybackStatusEventHandler implements VideoPlayer.PlaybackStatusCallback {
    private final LivePlayerData playerData;
    private final LivePlayerEventsSubject eventsSubject;
    private final LivePlayerAnalytics analytics;
    private SubtitleReportingState subtitleState = SubtitleReportingState.None.INSTANCE;

    public PlaybackStatusEventHandler(LivePlayerData playerData, LivePlayerEventsSubject eventsSubject, LivePlayerAnalytics analytics) {
        this.playerData = playerData;
        this.eventsSubject = eventsSubject;
        this.analytics = analytics;
    }

    @Override
    public void onPlaying() {
        Logger.debug("LivePlaybackStatusEH", "[playbackStatusPlaying] #buffering; no args");
        playerData.setLoading(false);
        playerData.setBuffering(false);
        playerData.setPlaying(true);
        playerData.setVideoActive(true);
        // Unlike onContentPlaying in the content handler, this also hides the controls before PLAY
        // is emitted.
        playerData.setControlsVisible(false);
        eventsSubject.emit(LivePlayerEvent.PLAY);
    }

    /**
     * Reportable means a video exists and the code is none of the four listed; a null event gives
     * a null code, which passes every code check.
     */
    private boolean isReportableError(AnalyticsErrorEvent errorForAnalytics) {
        final String errorCode = errorForAnalytics != null ? errorForAnalytics.getCode() : null;
        return playerData.getVideo() != null
                && !"CloudPathRatingLoadError".equals(errorCode)
                && !"CloudPathAuthenticationError".equals(errorCode)
                && !"CPErrorObserverUserIsNotAuthenticated".equals(errorCode)
                && !"CPErrorObserverCCEnable".equals(errorCode);
    }

    /**
     * Locks only when the call sign is non-empty, OutOfPackageUtils.isInPackage is false for it,
     * and AppConfig2 enables the out-of-package lock.
     */
    private boolean shouldLockVideo(String callSign) {
        return callSign != null && !callSign.isEmpty() && !OutOfPackageUtils.isInPackage(callSign) && AppConfig2.isOutOfPackageLockEnabled();
    }

    private void resetAnalytics() {
        analytics.trackLiveStop();
    }

    private void setCaptionsLanguage(String ccLocale) {
        if (ccLocale == null)
            return;

        // The locale string reaches analytics as its display language in the default locale: for
        // example, "en" gives "English" when the default locale is English.
        final Locale ccLanguage = new Locale(ccLocale);
        Logger.debug("LivePlaybackStatusEH", "[setCaptionsLanguage] #track; ccLanguage %s", ccLanguage.getDisplayLanguage());
        analytics.trackErrorShown(ccLanguage.getDisplayLanguage());
    }

    @Override
    public void onCaptionsOn(String ccLocale) {
        Logger.debug("LivePlaybackStatusEH", "[captionsOn] #track; no args");
        setCaptionsLanguage(ccLocale);
        playerData.setCaptionsOn(true);
        // A guide-program load is tracked only on a change to On and only for live playback; the
        // state is updated even when not live.
        if (subtitleState != SubtitleReportingState.SubtitleOn.INSTANCE) {
            if (playerData.live) {
                analytics.trackGuideProgramLoad(playerData.getCurrentProgram().getValue(), true);
            }
            subtitleState = SubtitleReportingState.SubtitleOn.INSTANCE;
        }
    }

    @Override
    public void onPaused() {
        // videoActive is left unchanged, unlike onContentEnded in the content handler.
        playerData.setPlaying(false);
        playerData.setBuffering(false);
    }

    @Override
    public void onError(String errorType, AnalyticsErrorEvent errorForAnalytics) {
        Logger.error("LivePlaybackStatusEH", "[reportOnVideoError] errorType: %s, errorForAnalytics: %s", errorType, errorForAnalytics);
        if (isReportableError(errorForAnalytics)) {
            boolean isLocked = shouldLockVideo(playerData.getCallSign());
            Video video = playerData.getVideo();
            video.setLocked(isLocked);
            analytics.trackVideoPlayback(video, errorType, errorForAnalytics);
        }
    }

    @Override
    public void onCaptionsOff() {
        Logger.debug("LivePlaybackStatusEH", "[captionsOff] #track; no args");
        playerData.setCaptionsOn(false);
        // Follows the same transition rule as onCaptionsOn but passes false; the trackLiveStop
        // call below runs on every Off callback, whether or not the state changed.
        if (subtitleState != SubtitleReportingState.SubtitleOff.INSTANCE) {
            if (playerData.live) {
                analytics.trackGuideProgramLoad(playerData.getCurrentProgram().getValue(), false);
            }
            subtitleState = SubtitleReportingState.SubtitleOff.INSTANCE;
        }
        resetAnalytics();
    }
}
