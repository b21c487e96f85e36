/*
 * Builds spoken tile text by joining a tile's ariaLabel with a localized selected or unselected
 * word, then hands it to postAnnouncement from Announcer. Categories and series each publish into
 * their own MutableLiveData, so observing one never shows the other's text. For a category whose
 * ariaLabel is Comedy, selecting it yields "Comedy, " followed by the onboarding_selected string.
 */
package com.cylara.commonui.components.ui.onboarding.announcer

import androidx.lifecycle.MutableLiveData
import com.cylara.data.model.api.bff.CategoryItem
import com.cylara.data.model.api.bff.SeriesItem
import app.resources.ResourceProvider
import com.cylara.commonui.R.string as StringRes

class OnboardingAnnouncerImpl(private val resources: ResourceProvider) : OnboardingAnnouncer {

    /**
     * Holds the latest category announcement. The selected and deselected paths both write here.
     */
    private val categoryAnnouncementData = MutableLiveData<String>()
    private val seriesAnnouncementData = MutableLiveData<String>()

    private fun buildCategoryLabel(categoryTileItem: CategoryItem, selected: Boolean): String {
        val label = categoryTileItem.onboardingCategoryTile.ariaLabel
        return "$label, ${getSelectionText(selected)}"
    }

    private fun buildSeriesLabel(seriesItem: SeriesItem, selected: Boolean): String {
        val label = seriesItem.seriesTile.ariaLabel
        return "$label, ${getSelectionText(selected)}"
    }

    /**
     * Both Boolean branches are listed, so the when needs no else and always yields a string
     * resource.
     */
    private fun getSelectionText(selected: Boolean): String {
        return when (selected) {
            true -> resources.getString(StringRes.onboarding_selected)
            false -> resources.getString(StringRes.onboarding_unselected)
        }
    }

    override fun getSeriesAnnouncement(seriesItem: SeriesItem): String {
        val text = buildSeriesLabel(seriesItem, true)
        // Passes the currently held value together with the new text and the LiveData to update,
        // so postAnnouncement sees both the old and the new announcement.
        postAnnouncement(text, seriesAnnouncementData.value, seriesAnnouncementData)
        return text
    }

    override fun getCategoryAnnouncement(categoryTileItem: CategoryItem): String {
        val text = buildCategoryLabel(categoryTileItem, true)
        postAnnouncement(text, categoryAnnouncementData.value, categoryAnnouncementData)
        return text
    }

    /**
     * Widens the interface's LiveData return type to MutableLiveData, so holders of the concrete
     * class can also write the value.
     */
    override fun getCategoryAnnouncementLiveData(): MutableLiveData<String> {
        return categoryAnnouncementData
    }

    override fun getSeriesAnnouncementLiveData(): MutableLiveData<String> {
        return seriesAnnouncementData
    }

    /**
     * Named selected = false picks the onboarding_unselected word, so the text reads "<label>, "
     * plus that string.
     */
    override fun announceSeriesDeselected(seriesItem: SeriesItem) {
        val text = buildSeriesLabel(seriesItem, selected = false)
        postAnnouncement(text, seriesAnnouncementData.value, seriesAnnouncementData)
    }

    override fun announceCategoryDeselected(categoryTileItem: CategoryItem) {
        val text = buildCategoryLabel(categoryTileItem, selected = false)
        postAnnouncement(text, categoryAnnouncementData.value, categoryAnnouncementData)
    }
}
