/*
 * Turns a selected discovery item into a video through the item mapper and hands it to a video
 * listener. The listener given at construction may be null, and then a selection is dropped
 * without effect. Data and service dependencies are passed to the base handler.
 */
package com.cylara.commonui.components.ui.discovery.interactor;

import com.cylara.data.model.api.bff.Item;
import com.cylara.logic.model.BffItemMapper;
import com.cylara.logic.model.Video;

import app.core.BaseHandler;

import app.data.DataManager;

import video.VideoListener;

import service.InteractorService;

public class DiscoveryInteractorImpl extends BaseHandler implements DiscoveryInteractor {

    private final VideoListener videoListener;

    public DiscoveryInteractorImpl(DataManager dataManager, VideoListener videoListener, InteractorService interactorService) {
        super(dataManager, interactorService);
        this.videoListener = videoListener;
    }

    @Override
    public void onItemSelected(Item item) {
        Video video = BffItemMapper.getVideoFromVideoStoryItem(item);
        if (videoListener != null) {
            videoListener.onVideoSelected(video);
        }
    }
}
