/*
 * Holds a page's data or metadata block as Gson fills it from JSON keys, and can be passed between
 * Android components through Parceler's @Parcel support or Java serialization. Callers read it
 * only through getters and no setter exists, so its state is whatever the payload held, with
 * absent keys left null. Equality and hashing use a subset of fields that identifies the page and
 * its sections, and toString shows a smaller subset still.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;
import com.cylara.logic.model.EntitlementWindow;

import org.parceler.Parcel;

import java.io.Serializable;
import java.util.List;

/**
 * A page's "data" and "metadata" blocks: titles, identifiers, brand colours, seasons, entitlement
 * windows and, for "data", the page's featured section and sections.
 */
@Parcel
public class PageData implements Serializable {
    @SerializedName("pageType")
    String pageType;
    /**
     * Gson turns "SERIES", "MOVIE" or "VIDEO" into the matching constant; any other string, or a
     * missing key, leaves this null.
     */
    @SerializedName("pageMetaDataType")
    PageMetaDataType pageMetaDataType;
    @SerializedName("title")
    String title;
    @SerializedName("shortTitle")
    String shortTitle;
    @SerializedName("seriesShortTitle")
    String seriesShortTitle;
    @SerializedName("v4ID")
    String v4ID;
    @SerializedName("mpxGuid")
    String mpxGuid;
    @SerializedName("watchId")
    String watchId;
    @SerializedName("channelId")
    String channelId;
    @SerializedName("playlistTitle")
    String playlistTitle;
    @SerializedName("brandDisplayTitle")
    String brandDisplayTitle;
    @SerializedName("brandLandingHeadline")
    String brandLandingHeadline;
    @SerializedName("brandLandingDescription")
    String brandLandingDescription;
    @SerializedName("brandLandingLogo")
    String brandLandingLogo;
    @SerializedName("seriesLargeImage")
    BffImage seriesLargeImage;
    @SerializedName("lightPrimaryColor")
    BffColor lightPrimaryColor;
    @SerializedName("gradientStart")
    BffColor gradientStart;
    @SerializedName("gradientEnd")
    BffColor gradientEnd;
    /**
     * Seasons are kept as the strings the payload sends; nothing here parses or sorts them.
     */
    @SerializedName("availableSeasons")
    List<String> availableSeasons;
    /**
     * The mpx and tve windows are kept in separate lists and never merged here; each is null when
     * its key is absent.
     */
    @SerializedName("mpxEntitlementWindows")
    List<EntitlementWindow> mpxEntitlementWindows;
    @SerializedName("tveEntitlementWindows")
    List<EntitlementWindow> tveEntitlementWindows;
    /**
     * The featured section is held apart from sections and takes no part in equals or hashCode.
     */
    @SerializedName("featured")
    Section featured;
    @SerializedName("sections")
    List<Section> sections;

    public String getPageType() {
        return pageType;
    }

    public PageMetaDataType getPageMetaDataType() {
        return pageMetaDataType;
    }

    public String getTitle() {
        return title;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public String getSeriesShortTitle() {
        return seriesShortTitle;
    }

    public String getV4ID() {
        return v4ID;
    }

    public String getMpxGuid() {
        return mpxGuid;
    }

    public String getWatchId() {
        return watchId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getPlaylistTitle() {
        return playlistTitle;
    }

    public String getBrandDisplayTitle() {
        return brandDisplayTitle;
    }

    public String getBrandLandingHeadline() {
        return brandLandingHeadline;
    }

    public String getBrandLandingDescription() {
        return brandLandingDescription;
    }

    public String getBrandLandingLogo() {
        return brandLandingLogo;
    }

    public BffImage getSeriesLargeImage() {
        return seriesLargeImage;
    }

    public BffColor getLightPrimaryColor() {
        return lightPrimaryColor;
    }

    public BffColor getGradientStart() {
        return gradientStart;
    }

    public BffColor getGradientEnd() {
        return gradientEnd;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object.
     */
    public List<String> getAvailableSeasons() {
        return availableSeasons;
    }

    public List<EntitlementWindow> getMpxEntitlementWindows() {
        return mpxEntitlementWindows;
    }

    public List<EntitlementWindow> getTveEntitlementWindows() {
        return tveEntitlementWindows;
    }

    public Section getFeatured() {
        return featured;
    }

    public List<Section> getSections() {
        return sections;
    }

    /**
     * Pages are equal when pageType, pageMetaDataType, title, v4ID, mpxGuid and sections all
     * match, with null matching null. Colours, images, seasons and entitlement windows are
     * ignored, so two payloads that differ only in brand colours compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PageData that = (PageData) o;
        return java.util.Objects.equals(pageType, that.pageType)
                && pageMetaDataType == that.pageMetaDataType
                && java.util.Objects.equals(title, that.title)
                && java.util.Objects.equals(v4ID, that.v4ID)
                && java.util.Objects.equals(mpxGuid, that.mpxGuid)
                && java.util.Objects.equals(sections, that.sections);
    }

    /**
     * Hashes exactly the fields equals compares, which keeps the two consistent; a field added to
     * one must be added to the other.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(pageType, pageMetaDataType, title, v4ID, mpxGuid, sections);
    }

    /**
     * Leaves out sections and every display field, so the text stays short even for a page with
     * many sections.
     */
    @Override
    public String toString() {
        return "PageData{" +
                "pageType='" + pageType + '\'' +
                ", pageMetaDataType=" + pageMetaDataType +
                ", title='" + title + '\'' +
                ", v4ID='" + v4ID + '\'' +
                ", mpxGuid='" + mpxGuid + '\'' +
                '}';
    }

    /**
     * What kind of page the metadata describes.
     */
    public enum PageMetaDataType {
        /**
         * Each name must match the JSON string exactly, since Gson compares case-sensitively.
         */
        @SerializedName("SERIES")
        SERIES,
        @SerializedName("MOVIE")
        MOVIE,
        @SerializedName("VIDEO")
        VIDEO
    }
}
