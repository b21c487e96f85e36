/*
 * Carries the analytics labels for a QR modal. Every field is nullable, so absent keys stay null.
 * Because it is java.io.Serializable, a non-null Brand must also be serializable.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class QRModalAnalytics(
    @SerializedName("component") val component: String?,
    @SerializedName("modalName") val modalName: String?,
    @SerializedName("modalType") val modalType: String?,
    @SerializedName("ctaText") val ctaText: String?,
    @SerializedName("dismissText") val dismissText: String?,
    @SerializedName("programTitle") val programTitle: String?,
    @SerializedName("brand") val brand: Brand?,
) : Serializable
