/*
 * Maps the JSON field associatedAdvice onto associateList for Gson; absent means null.
 */
package com.cylara.cpc.adobeConcurrency.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ConcurrencyError(
        @SerializedName("associatedAdvice") val associateList: List<ErrorItem>? = null
) : Serializable
