/*
 * Models one section of a page as read by Gson: its component type, meta, treatment strings, a
 * deep-link handle and analytics. It also holds page data and analytics data, which have no
 * annotation and so map by field name. Subclasses such as DescriptionSection, GuideSection and
 * TabsSelectableGroupSection add a typed "data" field, and callers can test the kind with
 * equalsComponent before casting. ComponentType lists the component names the JSON may carry and
 * maps each one to a constant.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Section implements Serializable {
    /**
     * Stays null when the JSON value matches no ComponentType name, because Gson maps unknown enum
     * strings to null. Code must not assume this field is set.
     */
    @SerializedName("component")
    private ComponentType component;
    @SerializedName("meta")
    private Meta meta;
    @SerializedName("treatments")
    private List<String> treatment;
    @SerializedName("deepLinkHandle")
    private String deepLinkHandle;
    /**
     * Has no SerializedName, so Gson reads it from a "pageData" key if one is present.
     */
    private PageData pageData;
    @SerializedName("analytics")
    private ItemAnalytics analytics;
    /**
     * Starts as a fresh AnalyticsData, so getAnalyticsData is not null for an object built through
     * its constructor. Gson keeps this value unless the JSON sets an "analyticsData" key.
     */
    private AnalyticsData analyticsData = new AnalyticsData();


    protected boolean canEqual(Object other) {
        return other instanceof Section;
    }

    /**
     * Requires the same runtime class and compares every field. The component field is checked by
     * identity, which is enough for enum constants.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj == null || obj.getClass() != this.getClass()) return false;
        final Section other = (Section) obj;
        if (this.component != other.component) return false;
        if (this.meta == null ? other.meta != null : !this.meta.equals(other.meta)) return false;
        if (this.treatment == null ? other.treatment != null : !this.treatment.equals(other.treatment)) return false;
        if (this.deepLinkHandle == null ? other.deepLinkHandle != null : !this.deepLinkHandle.equals(other.deepLinkHandle)) return false;
        if (this.analytics == null ? other.analytics != null : !this.analytics.equals(other.analytics)) return false;
        if (this.analyticsData == null ? other.analyticsData != null : !this.analyticsData.equals(other.analyticsData)) return false;
        return this.pageData == null ? other.pageData == null : this.pageData.equals(other.pageData);
    }

    /**
     * Returns false when component is null, even if the argument is also null. For example,
     * component HERO with argument HERO gives true, and with argument null gives false.
     */
    public boolean equalsComponent(ComponentType componentType) {
        return component != null && component.equals(componentType);
    }

    public ItemAnalytics getAnalytics() {
        return analytics;
    }

    public AnalyticsData getAnalyticsData() {
        return analyticsData;
    }

    public ComponentType getComponent() {
        return component;
    }

    public String getDeepLinkHandle() {
        return deepLinkHandle;
    }

    public Meta getMeta() {
        return meta;
    }

    public PageData getPageData() {
        return pageData;
    }

    public List<String> getTreatment() {
        return treatment;
    }

    /**
     * Folds the seven fields in the order equals checks them. Each null field adds 0 before the
     * next multiply by 31.
     */
    @Override
    public int hashCode() {
        int result = this.component == null ? 0 : this.component.hashCode();
        result = result * 31 + (this.meta == null ? 0 : this.meta.hashCode());
        result = result * 31 + (this.treatment == null ? 0 : this.treatment.hashCode());
        result = result * 31 + (this.deepLinkHandle == null ? 0 : this.deepLinkHandle.hashCode());
        result = result * 31 + (this.analytics == null ? 0 : this.analytics.hashCode());
        result = result * 31 + (this.analyticsData == null ? 0 : this.analyticsData.hashCode());
        return result * 31 + (this.pageData == null ? 0 : this.pageData.hashCode());
    }

    /**
     * Prints the analytics field under the label shelfAnalytics.
     */
    @Override
    public String toString() {
        return "Section{" +
                "component=" + component +
                ", meta=" + meta +
                ", treatment=" + treatment +
                ", deepLinkHandle='" + deepLinkHandle + '\'' +
                ", shelfAnalytics=" + analytics +
                ", analyticsData=" + analyticsData +
                ", pageData=" + pageData +
                '}';
    }

    /**
     * Each constant carries a SerializedName that Gson uses to read and write it, and it stores
     * the same text as its title. UNKNOWN has no annotation, so Gson maps it by its constant name
     * "UNKNOWN" rather than by "Unknown".
     */
    public enum ComponentType {
        @SerializedName("ShelfGroup")
        SHELF_GROUP("ShelfGroup"),
        @SerializedName("Shelf")
        SHELF("Shelf"),
        @SerializedName("PotentialShelf")
        POTENTIAL_SHELF("PotentialShelf"),
        @SerializedName("LazyShelf")
        LAZY_SHELF("LazyShelf"),
        @SerializedName("DescriptionSection")
        DESCRIPTION_SECTION("DescriptionSection"),
        @SerializedName("Hero")
        HERO("Hero"),
        @SerializedName("LinksSelectableGroup")
        LINKS_SELECTABLE_GROUP("LinksSelectableGroup"),
        @SerializedName("TabsSelectableGroup")
        TABS_SELECTABLE_GROUP("TabsSelectableGroup"),
        @SerializedName("PotentialShelfGroup")
        POTENTIAL_SHELF_GROUP("PotentialShelfGroup"),
        @SerializedName("Grid")
        GRID("Grid"),
        @SerializedName("Slideshow")
        SLIDESHOW("Slideshow"),
        @SerializedName("VideoDetails")
        VIDEO_DETAILS("VideoDetails"),
        @SerializedName("SmartTile")
        SMART_TILE("SmartTile"),
        @SerializedName("Message")
        MESSAGE("Message"),
        @SerializedName("BrandSelectableGroup")
        BRAND_SELECTABLE_GROUP("BrandSelectableGroup"),
        @SerializedName("LazyLinksSelectableGroup")
        LAZY_LINKS_SELECTABLE_GROUP("LazyLinksSelectableGroup"),
        @SerializedName("Guide")
        GUIDE("Guide"),
        @SerializedName("EventSchedule")
        EVENT_SCHEDULE("EventSchedule"),
        @SerializedName("OnAirNowShelf")
        ON_AIR_NOW_SHELF("OnAirNowShelf"),
        @SerializedName("Stack")
        STACK("Stack"),
        @SerializedName("LazyGrid")
        LAZY_GRID("LazyGrid"),
        @SerializedName("MarketingModule")
        MARKETING_MODULE("MarketingModule"),
        @SerializedName("VideoPlayer")
        VIDEO_PLAYER("VideoPlayer"),
        /**
         * The constant name differs from its JSON text here: CORE_VIDEO_PLAYER is read from
         * "CoreSDKPlayer".
         */
        @SerializedName("CoreSDKPlayer")
        CORE_VIDEO_PLAYER("CoreSDKPlayer"),
        @SerializedName("PremiumShelf")
        PREMIUM_SHELF("PremiumShelf"),
        @SerializedName("CTAHero")
        CTA_HERO("CTAHero"),
        @SerializedName("ContinuousScroll")
        CONTINUOUS_SCROLL("ContinuousScroll"),
        @SerializedName("GroupedContinuousScroll")
        GROUPED_CONTINUOUS_SCROLL("GroupedContinuousScroll"),
        @SerializedName("PlaceholderSection")
        PLACEHOLDER_SECTION("PlaceholderSection"),
        @SerializedName("Placeholder")
        PLACEHOLDER("Placeholder"),
        @SerializedName("NestedLinksSelectableGroup")
        NESTED_LINKS_SELECTABLE_GROUP("NestedLinksSelectableGroup"),
        @SerializedName("StackGroup")
        STACK_GROUP("StackGroup"),
        @SerializedName("LazyStackGroup")
        LAZY_STACK_GROUP("LazyStackGroup"),
        @SerializedName("Embed")
        EMBED("Embed"),
        @SerializedName("StreamNotFound")
        STREAM_NOT_FOUND("StreamNotFound"),
        UNKNOWN("Unknown");

        final String title;

        ComponentType(String title) {
            this.title = title;
        }

        /**
         * Returns the title, which matches the JSON text for every annotated constant. For UNKNOWN
         * it returns "Unknown".
         */
        @Override
        public String toString() {
            return title;
        }
    }
}
