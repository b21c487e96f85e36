/*
 * A named navigation config read by Gson, whose list of nav items may be null.
 */
package com.cylara.commonui.helper

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RemoteGlobalNavigation(
    @SerializedName("name")
    val name: String,
    @SerializedName("appNavigation")
    val appNavigation: List<NavItem>?
)
