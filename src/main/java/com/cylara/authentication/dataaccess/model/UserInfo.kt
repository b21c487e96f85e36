/*
 * A profile model that fromIdm builds from an identity response. It exposes the credit count as
 * text and answers whether a video id is already in the credited list.
 */
package com.cylara.authentication.dataaccess.model

import com.cylara.authentication.dataaccess.model.idm.IdmResponse

/**
 * The signed-in user's identity (IDM) profile. The trial credits are the profile's episode count:
 * each video unlocked with a credit lowers it by one and joins the episode array.
 */
class UserInfo(
    val idmID: String?,
    val email: String?,
    var episodeCount: Int?,
    val episodeArray: List<String>?,
    val peacockId: String?,
    val facebookId: String?,
    val googleId: String?,
    val rev: String? = null
) {
    /** The credits left, as text ("3"); null when the profile holds no count. */
    val creditsAvailable: String?
        get() = episodeCount?.toString()

    /**
     * False for a null or empty peacockId.
     */
    val hasPeacockAccount: Boolean
        get() = !peacockId.isNullOrEmpty()

    /** Keeps a count reported elsewhere (analytics); a value that is not a number is ignored. */
    fun modifyCreditsAvailable(credits: String?) {
        // "4" sets the count to 4, while null or "four" leaves the previous count unchanged.
        credits?.toIntOrNull()?.let { episodeCount = it }
    }

    /**
     * False for a null guid or a null episode array; otherwise the guid must match an entry in the
     * array exactly.
     */
    fun isVideoCredited(guid: String?): Boolean = guid != null && episodeArray?.contains(guid) == true

    /**
     * Leaves out the email and the linked account ids.
     */
    override fun toString(): String = "UserInfo{idmID=$idmID, episodeCount=$episodeCount, rev=$rev}"

    companion object {
        /**
         * JvmStatic lets Java callers write UserInfo.fromIdm(profile). The profile's list is
         * passed on as the same object.
         */
        @JvmStatic
        fun fromIdm(profile: IdmResponse.Profile): UserInfo = UserInfo(
            profile.id,
            profile.mail,
            profile.episodeCount,
            profile.episodeArray,
            profile.peacockId,
            profile.facebookId,
            profile.googleId,
            profile.rev
        )
    }
}
