/*
 * Holds a video story's id, series title, playable URL and CTA as Gson reads them, plus a watched
 * flag that starts false and is changed through setWatched. Equality and hashing cover only the
 * four payload fields. Marking a story watched therefore changes neither its hash nor its equality
 * with an unwatched copy.
 */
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
    /**
     * Has no SerializedName, so Gson fills it only from a key spelled watched; otherwise it stays
     * false.
     */
    private boolean watched;

    /**
     * A subclass can override this to refuse equality with a plain VideoStoryTile.
     */
    protected boolean canEqual(Object other) {
        return other instanceof VideoStoryTile;
    }

    /**
     * Compares the payload; watched, set on the client, is left out like Item's client-set fields.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof VideoStoryTile)) return false;
        final VideoStoryTile other = (VideoStoryTile) obj;
        // Asking other.canEqual(this) keeps the test symmetric: a subclass that narrows canEqual
        // is never equal to a base tile in either direction.
        if (!other.canEqual(this)) return false;
        if (this.videoId == null ? other.videoId != null : !this.videoId.equals(other.videoId)) return false;
        if (this.seriesTitle == null ? other.seriesTitle != null : !this.seriesTitle.equals(other.seriesTitle)) return false;
        if (this.playablePublicUrl == null ? other.playablePublicUrl != null : !this.playablePublicUrl.equals(other.playablePublicUrl)) return false;
        return this.cta == null ? other.cta == null : this.cta.equals(other.cta);
    }

    @Override
    public int hashCode() {
        // Starts from videoId's hash and, for each further field, multiplies by 31 and adds that
        // field's hash, counting null as 0. It uses exactly the fields that equals checks.
        int result = this.videoId == null ? 0 : this.videoId.hashCode();
        result = result * 31 + (this.seriesTitle == null ? 0 : this.seriesTitle.hashCode());
        result = result * 31 + (this.playablePublicUrl == null ? 0 : this.playablePublicUrl.hashCode());
        return result * 31 + (this.cta == null ? 0 : this.cta.hashCode());
    }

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
