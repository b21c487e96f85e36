/*
 * Holds the fields Gson fills from one video tile's "data" object, and decides from them how the
 * tile is drawn: which content type it is, whether a brand logo shows, and whether a progress bar
 * or a watched state shows. Progress and watched state both depend on percentViewed against one
 * 0.95 threshold, so the two never show together. Equality and hashing use the same six fields:
 * the two ids, the two titles, progress and lock state. Every other field is ignored by both.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/**
 * Gson model of a video tile's "data": titles, images, badges, progress and entitlement.
 */
public class VideoTile implements Serializable, Tile2 {
    @SerializedName("v4ID")
    private String v4ID;
    @SerializedName("mpxGuid")
    private String mpxGuid;
    @SerializedName("resourceId")
    private String resourceId;
    @SerializedName("title")
    private String title;
    @SerializedName("secondaryTitle")
    private String secondaryTitle;
    @SerializedName("tertiaryTitle")
    private String tertiaryTitle;
    @SerializedName("description")
    private String description;
    @SerializedName("image")
    private BffImage image;
    @SerializedName("whiteBrandLogo")
    private String whiteBrandLogo;
    @SerializedName("gradientStart")
    private BffColor gradientStart;
    @SerializedName("labelBadge")
    private String labelBadge;
    @SerializedName("durationBadge")
    private String durationBadge;
    @SerializedName("ariaLabel")
    private String ariaLabel;
    @SerializedName("rating")
    private String rating;
    @SerializedName("programmingType")
    private String programmingType;
    @SerializedName("entitlement")
    private String entitlement;
    /**
     * The JSON key is "brandDisplayTitle", not "brand". The field can be renamed freely as long as
     * this annotation stays.
     */
    @SerializedName("brandDisplayTitle")
    private String brand;
    /**
     * A missing key leaves 0, as with every primitive here, because Gson does not report absent
     * keys.
     */
    @SerializedName("duration")
    private int duration;
    /**
     * This is read as a fraction and compared with 0.95 below. A missing key leaves 0, which shows
     * neither progress nor watched state.
     */
    @SerializedName("percentViewed")
    private float percentViewed;
    @SerializedName("locked")
    private boolean locked;
    /**
     * This is mapped from "isLiveFlag", and its getter is isLiveFlag(), so the field name differs
     * from both.
     */
    @SerializedName("isLiveFlag")
    private boolean liveFlag;
    @SerializedName("isOlympics")
    private boolean isOlympics;
    @SerializedName("isSportVOD")
    private boolean isSportVOD;
    @SerializedName("infoLine")
    private String infoLine;
    /**
     * This is parsed by whatever Date adapter the Gson instance carries, not by this class.
     */
    @SerializedName("airDate")
    private Date airDate;
    @SerializedName("episodeNumber")
    private String episodeNumber;
    @SerializedName("seasonNumber")
    private String seasonNumber;
    @SerializedName("genre")
    private String genre;
    @SerializedName("seriesShortTitle")
    private String seriesShortTitle;
    @SerializedName("darkPrimaryColor")
    private BffColor darkPrimaryColor;
    @SerializedName("lightPrimaryColor")
    private BffColor lightPrimaryColor;
    @SerializedName("colorBrandLogo")
    private String colorBrandLogo;

    public String getV4ID() {
        return v4ID;
    }

    public String getMpxGuid() {
        return mpxGuid;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getTitle() {
        return title;
    }

    public String getSecondaryTitle() {
        return secondaryTitle;
    }

    public String getTertiaryTitle() {
        return tertiaryTitle;
    }

    public String getDescription() {
        return description;
    }

    public BffImage getImage() {
        return image;
    }

    public String getWhiteBrandLogo() {
        return whiteBrandLogo;
    }

    public BffColor getGradientStart() {
        return gradientStart;
    }

    public String getLabelBadge() {
        return labelBadge;
    }

    public String getDurationBadge() {
        return durationBadge;
    }

    public String getAriaLabel() {
        return ariaLabel;
    }

    public String getRating() {
        return rating;
    }

    public String getProgrammingType() {
        return programmingType;
    }

    public String getEntitlement() {
        return entitlement;
    }

    public String getBrand() {
        return brand;
    }

    public int getDuration() {
        return duration;
    }

    public float getPercentViewed() {
        return percentViewed;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isLiveFlag() {
        return liveFlag;
    }

    public boolean isOlympics() {
        return isOlympics;
    }

    public boolean isSportVOD() {
        return isSportVOD;
    }

    public String getInfoLine() {
        return infoLine;
    }

    /**
     * This compares programmingType with the content type's string, ignoring case. A null
     * programmingType gives false, because equalsIgnoreCase(null) returns false. isClip and
     * isMovie work the same way.
     */
    public boolean isFullEpisode() {
        return ContentType.FULL_EPISODE.getType().equalsIgnoreCase(programmingType);
    }

    public boolean isClip() {
        return ContentType.CLIP.getType().equalsIgnoreCase(programmingType);
    }

    public boolean isMovie() {
        return ContentType.MOVIE.getType().equalsIgnoreCase(programmingType);
    }

    /**
     * Only null hides the logo. An empty string still counts as a logo.
     */
    public boolean shouldShowBrandLogo() {
        return whiteBrandLogo != null;
    }

    /**
     * Progress shows once viewing has started and the video is not yet watched.
     */
    public boolean shouldShowProgress() {
        // Example: 0.5 shows progress, while 0 and 0.95 do not.
        return percentViewed > 0 && !isInWatchedState();
    }

    /**
     * A video counts as watched once (almost) all of it was viewed.
     */
    public boolean isInWatchedState() {
        // Example: 0.949 is not watched, while 0.95 and 1.0 are.
        return percentViewed >= WATCHED_THRESHOLD;
    }

    private static final float WATCHED_THRESHOLD = 0.95f;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // This uses getClass() rather than instanceof, so an instance of a subclass never equals a
        // plain VideoTile.
        if (o == null || getClass() != o.getClass()) return false;
        VideoTile that = (VideoTile) o;
        // Only these six fields decide equality. Two tiles that differ only in image, badges,
        // description or colours compare equal.
        return java.util.Objects.equals(v4ID, that.v4ID)
                && java.util.Objects.equals(mpxGuid, that.mpxGuid)
                && java.util.Objects.equals(title, that.title)
                && java.util.Objects.equals(secondaryTitle, that.secondaryTitle)
                && percentViewed == that.percentViewed
                && locked == that.locked;
    }

    @Override
    public int hashCode() {
        // This hashes exactly the fields that equals compares. A field added to one must be added
        // to the other, or equal tiles could get different hash codes.
        return java.util.Objects.hash(v4ID, mpxGuid, title, secondaryTitle, percentViewed, locked);
    }

    @Override
    public String toString() {
        // This lists only the two ids and the title; all other fields are left out.
        return "VideoTile{v4ID='" + v4ID + "', mpxGuid='" + mpxGuid + "', title='" + title + "'}";
    }

    public Date getAirDate() {
        return airDate;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public String getGenre() {
        return genre;
    }

    public String getSeriesShortTitle() {
        return seriesShortTitle;
    }

    public BffColor getDarkPrimaryColor() {
        return darkPrimaryColor;
    }

    public BffColor getLightPrimaryColor() {
        return lightPrimaryColor;
    }

    public String getColorBrandLogo() {
        return colorBrandLogo;
    }
}
