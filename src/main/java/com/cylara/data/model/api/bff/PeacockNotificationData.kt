/*
 * Gson model for a notification component: a headline and message with their colours, several
 * image fields, a logo with alt text, a call to action and dismiss text.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null; the tablet image is a plain String, while the
 * other images are BffImage objects.
 */
data class PeacockNotificationData(
    @SerializedName("v4ID")
    val v4ID: String? = null,
    @SerializedName("machineName")
    val machineName: String? = null,
    @SerializedName("headline")
    val headline: String? = null,
    @SerializedName("headlineColor")
    val headlineColor: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("messageColor")
    val messageColor: String? = null,
    @SerializedName("image")
    val image: BffImage? = null,
    @SerializedName("logo")
    val logo: BffImage? = null,
    @SerializedName("logoAltText")
    val logoAltText: String? = null,
    @SerializedName("portraitImage")
    val portraitImage: BffImage? = null,
    @SerializedName("landscapeImage")
    val landscapeImage: BffImage? = null,
    @SerializedName("tabletImage")
    val tabletImage: String? = null,
    @SerializedName("cta")
    val cta: CTA? = null,
    @SerializedName("dismissText")
    val dismissText: String? = null
) : ComponentData()
