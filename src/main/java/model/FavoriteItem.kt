package model

/**
 * A title the user marked as favourite.
 */
data class FavoriteItem(
    val id: String?,
    val created: String?,
    val titleId: String?,
    val urlAlias: String?,
)
