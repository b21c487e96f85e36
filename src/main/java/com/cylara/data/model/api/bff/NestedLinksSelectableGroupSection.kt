/*
 * A Section subtype that holds one SelectableGroupData read from the "data" key.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

data class NestedLinksSelectableGroupSection(
    @SerializedName("data") val data: SelectableGroupData,
) : Section()
