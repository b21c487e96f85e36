/*
 * Gson model whose data field holds the overlay content. canEqual accepts only AboutOverlay
 * instances.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

data class AboutOverlay(@SerializedName("data") val data: AboutOverlayData? = null) : Item() {

    override fun canEqual(other: Any?): Boolean {
        return other is AboutOverlay
    }
}
