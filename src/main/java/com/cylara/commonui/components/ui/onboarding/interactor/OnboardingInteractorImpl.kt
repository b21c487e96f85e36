/*
 * Supplies onboarding data by wrapping DataManager observables in DataStream. The
 * BffInteractorImpl page hooks return UNDEFINED types and an empty name, so only getProvider names
 * a real query: ONBOARDING_BRAND_CATEGORIES. The brand-category and favorites fetches read the
 * current user id from the AppSession singleton at call time. They also pass
 * MParticleAnalytics.isDayZeroAndMvpd(). Loading and reset state are forwarded straight to the
 * data manager.
 */
package com.cylara.commonui.components.ui.onboarding.interactor

import analytics.MParticleAnalytics
import com.cylara.commonui.components.ui.bffcomponent.interactor.BffInteractorImpl
import com.cylara.data.model.api.bff.BffOnboardingCategoriesData
import com.cylara.data.model.api.bff.BffOnboardingFavoritesData
import com.cylara.data.model.api.bff.BffRequest
import com.cylara.data.model.api.bff.Page
import com.cylara.data.model.api.bff.favorite.Favorite
import app.data.DataManager
import app.session.AppSession
import service.InteractorService
import app.stream.DataStream

/**
 * Both dependencies may be null here and are handed to the base class. The methods below use the
 * inherited dataManager member without null checks.
 */
class OnboardingInteractorImpl(
    dataManager: DataManager?,
    schedulerProvider: InteractorService?
) :
    BffInteractorImpl(dataManager, schedulerProvider),
    OnboardingInteractor {

    override fun getPageType(): BffRequest.Variables.RequestType {
        return BffRequest.Variables.RequestType.UNDEFINED
    }

    override fun getPageTypeName(): String {
        return ""
    }

    override fun getBonanzaPageType(): BffRequest.Variables.SectionType {
        return BffRequest.Variables.SectionType.UNDEFINED
    }

    override fun getProvider(): Page.PageQuery {
        return Page.PageQuery.ONBOARDING_BRAND_CATEGORIES
    }

    override fun setLoadingState(isLoading: Boolean) {
        dataManager.setLoadingState(isLoading)
    }

    override fun fetchBrandCategories(): DataStream<BffOnboardingCategoriesData> {
        // The user id and the day-zero flag are read on each call, not cached, so a sign-in
        // between calls changes the query.
        return DataStream(dataManager.fetchQueryByUser(
            AppSession.getInstance().getUserId(),
            MParticleAnalytics.isDayZeroAndMvpd(),
            Page.PageQuery.ONBOARDING_BRAND_CATEGORIES
        ))
    }

    /**
     * Unlike the other fetches, the user id comes from the caller rather than AppSession.
     */
    override fun fetchStatusForFavorite(userId: String, showId: String): DataStream<Favorite> {
        return DataStream(dataManager.fetchFavoriteObservable(userId, showId))
    }

    /**
     * A null category list is passed through unchanged to the data manager.
     */
    override fun fetchFavoritesForCategories(categories: List<String>?): DataStream<BffOnboardingFavoritesData> {
        return DataStream(dataManager.fetchCategoriesObservable(
            AppSession.getInstance().getUserId(),
            Page.PageQuery.ONBOARDING_CATEGORY_FAVORITES,
            categories,
            MParticleAnalytics.isDayZeroAndMvpd()
        ))
    }

    override fun resetState() {
        dataManager.resetState()
    }

}
