package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

/**
 * The "data" of a featured-section query: the featured section of a show page.
 */
data class ShowFeaturedSection(
    @SerializedName("featuredSection") val featuredSection: Section?
)
