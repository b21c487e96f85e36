/*
 * Gson model for one saved favorite. All four fields are nullable but have no defaults, so Kotlin
 * callers must pass each one.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

data class UserFavorite (
    @SerializedName("id")
    val id: String?,
    @SerializedName("created")
    val created: String?,
    @SerializedName("titleId")
    val titleId: String?,
    @SerializedName("urlAlias")
    val urlAlias: String?
)
