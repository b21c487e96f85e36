/*
 * Gson model that ties an optional machine name to a list of integers, which toString prints under
 * the Range label.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

data class MachineRange(

    @SerializedName("machineName")
    val machineName: String?,

    @SerializedName("range")
    val range: List<Int>
) {
    override fun toString(): String {
        return "Range(machineName=$machineName, range=$range)"
    }
}
