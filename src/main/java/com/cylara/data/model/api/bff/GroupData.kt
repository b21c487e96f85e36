/*
 * Gson model of a group with an id, title, item count and a LazyComponent; every field defaults to
 * null, so absent keys stay null.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GroupData(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("itemCount")
    val itemCount: Int? = null,
    @SerializedName("jumpToGroup")
    val jumpToGroup: LazyComponent? = null
) : Serializable
