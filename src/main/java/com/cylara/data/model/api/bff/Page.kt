/*
 * Gson model of a page response, with data, type, name, a featured section, sections, analytics
 * and metadata, all nullable and defaulting to null. Derived properties search the sections of
 * data for a video player and expose its data. Nested enums list page types, and query resource
 * paths with their query names.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName
import com.cylara.data.model.api.bff.typeadapters.VideoPlayer
import com.cylara.data.model.api.bff.typeadapters.VideoPlayerDataWrapper

import java.io.Serializable

data class Page(

    @SerializedName("data")
    val data: PageData? = null,

    @SerializedName("pageType")
    val pageType: PageType? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("featured")
    val featured: Section? = null,

    @SerializedName( "sections")
    val sections: List<Section>? = null,

    @SerializedName("analytics")
    val pageAnalytics: PageAnalytics? = null,

    @SerializedName("metadata")
    val pageMetaData: PageData? = null

) : Serializable{

    enum class PageType{
        @SerializedName("PAGE")
        PAGE,
        @SerializedName("SERIES")
        SERIES,
        @SerializedName("VIDEO")
        VIDEO,
        @SerializedName("TITLE")
        TITLE,
        @SerializedName("TITLE_V2")
        TITLE_V2,

        /**
         * Has no SerializedName, so Gson's default enum handling matches this constant only by its
         * own name.
         */
        UNKNOWN,
    }

    fun canEqual(other: Any?): Boolean {
        return other is Page
    }

    /**
     * Recomputed on each read from data, not pageMetaData: the first VideoPlayer whose player is
     * non-null, e.g. sections [player null, player set] yields the second; null when data,
     * sections or any match is missing.
     */
    val playerSection : VideoPlayer?
    get() {
     return data?.sections?.firstOrNull{
            it is VideoPlayer  && it.data?.player!=null
        } as? VideoPlayer
    }

    /**
     * Null whenever playerSection is null; otherwise that section's data.
     */
    val videoComponentData: VideoPlayerDataWrapper?
        get() = playerSection?.data

    companion object {
        const val ALL_BRANDS = "allBrands"
    }

    /**
     * Each constant pairs a query resource path with a query name that need not follow the file,
     * e.g. OLY_SCHEDULE reads scheduleWidgetEmbed.query but is named scheduleWidgetEmbed_cached.
     */
    enum class PageQuery (val query: String, val queryName: String){
        BONANZA("queries/bonanza.query", "bonanzaPage"),
        PAGE("queries/page.query", "page"),
        VIDEOS_SECTION("queries/videosSection.query", "videosSection"),
        FEATURED_SHOWS_SECTION("queries/featuredShowsSection.query", "featuredShowsSection"),
        END_CARD("queries/endCard.query", "endCard"),
        ONBOARDING_BRAND_CATEGORIES("queries/onboardingBrandCategories.query", "onboardingBrandCategories"),
        ONBOARDING_CATEGORY_FAVORITES("queries/onboardingCategoryFavorites.query", "onboardingCategoryFavorites"),
        PAGINATED_COMPONENT("queries/paginatedComponent.query", "paginatedComponent"),
        BRAND_TITLE_CATEGORIES("queries/brandTitleCategories.query", "brandTitleCategories"),
        SCROLL_FROM_SEASON("queries/scrollFromSeason.query", "scrollFromSeason"),
        FEATURED_SECTION("queries/featuredSection.query", "featuredSection"),
        USER_INTERACTIONS("queries/userInteractions.query", "userInteractions"),
        OLY_SCHEDULE("queries/scheduleWidgetEmbed.query", "scheduleWidgetEmbed_cached"),
        OLY_RESULTS("queries/resultsWidgetEmbed.query", "resultsWidgetEmbed_cached"),
        OLY_MEDALS("queries/medalsWidgetEmbed.query","medalsWidgetEmbed_cached"),
        PLACEHOLDER_QUERY("queries/componentsForPlaceholder.query","componentsForPlaceholder"),
        ;

        /**
         * Returns the path, so PAGE in a string template renders as queries/page.query.
         */
        override fun toString(): String {
            return query
        }
    }

}
