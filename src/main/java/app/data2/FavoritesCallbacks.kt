/*
 * Declares favorites operations: update and fetch report through the nested callback interfaces,
 * while both deletions are suspend functions returning nothing.
 */
package app.data2

interface FavoritesCallbacks {

    interface ValueCallback {
        /**
         * Success delivers a String value, whereas the error text may be null.
         */
        fun onSuccess(value: String)
        fun onError(error: String?)
    }

    interface Callback {
        fun onSuccess()
        fun onError()
    }

    // Favorites
    fun updateFavorite(seriesId: String, userId: String, isMovie: Boolean, callback: ValueCallback)

    fun fetchFavorite(seriesId: String, userId: String, callback: Callback)

    suspend fun deleteFavorite(favoriteId: String, userId: String)

    // Favorite Shows
    suspend fun deleteShowFavorite(showId: String?, userId: String?, isMovie: Boolean)

}
