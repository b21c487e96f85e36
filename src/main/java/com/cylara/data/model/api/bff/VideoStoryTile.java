package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of a video story tile's "data": the short preview video, its series and its call to
 * action. watched is set on the client once the story played.
 */
public class VideoStoryTile implements Serializable {
    @SerializedName("videoId")
    private String videoId;
    @SerializedName("seriesTitle")
    private String seriesTitle;
    @SerializedName("playablePublicUrl")
    private String playablePublicUrl;
    @SerializedName("cta")
    private CTA cta;
    private boolean watched;

    public String getVideoId() {
        return videoId;
    }

    public String getSeriesTitle() {
        return seriesTitle;
    }

    public String getPlayablePublicUrl() {
        return playablePublicUrl;
    }

    public CTA getCta() {
        return cta;
    }

    public boolean isWatched() {
        return watched;
    }

    public void setWatched(boolean watched) {
        this.watched = watched;
    }
}
