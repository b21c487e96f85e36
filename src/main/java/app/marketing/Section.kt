/*
 * Gson fills data from the section's data key, and when that key is absent data stays null and
 * every CTA lookup returns null.
 */
package app.marketing

import com.google.gson.annotations.SerializedName
import com.cylara.data.model.api.bff.ActionableItem
import com.cylara.data.model.api.bff.CTA

/**
 * The "MarketingModule" section: a promoted title with its preview, images and calls to action.
 */
data class Section(
    @SerializedName("data") val data: MarketingModuleData? = null
) : com.cylara.data.model.api.bff.Section(), ActionableItem {
    /**
     * Restricts equality to this subclass, so a base Section is never equal to a marketing one.
     */
    override fun canEqual(other: Any): Boolean = other is Section

    /**
     * The call to action of the tapped button: 0 the primary, any other position the secondary.
     */
    fun getCTA(position: Int): CTA? = if (position == 0) data?.primaryCTA else data?.secondaryCTA
}
