/*
 * Gson model of a ComponentData holding sections with item labels, an initial selection index and
 * a named query with variables; the JSON key "items" fills sections, and "queryVariables" fills
 * variables.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

data class SelectableComponentList(

    @SerializedName("initiallySelected")
    val initiallySelected: Int,

    @SerializedName("itemLabels")
    val itemLabels: List<String>?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("itemLabelsTitle")
    val itemLabelsTitle: String?,

    @SerializedName("items")
    val sections: List<Section>?,

    @SerializedName("queryName")
    val queryName: String?,

    @SerializedName("queryVariables")
    val variables: HashMap<String, Any?>?,

    @SerializedName("optionalTitle")
    val optionalTitle: String?,
) : ComponentData() {
    override fun toString(): String {
        return "SelectableComponentList(initiallySelected=$initiallySelected, itemLabels=$itemLabels, " +
            "title=$title, itemLabelsTitle=$itemLabelsTitle, sections=$sections, " +
            "queryName=$queryName, variables=$variables, optionalTitle=$optionalTitle)"
    }
}
