package analytics2

import com.cylara.data.model.api.bff.LazyComponentData
import com.cylara.data.model.api.bff.LazyShelfSectionData
import jq.h_2
import jq.s_2
import showhome.ContinueScrollSectionProvider
import showhome.GroupedContinueScrollSectionProvider
import showhome.HeroUiModel
import showhome.SectionProvider
import showhome.ShowHomeState

/**
 * Contains all behaviors in ShowHome main data component.
 */
internal interface ShowHomeRepository {

    /**
     * Holds the current show home state; loadByUrlAlias and updateFavorite are the suspending
     * operations here.
     */
    val state: h_2<ShowHomeState>

    suspend fun loadByUrlAlias(urlAlias: String)

    fun observeComponentData(
        lazyComponentData: LazyComponentData
    ): s_2<GroupedContinueScrollSectionProvider>

    fun observeComponent(lazyComponentData: LazyComponentData): s_2<ContinueScrollSectionProvider>

    fun observeShelfSection(lazyShelfSectionData: LazyShelfSectionData): s_2<SectionProvider>

    /**
     * Returns a Result instead of throwing, so callers must check it for failure.
     */
    suspend fun updateFavorite(showHomeData: HeroUiModel, isFavorite: Boolean): Result<Unit>

    fun isAvailable(): Boolean
}
