/*
 * Defines the data operations the show home screen depends on. They are a stream of ShowHomeState,
 * a suspend load keyed by a URL alias, and lazy lookups for components and shelf sections that
 * each return a single result. It also covers a suspend favorite update and an availability check.
 */
package analytics2

import com.cylara.data.model.api.bff.LazyComponentData
import com.cylara.data.model.api.bff.LazyShelfSectionData
import io.reactivex.Flowable
import io.reactivex.Single
import showhome.ContinueScrollSectionProvider
import showhome.GroupedContinueScrollSectionProvider
import showhome.HeroUiModel
import showhome.SectionProvider
import showhome.ShowHomeState

/**
 * Contains all behaviors in ShowHome main data component.
 */
internal interface ShowHomeRepository {

    val state: Flowable<ShowHomeState>

    /**
     * This returns Unit, so any loaded data can only reach callers through some other channel,
     * such as the state stream.
     */
    suspend fun loadByUrlAlias(urlAlias: String)

    fun observeComponentData(
        lazyComponentData: LazyComponentData
    ): Single<GroupedContinueScrollSectionProvider>

    fun observeComponent(lazyComponentData: LazyComponentData): Single<ContinueScrollSectionProvider>

    fun observeShelfSection(lazyShelfSectionData: LazyShelfSectionData): Single<SectionProvider>

    /**
     * The outcome comes back as a Result<Unit>, so callers check for success or failure on the
     * returned value.
     */
    suspend fun updateFavorite(showHomeData: HeroUiModel, isFavorite: Boolean): Result<Unit>

    fun isAvailable(): Boolean
}
