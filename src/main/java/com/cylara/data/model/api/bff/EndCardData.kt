/*
 * Serializable Gson model for an end card: an instance ID, key art, a tag line, two alternate
 * tiles and a notification. Every field defaults to null, and the JSON key notification maps to a
 * differently named property.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EndCardData(
    @SerializedName("instanceID")
    val instanceID: String? = null,
    @SerializedName("titleKeyArt")
    val titleKeyArt: String? = null,
    @SerializedName("groupTagLine")
    val groupTagLine: String? = null,
    @SerializedName("tileOne")
    val tileOne: EndCardAlternateItem? = null,
    @SerializedName("tileTwo")
    val tileTwo: EndCardAlternateItem? = null,
    @SerializedName("notification")
    val peacockNotification: PeacockNotification? = null
) : Serializable
