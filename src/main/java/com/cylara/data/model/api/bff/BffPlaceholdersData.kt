/*
 * Gson-mapped holder for placeholder components plus one paginated section; a missing key leaves
 * its field null.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

data class BffPlaceholdersData(
    @SerializedName("componentsForPlaceholders")
    val components: PlaceholderComponents?,
    @SerializedName("paginatedComponent")
    val paginatedComponent: Section?
) {
    /**
     * Log output uses the label BffResponseForPlaceholdersData.
     */
    override fun toString(): String =
        "BffResponseForPlaceholdersData(components=$components, paginatedComponent=$paginatedComponent)"
}
