/*
 * Gson-mapped, Java-serializable group of selectable sections, with an initial selection, per-item
 * labels and label configs; instanceId is read from the JSON key "instanceID".
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SelectableGroupData(
    @SerializedName("instanceID")
    val instanceId: String?,

    @SerializedName("initiallySelected")
    val initiallySelected: Int?,

    @SerializedName("items")
    val items: List<Section>?,

    @SerializedName("itemLabels")
    val itemLabels: List<String>?,

    @SerializedName("itemLabelsConfig")
    val itemLabelsConfig: List<ItemLabelConfig>?
) : Serializable {
    /**
     * Log output uses the label NestedLinksSelectableGroupData.
     */
    override fun toString(): String =
        "NestedLinksSelectableGroupData(instanceId=$instanceId, initiallySelected=$initiallySelected, " +
            "items=$items, itemLabels=$itemLabels, itemLabelsConfig=$itemLabelsConfig)"
}
