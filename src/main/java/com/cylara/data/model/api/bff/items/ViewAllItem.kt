/*
 * Models a shelf's view-all control as an Item that holds an optional CTA and the shelf's
 * analytics.
 */
package com.cylara.data.model.api.bff.items

import com.cylara.data.model.api.bff.ActionableItem
import com.cylara.data.model.api.bff.CTA
import com.cylara.data.model.api.bff.Item
import com.cylara.data.model.api.bff.Item.ComponentType
import com.cylara.data.model.api.bff.ItemAnalytics

data class ViewAllItem(
    val viewAllCta: CTA? = null,
    val shelfAnalytics: ItemAnalytics
) : Item(),
    ActionableItem {
    /**
     * Returns VIEW_ALL_BUTTON every time, even when viewAllCta is null.
     */
    override fun getComponent(): ComponentType = ComponentType.VIEW_ALL_BUTTON
}
