/*
 * A Gson model for a verification script resource, with its API framework, optional-browser flag
 * and URI.
 */
package com.cylara.cpc.player.helper

import com.google.gson.annotations.SerializedName

/**
 * All three fields are nullable strings.
 */
data class JavaScriptResource (

    @SerializedName("apiFramework"    ) val apiFramework    : String?  = null,
    @SerializedName("browserOptional" ) val browserOptional : String? = null,
    @SerializedName("uri"             ) val uri             : String? = null

)
