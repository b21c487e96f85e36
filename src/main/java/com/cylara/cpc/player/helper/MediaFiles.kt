package com.cylara.cpc.player.helper

import com.google.gson.annotations.SerializedName

/**
 * Holds a collection of information about media files for the ad.
 * @param mediaFilesList Holds a collection of information about media files.
 * @param mezzanine is an element used for the download of interactive ad assets.
 * This element should not contain the creative URI of the video, but should include a collection of attributes about the assets.
 */
data class MediaFiles(
    @SerializedName("mediaFilesList") val mediaFilesList : List<MediaFile>? = null,
    @SerializedName("mezzanine") val mezzanine : String? = null
)
