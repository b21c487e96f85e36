/*
 * A Section subtype whose payload under the "data" key may be null.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

data class StreamNotFound(
    @SerializedName("data") val data: StreamNotFoundData?
) : Section()
