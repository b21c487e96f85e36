/*
 * Holds the fields every tile shares and defines tile equality. Component, treatments and
 * analytics come from the payload, while analyticsData and playlistMachineName are set on the
 * client afterwards and kept out of equals, hashCode and toString. Subclasses narrow equality by
 * overriding canEqual, which equals calls on the other object. ComponentType maps the "component"
 * string to a constant and prints back its wire text.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Base type for a tile inside a section: component kind, treatments and analytics. Subclasses add
 * a typed "data" payload; ItemTypeAdapterFactory picks the subclass from the "component" string.
 */
public class Item implements Serializable {
    /**
     * A "component" string not in ComponentType, or a JSON null, leaves this null. VIEW_ALL_BUTTON
     * has no SerializedName, so Gson would match only its constant name, never "ViewAllButton".
     */
    @SerializedName("component")
    private ComponentType component;
    @SerializedName("treatments")
    private List<String> treatments;
    @SerializedName("analytics")
    private ItemAnalytics itemAnalytics;
    /**
     * Filled in on the client (position, parent shelf), not read from the payload.
     */
    private AnalyticsData analyticsData = new AnalyticsData();
    /**
     * Set on the client from the shelf that holds the item, so a video opens in its playlist.
     */
    private String playlistMachineName;

    protected boolean canEqual(Object other) {
        return other instanceof Item;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof Item)) return false;
        final Item other = (Item) obj;
        // Asking the other object's canEqual lets a subclass that narrows canEqual refuse to equal
        // a plain Item; item.equals(categoryItem) fails because CategoryItem.canEqual(item) is
        // false.
        if (!other.canEqual(this)) return false;
        // ComponentType is an enum, so comparing by identity is exact and null-safe.
        if (this.getComponent() != other.getComponent()) return false;
        // Lists match only with the same elements in the same order, and a null list equals only
        // null, not an empty list.
        if (this.treatments == null ? other.treatments != null : !this.treatments.equals(other.treatments)) return false;
        return this.itemAnalytics == null ? other.itemAnalytics == null : this.itemAnalytics.equals(other.itemAnalytics);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, folded with 31; when all three are null the result
        // is 0.
        int result = this.getComponent() == null ? 0 : this.getComponent().hashCode();
        result = result * 31 + (this.treatments == null ? 0 : this.treatments.hashCode());
        return result * 31 + (this.itemAnalytics == null ? 0 : this.itemAnalytics.hashCode());
    }

    public ComponentType getComponent() {
        return component;
    }

    public List<String> getTreatments() {
        return treatments;
    }

    public boolean hasTreatment(String treatment) {
        // Does an exact, case-sensitive match through List.contains; a missing treatments list
        // yields false rather than throwing.
        return treatments != null && treatments.contains(treatment);
    }

    public ItemAnalytics getItemAnalytics() {
        return itemAnalytics;
    }

    public AnalyticsData getAnalyticsData() {
        return analyticsData;
    }

    public void setAnalyticsData(AnalyticsData analyticsData) {
        this.analyticsData = analyticsData;
    }

    public String getPlaylistMachineName() {
        return playlistMachineName;
    }

    public void setPlaylistMachineName(String playlistMachineName) {
        this.playlistMachineName = playlistMachineName;
    }

    @Override
    public String toString() {
        return "Item{" +
                "component=" + component +
                ", treatments=" + treatments +
                ", itemAnalytics=" + itemAnalytics +
                '}';
    }

    /**
     * Tile kinds keyed by the JSON "component" string.
     */
    public enum ComponentType {
        @SerializedName("VideoTile")
        VIDEO_TILE("VideoTile"),
        @SerializedName("SeriesTile")
        SERIES_TILE("SeriesTile"),
        @SerializedName("MovieTile")
        MOVIE_TILE("MovieTile"),
        @SerializedName("PlaylistTile")
        PLAYLIST_TILE("PlaylistTile"),
        @SerializedName("ReplayTile")
        REPLAY_TILE("ReplayTile"),
        @SerializedName("UpcomingLiveTile")
        UPCOMING_LIVE_TILE("UpcomingLiveTile"),
        @SerializedName("UpcomingLiveSlide")
        UPCOMING_LIVE_SLIDE("UpcomingLiveSlide"),
        @SerializedName("SmartTile")
        SMART_TILE("SmartTile"),
        @SerializedName("OnAirNowTile")
        ON_AIR_NOW("OnAirNowTile"),
        @SerializedName("VideoStoryTile")
        VIDEO_STORY_TILE("VideoStoryTile"),
        @SerializedName("BrandTile")
        BRAND_TILE("BrandTile"),
        @SerializedName("Slide")
        SLIDE("Slide"),
        @SerializedName("CategoryTile")
        CATEGORY_TILE("CategoryTile"),
        @SerializedName("PremiumTile")
        PREMIUM_TILE("PremiumTile"),
        /**
         * Only set in code, for the client-built "view all" tile at the end of a shelf.
         */
        VIEW_ALL_BUTTON("ViewAllButton");

        /**
         * The wire text of the constant. toString returns it, so Item.toString shows "VideoTile"
         * rather than "VIDEO_TILE".
         */
        final String title;

        ComponentType(String title) {
            this.title = title;
        }

        @Override
        public String toString() {
            return title;
        }
    }
}
