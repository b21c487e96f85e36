/*
 * Converts the API's user interaction payload into app model objects, one mapper per record type,
 * with toUserInteractions calling the other three for each list.
 */
package app.mapping

import com.cylara.data.model.api.bff.UserFavorite
import com.cylara.data.model.api.bff.UserInteractionsData
import com.cylara.data.model.api.bff.UserLiveWatch
import com.cylara.data.model.api.bff.UserWatch
import model.FavoriteItem
import model.LiveWatchItem
import model.UserInteractions
import model.ViewProgress

fun UserFavorite.toFavoriteItem(): FavoriteItem = FavoriteItem(
    id = id,
    created = created,
    titleId = titleId,
    urlAlias = urlAlias,
)

/**
 * A null list from the API becomes an empty list, so the model never holds null lists; element
 * order is kept.
 */
fun UserInteractionsData.toUserInteractions(): UserInteractions = UserInteractions(
    userWatches = userWatches?.map { it.toViewProgress() } ?: emptyList(),
    userLiveWatches = userLiveWatches?.map { it.toLiveWatchItem() } ?: emptyList(),
    userFavorites = userFavorites?.map { it.toFavoriteItem() } ?: emptyList(),
)

fun UserLiveWatch.toLiveWatchItem(): LiveWatchItem = LiveWatchItem(
    dateTimeWatched = dateTimeWatched,
    watchId = watchId,
    brandId = brandId,
    brandMachineName = brandMachineName,
    callSign = callSign,
    nationalBroadcastType = nationalBroadcastType,
)

/**
 * Arguments are positional, so their order must match ViewProgress's constructor parameters.
 */
fun UserWatch.toViewProgress(): ViewProgress = ViewProgress(
    watchId,
    videoId,
    dateTimeWatched,
    percentViewed,
)
