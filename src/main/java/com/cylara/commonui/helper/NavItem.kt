/*
 * Holds one navigation entry read by Gson under the serialized names shown; @Keep stops code
 * shrinking from removing or renaming the class.
 */
package com.cylara.commonui.helper

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NavItem(
    @SerializedName("navId")
    val navId: String,
    @SerializedName("isSelected")
    val isSelected: Boolean,
    @SerializedName("webViewUrl")
    val webViewUrl: String,
    @SerializedName("displayOverride")
    val displayOverride: String
)
