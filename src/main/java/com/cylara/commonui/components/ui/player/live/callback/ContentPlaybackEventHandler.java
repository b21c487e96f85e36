/*
 * Handles content playback callbacks from the cloud-path VideoPlayer for the live player: each
 * callback updates the shared LivePlayerData, emits LivePlayerEvent values on the events subject
 * or calls LivePlayerAnalytics. The constructor subscribes to the subject so that every
 * START_LOADING stamps lastEventTime, which onLiveAuthorized later subtracts from the current
 * time. programTracked is set by onContentPlaying and onLiveAuthorized, and onContentEnded reads
 * and clears it, so the order of these callbacks decides whether a stream start is tracked.
 * onNewProgram looks up the coming guide program and returns its VideoPlayerData2 through the
 * supplied callback.
 */
package com.cylara.commonui.components.ui.player.live.callback;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylara.cloudpathwrapper.BoundaryType;
import com.cylara.cloudpathwrapper.VideoPlayer;
import com.cylara.cloudpathwrapper.VideoPlayerData2;
import com.cylara.commonui.components.ui.player.live.analytics.LivePlayerAnalytics;
import com.cylara.commonui.components.ui.player.live.helper.ItemAnalyticsHelperKt;
import com.cylara.commonui.components.ui.player.live.helper.LiveHelperKt;
import com.cylara.commonui.components.ui.player.live.helper.LivePlayerData;
import com.cylara.commonui.components.ui.player.live.helper.LivePlayerEvent;
import com.cylara.commonui.components.ui.player.live.helper.LivePlayerEventsSubject;
import com.cylara.data.model.api.bff.BffItemAnalytics;
import com.cylara.data.model.api.bff.BffProgram;
import com.cylara.data.model.api.bff.items.LiveId;
import com.cylara.data.model.api.bff.player.PlayerData;

import logging.Logger;

import java.util.List;

import mm.EndCardItem;
import mm.ThreadUtils;

import io.reactivex.disposables.Disposable;

import playerapi.ClosedCaptionControl;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public class ContentPlaybackEventHandler implements VideoPlayer.ContentPlaybackCallback {
    private final LivePlayerData playerData;
    private final LivePlayerEventsSubject eventsSubject;
    private final LivePlayerAnalytics analytics;
    private final NextProgramItemFinder nextProgramFinder;
    private final ClosedCaptionControl closedCaptionControl;
    /**
     * Holds the subscription to START_LOADING events that the constructor makes.
     */
    private Disposable subscription;
    /**
     * True once playback has started or a live program was authorized; onContentEnded sends
     * trackStreamStart only while it is true, then clears it for call-sign streams.
     */
    private boolean programTracked = false;
    /**
     * Wall-clock millis of the latest START_LOADING; stays 0 until one arrives and is set back to
     * 0 in onContentEnded for call-sign streams.
     */
    private long lastEventTime = 0L;
    private int counter = 0;
    private String status = "";
    /**
     * Last external ad id seen in onLiveAuthorized, reused by onContentEnded for trackStreamStart;
     * null before any authorization.
     */
    private String externalAdId;


    public ContentPlaybackEventHandler(LivePlayerData playerData, LivePlayerEventsSubject eventsSubject, LivePlayerAnalytics analytics, final ClosedCaptionControl closedCaptionControl, NextProgramItemFinder nextProgramFinder) {
        this.playerData = playerData;
        this.eventsSubject = eventsSubject;
        this.analytics = analytics;
        this.nextProgramFinder = nextProgramFinder;

        // remembers when loading started, to measure the time until a new program is authorized
        subscription = eventsSubject.getEvents()
                .filter(ContentPlaybackEventHandler::isStartLoading)
                .subscribe(this::recordStartTime);

        this.closedCaptionControl = closedCaptionControl;
    }

    private static boolean isStartLoading(LivePlayerEvent event) {
        return event == LivePlayerEvent.START_LOADING;
    }

    private void recordStartTime(LivePlayerEvent event) {
        lastEventTime = System.currentTimeMillis();
    }

    /**
     * Copies a guide program's metadata into playerData and its video. The player-level program
     * title, title and rating change only when the live id is a CallSignIdentity. The title passed
     * to updateTitle is read back from the video after title, season and episode were written, so
     * those setters must run first.
     */
    private void applyVideoMetadata(BffProgram guideProgram, BffItemAnalytics video, String externalAdId, String tmsId, String analyticBrand) {
        playerData.getCurrentProgram().setValue(guideProgram);
        playerData.getVideo().setTitle(video.getProgramTitle());
        playerData.getVideo().setSeasonNumber(video.getSeasonNumber());
        playerData.getVideo().setEpisodeNumber(video.getEpisodeNumber());
        playerData.getVideo().setExternalAdId(externalAdId);
        playerData.getVideo().setTmsId(tmsId);
        playerData.getVideo().setRating(video.getRating());

        if (playerData.getLiveIdLiveData().getValue() instanceof LiveId.CallSignIdentity) {
            playerData.setProgramTitle(video.getProgramTitle());
            playerData.updateTitle(playerData.getVideo().getTitleWithSeasonText());
            playerData.setRating(playerData.getVideo().getRating());
        }
        playerData.getVideo().setAnalyticBrand(analyticBrand);
    }

    @Override
    public void onBufferingStarted() {
        Logger.debug("LiveContentPlaybackEH", "[bufferingStarted] #buffering; no args");
        playerData.setBuffering(true);
        playerData.setLoading(false);
    }

    @Override
    public void onSleAuthorized() {
        Logger.info("LiveContentPlaybackEH", "[newSleAuthorized]");
        if(playerData != null) {
            // Ad start is tracked only when the player live data holds a value whose analytics is
            // non-null; otherwise the callback only logs.
            if (playerData.getVideoPlayerLiveData().getValue() != null && playerData.getVideoPlayerLiveData().getValue().getAnalytics() != null)
                analytics.trackAdStart(playerData.getVideoPlayerLiveData().getValue().getAnalytics(), playerData.getSessionId(), playerData.live);
        }
    }

    @Override
    public void onProgress(int position, long timeMillis) {
        playerData.getVideo().setProgress(position);
        eventsSubject.emit(LivePlayerEvent.PROGRESS_CHANGED);
    }

    @Override
    public void onLiveAuthorized(@NonNull String callSign, String tmsId, String externalAdId) {
        // The guide program for the call sign is looked up before any state changes; a null result
        // leaves only externalAdId and programTracked updated.
        final BffProgram guideProgram = nextProgramFinder.findNextProgram(callSign);
        Logger.debug("LiveContentPlaybackEH", "[newLiveProgramAuthorized] #newProgram; callSign: '%s', tmsId: '%s', externalAdId: '%s', currentGuideProgram: %s", callSign, tmsId, externalAdId, guideProgram);
        this.externalAdId = externalAdId;
        // Set before the null checks below, so a later onContentEnded on a call-sign stream tracks
        // a stream start even if no guide program was found.
        programTracked = true;

        if (guideProgram != null) {
            if (guideProgram.getItemAnalytics() != null) {
                if (guideProgram.getItemAnalytics().getCurrentVideo() != null) {
                    final BffItemAnalytics currentVideo = guideProgram.getItemAnalytics().getCurrentVideo();
                    final String analyticBrandTitle = currentVideo.getBrand() != null ? currentVideo.getBrand().getTitle() : null;
                    // Metadata is applied on a posted task, so the analyticBrand below is taken
                    // from this program rather than from the player data.
                    ThreadUtils.post(() -> applyVideoMetadata(guideProgram, currentVideo, externalAdId, tmsId, analyticBrandTitle));
                    final Boolean ccEnabled = playerData.getCcEnabled();
                    final String analyticBrand = analyticBrandTitle;
                    final String machineName = guideProgram.getItemAnalytics() != null ? guideProgram.getItemAnalytics().getMachineName() : "";

                    // Elapsed millis since the last START_LOADING: loading at 10,000 and
                    // authorization at 12,500 give 2,500. Program start is tracked before program
                    // end, both with the same video, brand and ad id.
                    final long eventTime = System.currentTimeMillis() - lastEventTime;
                    analytics.trackLiveProgramStart(currentVideo, ccEnabled, analyticBrand, externalAdId, machineName, playerData.isTrackingEnabled());
                    analytics.trackLiveProgramEnd(currentVideo, ccEnabled, analyticBrand, externalAdId, eventTime);
                }
            }
        }
    }

    @Override
    public void onContentEnded() {
        Logger.info("LiveContentPlaybackEH", "[contentPlaybackEnded] no args");
        // Marks the video inactive, then emits STOP_PLAYER before FADE_OUT_CONTROLS, so
        // subscribers see the stop first.
        playerData.setVideoActive(false);
        eventsSubject.emit(LivePlayerEvent.STOP_PLAYER);
        eventsSubject.emit(LivePlayerEvent.FADE_OUT_CONTROLS);

        // For call-sign streams, a stream start is tracked only while programTracked is set, and
        // then the flag and load timestamp are reset for the next program. Other live ids instead
        // report an ad break when the player analytics is present, passing null as the last
        // argument.
        if (playerData.getLiveIdLiveData().getValue() instanceof LiveId.CallSignIdentity) {
            if (programTracked) {
                final Boolean ccEnabled = playerData.getCcEnabled();
                analytics.trackStreamStart(ccEnabled, playerData.getVideo().getBrand(), externalAdId, playerData.isTrackingEnabled());
            }

            programTracked = false;
            lastEventTime = 0L;

        } else {
            if (playerData.getVideoPlayerLiveData().getValue() != null && playerData.getVideoPlayerLiveData().getValue().getAnalytics() != null)
                analytics.trackAdBreak(playerData.getVideoPlayerLiveData().getValue().getAnalytics(), playerData.getSessionId(), playerData.live, null);
        }

    }

    @Override
    public void onContentPlaying() {
        Logger.info("LiveContentPlaybackEH", "[contentPlaybackStarted] #buffering; #track; no args");
        EndCardItem.Companion.log("videoStartTime since LivePlayerFragment onCreate");
        // Loading, buffering, playing and active are all set before PLAY is emitted, so
        // subscribers that read playerData on PLAY see the playing state.
        playerData.setLoading(false);
        playerData.setBuffering(false);
        playerData.setPlaying(true);
        playerData.setVideoActive(true);
        eventsSubject.emit(LivePlayerEvent.PLAY);
        // Tracks are refreshed before captions are enabled, and isCcEnabled is read only after
        // enableCc, so the stored ccEnabled shows the state after enabling; onLiveAuthorized,
        // onContentEnded and onNewProgram all read this stored value.
        closedCaptionControl.refreshTracks();
        closedCaptionControl.enableCc();
        final boolean ccEnabled = closedCaptionControl.isCcEnabled();
        Logger.info("LiveContentPlaybackEH", "[contentPlaybackStarted] #track; isCcEnabled: %s", ccEnabled);
        playerData.setCcEnabled(ccEnabled);
        programTracked = true;
    }

    @Override
    public void onEndCard() {
        eventsSubject.emit(LivePlayerEvent.CUE_POINT_REACHED);
    }

    @Override
    public void onCastPlaying() {
        Logger.info("LiveContentPlaybackEH", "[contentPlaybackStarted] #buffering; #track; no args");
        onContentPlaying();
    }

    @Override
    public void onNewProgram(
            @NonNull String callSign,
            @NonNull String tmsId,
            @Nullable String externalAdId,
            @NonNull Function1<VideoPlayerData2, Unit> callback
    ) {
        Logger.debug("LiveContentPlaybackEH", "[newLiveProgramRequested] #newProgram; channelId: '%s', tmsId: '%s'", callSign, tmsId);

        String channelCallSign = LiveHelperKt.toCallSign(callSign);

        CysaNix upcomingProgram = nextProgramFinder.findCysaNix(channelCallSign, tmsId);
        BffProgram upcomingFirst = upcomingProgram.getUpcomingFirst();
        BffProgram upcomingNext = upcomingProgram.getUpcomingNext();

        Logger.info("LiveContentPlaybackEH", "[newLiveProgramRequested] #newProgram; upcomingFirst: %s, upcomingNext: %s", upcomingFirst, upcomingNext);

        // Without an upcoming program the callback is never invoked, so the player gets no
        // VideoPlayerData2 for this request.
        if (upcomingFirst == null) {
            Logger.warn("LiveContentPlaybackEH", "[newLiveProgramRequested] #newProgram; rejected (upcomingFirst is null, dropping AuthZ flow)");
            return;
        }

        final Boolean ccEnabled = playerData.getCcEnabled();
        final String nextProgramId = ItemAnalyticsHelperKt.getProgramId(upcomingNext);
        final String sessionId = playerData.getSessionId();
        final List<BffProgram> guidePrograms = playerData.getGuidePrograms().getValue();
        final Location location = playerData.getLocation();
        // Precondition: the video player live data must hold a value whose data carries a player,
        // because this chain checks nothing for null; the player's rating becomes the content
        // rating of the new program.
        final PlayerData player = playerData.getVideoPlayerLiveData().getValue().getData().getPlayer();
        final String contentRating = player.getRating();
        // Builds the request for upcomingFirst with the next program's id, the stored captions
        // flag, session, guide list, location, stream id and this call's external ad id, marked as
        // a program boundary.
        final VideoPlayerData2 videoPlayerData = ItemAnalyticsHelperKt.createVideoPlayerData(
                upcomingFirst,
                nextProgramId,
                ccEnabled,
                false,
                sessionId,
                guidePrograms,
                location,
                BoundaryType.PROGRAM_BOUNDARY,
                "",
                playerData.getStreamId(),
                externalAdId,
                contentRating
        );

        callback.invoke(videoPlayerData);
    }

    @Override
    public void onBufferingEnded() {
        Logger.debug("LiveContentPlaybackEH", "[bufferingEnded] #buffering; no args");
    }
}
