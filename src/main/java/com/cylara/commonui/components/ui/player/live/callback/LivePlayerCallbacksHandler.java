/*
 * Groups the five cloud-path VideoPlayer callbacks used by the live player (ad breaks, player UI,
 * content playback, playback status and the auth kill switch) so they can be passed around as one
 * object. Each is fixed at construction and exposed through its own getter with no other logic.
 */
package com.cylara.commonui.components.ui.player.live.callback;

import com.cylara.cloudpathwrapper.VideoPlayer;

public class LivePlayerCallbacksHandler {
    private final VideoPlayer.AdBreakCallback adHandler;
    private final VideoPlayer.PlayerUiCallback eventHandler;
    private final VideoPlayer.ContentPlaybackCallback contentPlaybackHandler;
    private final VideoPlayer.PlaybackStatusCallback playbackStatusHandler;
    /**
     * The AuthKillSwitchListener is stored under the name trackingHandler and returned by
     * getTrackingHandler.
     */
    private final VideoPlayer.AuthKillSwitchListener trackingHandler;

    /**
     * No argument is checked, so a null callback is returned as null by its getter.
     */
    public LivePlayerCallbacksHandler(VideoPlayer.AdBreakCallback adHandler, VideoPlayer.PlayerUiCallback eventHandler, VideoPlayer.ContentPlaybackCallback contentPlaybackHandler, VideoPlayer.PlaybackStatusCallback playbackStatusHandler, VideoPlayer.AuthKillSwitchListener trackingHandler) {
        this.adHandler = adHandler;
        this.eventHandler = eventHandler;
        this.contentPlaybackHandler = contentPlaybackHandler;
        this.playbackStatusHandler = playbackStatusHandler;
        this.trackingHandler = trackingHandler;
    }

    public VideoPlayer.AdBreakCallback getAdHandler() {
        return adHandler;
    }

    public VideoPlayer.PlayerUiCallback getEventHandler() {
        return eventHandler;
    }

    public VideoPlayer.ContentPlaybackCallback getContentPlaybackHandler() {
        return contentPlaybackHandler;
    }

    public VideoPlayer.PlaybackStatusCallback getPlaybackStatusHandler() {
        return playbackStatusHandler;
    }

    public VideoPlayer.AuthKillSwitchListener getTrackingHandler() {
        return trackingHandler;
    }

}
