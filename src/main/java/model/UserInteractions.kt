package model

/**
 * What the user watched, watched live and favourited, as the app keeps it.
 */
data class UserInteractions(
    val userWatches: List<ViewProgress>,
    val userLiveWatches: List<LiveWatchItem>,
    val userFavorites: List<FavoriteItem>,
)
