/*
 * Holds the step order as a JSON array, set through setOnboardingOrder before startOnboarding,
 * plus an index into it. startOnboarding and moveToNextStep move that index and tell repository
 * which step to open, while hasNextStep and onboardingProgress report where the walk stands. Tile
 * taps toggle entries in selectedCategories and selectedShows, which feed the favourites fetch and
 * the analytics calls on params. Each fetch raises the interactor's loading flag, lowers it on
 * either outcome, and is added to disposables.
 */
package com.cylara.commonui.components.ui.onboarding.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import app.adapter2.Callback
import app.resources.ResourceProvider
import com.cylara.commonui.components.ui.bffcomponent.viewmodel.BffViewModel
import com.cylara.commonui.components.ui.onboarding.analytics.OnboardingAnalytics
import com.cylara.commonui.components.ui.onboarding.announcer.OnboardingAnnouncer
import com.cylara.commonui.components.ui.onboarding.interactor.OnboardingInteractor
import com.cylara.commonui.components.ui.onboarding.router.OnboardingRouter
import com.cylara.data.model.api.bff.BffOnboardingCategoriesData
import com.cylara.data.model.api.bff.BffOnboardingFavoritesData
import com.cylara.data.model.api.bff.CategoryItem
import com.cylara.data.model.api.bff.SeriesItem
import com.google.gson.JsonArray
import logging.Logger

/**
 * Shared by OnboardActivity and its step fragments: walks the step order, keeps the progress and
 * header colours, and loads the categories and favourites.
 */
class OnboardingViewModel(
    val announcer: OnboardingAnnouncer,
    interactor: OnboardingInteractor,
    router: OnboardingRouter,
    analytics: OnboardingAnalytics,
    resourceProvider: ResourceProvider
) : BffViewModel<OnboardingRouter, OnboardingInteractor, OnboardingAnalytics>(interactor, router, analytics, resourceProvider) {

    private val isFromDeepLink = ObservableBoolean(false)
    private val onboardingProgress = MutableLiveData<Int>()
    private val hasNextStep = MutableLiveData<Boolean>()
    private val gradientStartColor = MutableLiveData<Int>()
    private val gradientEndColor = MutableLiveData<Int>()
    private val headerAlpha = MutableLiveData<Float>()
    private val categories = MutableLiveData<BffOnboardingCategoriesData>()
    private val favorites = MutableLiveData<BffOnboardingFavoritesData>()
    val selectedCategories = mutableListOf<String>()
    /** Taps on the favourites step's show tiles (the category tiles report to navigationEvents). */
    val favoriteEvents = Callback<SeriesItem>()
    val selectedShows = mutableListOf<String>()

    /**
     * Empty until setOnboardingOrder runs; while it is empty, startOnboarding opens nothing and
     * sets hasNextStep false.
     */
    private var onboardingOrder = JsonArray()
    /**
     * Index into onboardingOrder of the current step; only startOnboarding, moveToNextStep and
     * onCategoriesBack change it.
     */
    private var stepIndex = 0

    /**
     * A tapped tile toggles its pick: a category by machine name (the favourites step loads the
     * picked categories' shows), a show by its alias. The view model's own tile events, taken for
     * its lifetime.
     */
    init {
        navigationEvents.events().subscribe { pickCategory(it) }
        favoriteEvents.events().subscribe { pickShow(it) }
    }

    private fun pickCategory(item: CategoryItem) {
        val tile = item.onboardingCategoryTile
        // remove reports whether the machine name was present, so one call both tests and
        // deselects. A second tap on the same tile undoes the first, and the list never holds
        // duplicates.
        if (selectedCategories.remove(tile.machineName)) {
            announcer.announceCategoryDeselected(item)
        } else {
            selectedCategories.add(tile.machineName)
            announcer.getCategoryAnnouncement(item)
            // Only a new pick is tracked, and by the tile's title rather than its machine name;
            // deselecting sends no analytics event.
            params.trackCategorySelected(tile.title)
        }
    }

    private fun pickShow(item: SeriesItem) {
        val tile = item.seriesTile
        // Same toggle as for categories, keyed by the show's URL alias: tapping a show twice
        // leaves selectedShows as it was.
        if (selectedShows.remove(tile.urlAlias)) {
            announcer.announceSeriesDeselected(item)
        } else {
            selectedShows.add(tile.urlAlias)
            announcer.getSeriesAnnouncement(item)
            params.trackFavoriteSelected(tile.title)
        }
    }

    fun getIsFromDeepLink(): ObservableBoolean = isFromDeepLink

    fun getOnboardingProgress(): MutableLiveData<Int> = onboardingProgress

    fun getHasNextStep(): MutableLiveData<Boolean> = hasNextStep

    fun getGradientStartColor(): MutableLiveData<Int> = gradientStartColor

    fun getGradientEndColor(): MutableLiveData<Int> = gradientEndColor

    fun getHeaderAlpha(): MutableLiveData<Float> = headerAlpha

    fun getCategories(): MutableLiveData<BffOnboardingCategoriesData> = categories

    fun getFavorites(): MutableLiveData<BffOnboardingFavoritesData> = favorites

    fun setOnboardingOrder(order: JsonArray) {
        onboardingOrder = order
    }

    /**
     * Opens the first step of the order at progress 0. The first step's own screens (the
     * personalization step's favourites and exit follow its categories) still lie ahead, so a
     * progress change finishes onboarding only once moveToNextStep finds no step left.
     */
    fun startOnboarding() {
        stepIndex = 0
        // An order of size 3 gives true here and opens step 0 below; size 0 gives false and opens
        // nothing.
        hasNextStep.value = onboardingOrder.size() > 0
        onboardingProgress.value = 0
        if (onboardingOrder.size() > 0) {
            repository.navigateToStepAt(stepIndex)
        }
    }

    /** Opens the next step; past the last one, the progress observer finishes onboarding. */
    fun moveToNextStep() {
        // With size 3 and stepIndex 1, the index becomes 2, hasNextStep becomes false because 3 <
        // 3 fails, and step 2 opens. A further call opens nothing and leaves the index at 2.
        if (stepIndex + 1 < onboardingOrder.size()) {
            stepIndex++
            hasNextStep.value = stepIndex + 1 < onboardingOrder.size()
            repository.navigateToStepAt(stepIndex)
        } else {
            hasNextStep.value = false
        }
        // Setting the current value again still notifies observers, so every call reaches the
        // progress observer even though the number does not change; a null value becomes 0.
        onboardingProgress.value = onboardingProgress.value ?: 0
    }

    fun finishOnboarding() {
        Logger.debug("OnboardingViewModel", "[finishOnboarding] #onboarding; step: %s", stepIndex)
        interactor.resetState()
        repository.finishOnboarding()
    }

    /**
     * A finished step and a successful sign-in both just advance the order; no result data is
     * read.
     */
    fun handleOnboardingResult() {
        moveToNextStep()
    }

    fun handleLoginSuccess() {
        moveToNextStep()
    }

    /**
     * A skipped sign-in is only tracked as a Skip click; it does not move to the next step.
     */
    fun handleLoginSkipped() {
        params.trackItemClick("Skip")
    }

    /** The categories step went back: the previous step is the current one again. */
    fun onCategoriesBack() {
        // At step 0 the index stays 0, yet hasNextStep is still set true.
        if (stepIndex > 0) stepIndex--
        hasNextStep.value = true
    }

    fun initCategories() {
        // After this call, the favourites fetch sees only the categories tapped since.
        selectedCategories.clear()
    }

    fun loadCategories() {
        interactor.setLoadingState(true)
        disposables.add(interactor.fetchBrandCategories().subscribeWithErrorHandler({
            interactor.setLoadingState(false)
            categories.value = it
        }, {
            interactor.setLoadingState(false)
            showErrorMessage(it, null)
        }))
    }

    /** Loads the favourites for the categories picked in the step before. */
    fun initFavorites() {
        // The picks are tracked as one comma-joined string; for example, machine names news and
        // sports become news,sports. An empty selection sends an empty string and still fetches.
        params.trackOnboardingCategories(selectedCategories.joinToString(","))
        interactor.setLoadingState(true)
        disposables.add(interactor.fetchFavoritesForCategories(selectedCategories).subscribeWithErrorHandler({
            interactor.setLoadingState(false)
            favorites.value = it
        }, {
            interactor.setLoadingState(false)
            showErrorMessage(it, null)
        }))
    }
}
