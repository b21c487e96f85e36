package com.cylara.data.model.api.bff.premiumshelf

import com.google.gson.annotations.SerializedName
import com.cylara.data.model.api.bff.CTA
import java.io.Serializable

/**
 * A premium tile's "data": the call to action it opens.
 */
data class PremiumTile(
    @SerializedName("cta") val cta: CTA? = null
) : Serializable
