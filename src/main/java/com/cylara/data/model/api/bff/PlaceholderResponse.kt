package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

/**
 * The answer to a placeholder query: wraps "data".
 */
data class PlaceholderResponse(@SerializedName("data") val data: BffPlaceholdersData?)
