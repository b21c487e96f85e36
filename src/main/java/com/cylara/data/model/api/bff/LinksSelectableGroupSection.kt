/*
 * Section subtype whose only content is the "data" key, a SelectableComponentList that is null
 * when absent.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

data class LinksSelectableGroupSection(
    @SerializedName("data")
    val data: SelectableComponentList? = null
) : Section()
