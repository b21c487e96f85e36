package com.cylara.data.model.api.bff.hypermedia

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An action the server describes as a request to make (for example favouriting a show): the
 * method, the address and the body to send.
 */
data class HypermediaInteraction(
    @SerializedName("method") val method: String? = null,
    @SerializedName("href") val href: String? = null,
    @SerializedName("body") val body: HyperMediaBody? = null
) : Serializable
