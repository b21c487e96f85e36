/*
 * A Gson model for one ad verification entry, holding its script resources, tracking events,
 * vendor and parameters.
 */
package com.cylara.cpc.player.helper

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

/**
 * executableResource is kept as a raw JsonArray and is not mapped to a typed list.
 */
data class AdVerification (

    @SerializedName("executableResource"   ) val executableResource   : JsonArray?                    = null,
    @SerializedName("javaScriptResource"   ) val javaScriptResource   : List<JavaScriptResource>? = null,
    @SerializedName("trackingEvents"       ) val trackingEvents       : List<VerificationTrackingEvent>?  = null,
    @SerializedName("vendor"               ) val vendor               : String?                = null,
    @SerializedName("verificationParameters") val verificationParameters: String?               = null

)
