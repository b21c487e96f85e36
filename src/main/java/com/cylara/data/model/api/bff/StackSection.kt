/*
 * Section subtype carrying an optional stack payload under "data".
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

data class StackSection(
    @SerializedName("data")
    val data: StackData? = null
) : Section()
