/*
 * A sport with a title and a machine name, parcelled by Parceler and mapped by Gson.
 */
package com.cylara.logic.model

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

@Parcel
class AlgoliaSport(
    @SerializedName("machineName")
    var machineName: String? = null,
    @SerializedName("title")
    var title: String? = null
)
