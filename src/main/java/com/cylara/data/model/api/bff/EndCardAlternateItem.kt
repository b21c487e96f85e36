/*
 * An Item subtype whose JSON "data" object parses into EndCardAlternateContent; toString appends
 * the parent's string after that content.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

data class EndCardAlternateItem(
    @SerializedName("data")
    val endCardAlternateData: EndCardAlternateContent? = null,
) : Item() {
    override fun toString(): String =
        "EndCardAlternateData(endCardAlternateData=$endCardAlternateData, super=${super.toString()})"
}
