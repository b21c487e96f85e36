/*
 * Gson maps the "groupId" and "item" keys; each field stays null when its key is missing.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ContinueScrollItem(
    @SerializedName("groupId")
    val groupId: String? = null,
    @SerializedName("item")
    val item: Item? = null
) : Serializable
