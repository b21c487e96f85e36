/*
 * Holds alternate end-card content parsed from JSON: key art, a tag line, a playlist machine name
 * and a tile Item, each nullable and null by default.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

data class EndCardAlternateContent(
    @SerializedName("titleKeyArt")
    val titleKeyArt: String? = null,
    @SerializedName("tagLine")
    val tagLine: String? = null,
    @SerializedName("playlistMachineName")
    val playlistMachineName: String? = null,
    @SerializedName("tile")
    val tile: Item? = null,
) : ComponentData() {
    /**
     * The label printed is EndCardAlternateData rather than the class name, and the parent's
     * string follows the fields.
     */
    override fun toString(): String =
        "EndCardAlternateData(titleKeyArt=$titleKeyArt, tagLine=$tagLine, playlistMachineName=$playlistMachineName, tile=$tile, super=${super.toString()})"
}
