/*
 * Declares the onboarding accessibility announcements for series and category tiles. The get
 * methods build the "selected" text, publish it and return it. The deselected methods only
 * publish. The LiveData accessors let views observe whatever was last published.
 */
package com.cylara.commonui.components.ui.onboarding.announcer

import androidx.lifecycle.LiveData
import announcement.Announcer
import com.cylara.data.model.api.bff.CategoryItem
import com.cylara.data.model.api.bff.SeriesItem

interface OnboardingAnnouncer : Announcer {
    fun getSeriesAnnouncement(seriesItem: SeriesItem): String
    fun getSeriesAnnouncementLiveData(): LiveData<String>
    fun getCategoryAnnouncement(categoryTileItem: CategoryItem): String
    fun getCategoryAnnouncementLiveData(): LiveData<String>
    /**
     * Publishes without returning text, unlike the selected getters.
     */
    fun announceCategoryDeselected(categoryTileItem: CategoryItem)
    fun announceSeriesDeselected(seriesItem: SeriesItem)
}
