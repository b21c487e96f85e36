package image

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An image of the BFF payload given with its size: the path and the width, height and aspect
 * ratio.
 */
data class ImageAsset(
    @SerializedName("path") val path: String? = null,
    @SerializedName("width") val width: Int? = null,
    @SerializedName("height") val height: Int? = null,
    @SerializedName("ratio") val ratio: Float? = null
) : Serializable
