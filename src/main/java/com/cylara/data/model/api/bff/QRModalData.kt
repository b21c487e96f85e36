/*
 * Holds the display content of a QR modal: background, logo, QR code image with its alt text,
 * description, button labels and stream access name. Every field is a nullable String, so keys
 * missing from the JSON leave null.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class QRModalData(
    @SerializedName("instanceID") val instanceID: String?,
    @SerializedName("backgroundImage") val backgroundImage: String?,
    @SerializedName("backgroundColor") val backgroundColor: String?,
    @SerializedName("logoImage") val logoImage: String?,
    @SerializedName("qrCodeImage") val qrCodeImage: String?,
    @SerializedName("qrCodeImageAltText") val qrCodeImageAltText: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("ctaText") val ctaText: String?,
    @SerializedName("dismissText") val dismissText: String?,
    @SerializedName("streamAccessName") val streamAccessName: String?,
) : Serializable
