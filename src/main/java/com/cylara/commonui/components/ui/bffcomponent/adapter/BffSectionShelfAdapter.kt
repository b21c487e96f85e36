/*
 * Binds shelf and placeholder sections into one data-binding layout, writing analytics data into
 * each shelf section and its items as it is bound. bind runs the analytics step only for shelf
 * sections, then passes both cast results and the constructor's view model to the binding, and
 * matches picks which sections reach bind.
 */
package com.cylara.commonui.components.ui.bffcomponent.adapter

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding
import app.adapter2.Callback
import app.adapter2.ItemBinder
import com.cylara.commonui.components.ui.bffcomponent.viewmodel.BffViewModel
import com.cylara.data.model.api.bff.PlaceholderSection
import com.cylara.data.model.api.bff.Section
import com.cylara.data.model.api.bff.ShelfSection
import com.cylara.commonui.BR
import com.cylara.commonui.R

@StabilityInferred(parameters = 0)
class BffSectionShelfAdapter(bffViewModel: BffViewModel<*, *, *>) :
    ItemBinder<ViewDataBinding, Section> {
    private val viewModel = bffViewModel
    /**
     * Mutates the section and its items in place, so each bind rewrites these values. With three
     * items, they get position indexes 0, 1 and 2, and each points back to the section's analytics
     * data.
     */
    private fun applySectionAnalytics(
        shelfSection: ShelfSection,
        positionInSection: Int
    ) {
        shelfSection.analyticsData.positionIndex = positionInSection
        // The list title is only a default; when analytics is present, its title replaces it.
        shelfSection.analyticsData.title = shelfSection.data.listTitle

        shelfSection.analytics?.let { analytics ->
            shelfSection.analyticsData.title = analytics.listTitle
            shelfSection.analyticsData.sponsoredContent = analytics.isSponsoredContent
            shelfSection.analyticsData.sponsorName = analytics.sponsorName
            shelfSection.analyticsData.machineName = analytics.machineName
        }

        // Hand the section's analytics and playlist down to each of its items
        shelfSection.data.items?.indices?.forEach { itemIndex ->
            shelfSection.data.items?.get(itemIndex)?.let { item ->
                item.analyticsData?.positionIndex = itemIndex
                item.analyticsData.parentAnalyticsData =
                    shelfSection.analyticsData
                item.playlistMachineName =
                    shelfSection.data.playlistMachineName
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.bff_section
    }

    override fun bind(binding: ViewDataBinding, item: Section, handler: Callback<Section>?, position: Int) {
        val shelfSection = item as? ShelfSection
        shelfSection?.let {
            applySectionAnalytics(it, position)
        }
        val placeHolderSection = item as? PlaceholderSection
        // Both variables are set on every bind, one of them null, so a binding used earlier for
        // the other kind of section has that variable cleared.
        binding.setVariable(BR.shelfSection, shelfSection)
        binding.setVariable(BR.placeholderSection, placeHolderSection)
        binding.setVariable(BR.viewModel,viewModel)
    }

    /**
     * A null item compares unequal to every type, so it is not matched.
     */
    override fun matches(item: Section?): Boolean {
        return item?.component == Section.ComponentType.SHELF
                || item?.component == Section.ComponentType.ON_AIR_NOW_SHELF
                || item?.component == Section.ComponentType.PLACEHOLDER_SECTION
    }
}
