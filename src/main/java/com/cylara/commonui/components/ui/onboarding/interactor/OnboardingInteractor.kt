/*
 * Onboarding's data access on top of the BFF interactor: streams for the category list, a show's
 * favourite status and the favourites of the picked categories, plus a loading flag and a reset.
 * OnboardingViewModel raises and lowers the flag around each fetch and resets state when
 * onboarding finishes.
 */
package com.cylara.commonui.components.ui.onboarding.interactor

import app.stream.DataStream
import com.cylara.commonui.components.ui.bffcomponent.interactor.BffInteractor
import com.cylara.data.model.api.bff.BffOnboardingCategoriesData
import com.cylara.data.model.api.bff.BffOnboardingFavoritesData
import com.cylara.data.model.api.bff.favorite.Favorite

interface OnboardingInteractor : BffInteractor {
    fun setLoadingState(isLoading: Boolean)

    fun fetchBrandCategories(): DataStream<BffOnboardingCategoriesData>

    fun fetchStatusForFavorite(userId: String, showId: String): DataStream<Favorite>

    fun fetchFavoritesForCategories(categories: List<String>?): DataStream<BffOnboardingFavoritesData>

    fun resetState()
}
