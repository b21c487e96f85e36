/*
 * An Item carrying one GuideProgramData. Its data-class equals compares only that payload, and
 * canEqual stops a plain Item from equalling it.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

/**
 * One program of a channel's guide schedule.
 */
data class BffProgram(
    @SerializedName("data")
    val data: GuideProgramData? = null
) : Item() {
    override fun canEqual(other: Any?): Boolean = other is BffProgram
}
