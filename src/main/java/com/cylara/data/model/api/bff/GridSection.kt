/*
 * A Section variant whose grid content is read from the JSON key data.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

data class GridSection(
    @SerializedName("data") val gridData: GridData? = null
) : Section() {
    override fun canEqual(other: Any): Boolean = other is GridSection
}
