package com.cylara.cpc.player.helper

import com.google.gson.annotations.SerializedName

/**
 * Gson model of one verification tracking event: the event name and the beacon to call for it.
 */
data class VerificationTrackingEvent (

    @SerializedName("event" ) val event : String? = null,
    @SerializedName("uri"   ) val uri   : String? = null

)
