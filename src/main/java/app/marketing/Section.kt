package app.marketing

import com.google.gson.annotations.SerializedName

/**
 * The "MarketingModule" section: a promoted title with its preview, images and calls to action.
 */
data class Section(
    @SerializedName("data") val data: MarketingModuleData? = null
) : com.cylara.data.model.api.bff.Section() {
    override fun canEqual(other: Any): Boolean = other is Section
}
