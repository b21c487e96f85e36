/*
 * Gson-mapped wrapper for a featured-show section under "data".
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

data class ShowFeaturedResponse(@SerializedName("data") val data: ShowFeaturedSection?) {
    /**
     * Logs as BffResponseForShowFeaturedSection.
     */
    override fun toString(): String = "BffResponseForShowFeaturedSection(data=$data)"
}
