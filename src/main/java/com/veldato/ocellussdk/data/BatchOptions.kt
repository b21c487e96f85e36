/*
 * Holds the enabled flag, size, time and count settings, which Gson maps to the one-letter JSON
 * keys e, s, t and c.
 */
package com.veldato.ocellussdk.data

import com.google.gson.annotations.SerializedName

data class BatchOptions (
    @SerializedName("e")
    var enabled: Boolean,
    @SerializedName("s")
    var kiloBytes: Int = 1,
    @SerializedName("t")
    var seconds: Int = 10,
    @SerializedName("c")
    var count: Int
)
