/*
 * Link between story playback and the screen: announce pushes a message, and getMessage exposes
 * the latest one.
 */
package com.cylara.commonui.components.ui.discovery.announcer;

import androidx.lifecycle.LiveData;

import com.cylara.data.model.api.bff.VideoStoryItem;

/**
 * Tells the screen what to announce when a video story starts playing.
 */
public interface DiscoveryAnnouncer {
    void announce(VideoStoryItem item);

    LiveData<String> getMessage();
}
