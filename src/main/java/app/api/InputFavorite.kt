/*
 * Gson model for a JSON:API-style request body that adds a favorite, sent through
 * UserApi.addFavorite. The data object sets its type to "favorites" by default and carries a
 * creation timestamp plus two relationships: the favorited content and the owning user. Each
 * relationship's secondary constructor builds its RelationshipData from an id alone, filling in
 * "movies", "series" or "users" as the type.
 */
package app.api

import com.google.gson.annotations.SerializedName

data class InputFavorite(
    @SerializedName("data") val data: Data,
) {
    data class Data(
        @SerializedName("type") val type: String = "favorites",
        @SerializedName("attributes") val attributes: Attributes,
        @SerializedName("relationships") val relationships: Relationships,
    )

    data class Attributes(
        @SerializedName("created") val created: String,
    )

    data class Relationships(
        @SerializedName("favorite") val favorite: ContentRelationship,
        @SerializedName("user") val user: UserRelationship,
    )

    /**
     * Separate sealed branches keep a user relationship from being passed where the favorite
     * content is expected.
     */
    sealed class Relationship
    sealed class ContentRelationship : Relationship()
    data class MovieRelationship(
        @SerializedName("data") val data: RelationshipData,
    ) : ContentRelationship() {
        constructor(id: String) : this(RelationshipData("movies", id))
    }

    data class ShowRelationship(
        @SerializedName("data") val data: RelationshipData,
    ) : ContentRelationship() {
        constructor(id: String) : this(RelationshipData("series", id))
    }

    data class UserRelationship(
        @SerializedName("data") val data: RelationshipData,
    ) : Relationship() {
        constructor(id: String) : this(RelationshipData("users", id))
    }

    data class RelationshipData(
        @SerializedName("type") val type: String,
        @SerializedName("id") val id: String,
    )
}
