/*
 * Gson model of a placeholder's payload: identifiers, a query name with its variables, an entry
 * field, a target component and the placeholder's type.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

data class PlaceholderData(
    @SerializedName("instanceID")
    val instanceId: String?,
    @SerializedName("machineName")
    val machineName: String?,
    @SerializedName("placeholderTypeContents")
    val placeholderTypeContents: Item.ComponentType? = Item.ComponentType.VIDEO_TILE,
    @SerializedName("placeholderType")
    val placeholderType: PlaceholderType? = PlaceholderType.NONE,
    @SerializedName("queryVariables")
    val queryVariables: QueryVariables?,
    @SerializedName("queryName")
    val queryName: String?,
    @SerializedName("entryField")
    val entryField: String?,
    @SerializedName("targetComponent")
    val targetComponent: String?
)
