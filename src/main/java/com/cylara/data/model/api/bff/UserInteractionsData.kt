/*
 * Groups a user's watch, live-watch and favorite lists from one JSON reply; each list may be null
 * when it is absent.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

data class UserInteractionsData(
    @SerializedName("userWatches")
    val userWatches: List<UserWatch>?,
    @SerializedName("userLiveWatches")
    val userLiveWatches: List<UserLiveWatch>?,
    @SerializedName("userFavorites")
    val userFavorites: List<UserFavorite>?
)
