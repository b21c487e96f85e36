/*
 * Gson model for a tabbed medal view that reads labelsConfig from the JSON key itemLabelsConfig;
 * items may be absent, but labelsConfig is declared non-null.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

data class MedalTabs(

    @SerializedName("itemLabelsConfig")
    val labelsConfig: List<ItemLabelConfig>,

    @SerializedName("items")
    val items: List<MedalItemDataWrapper>?
) {
    override fun toString(): String {
        return "OlympicsMedalTabs(labelsConfig=$labelsConfig, items=$items)"
    }
}
