/*
 * Declares the identity service calls: sign-in, sign-up, profile update and deletion, session
 * validation, user info, logout and an episode-count decrement. Each takes its inputs plus an
 * optional Callback and reports the outcome through it, a result through onSuccess or an AuthError
 * through onError. The callback is nullable everywhere, so a caller may make a call without
 * hearing back.
 */
package auth

import com.cylara.authentication.dataaccess.model.AuthError
import com.cylara.authentication.dataaccess.model.DecrementEpisodeResponse
import com.cylara.authentication.dataaccess.model.NBCValidateSession
import com.cylara.authentication.dataaccess.model.SignInToken
import com.cylara.authentication.dataaccess.model.SignUpResponse
import com.cylara.authentication.dataaccess.model.UpdateProfileResponse
import com.cylara.authentication.dataaccess.model.UserInfo

/**
 * The identity calls the session makes; each answers once through its callback.
 */
interface AuthCallbacks {
    /**
     * Some result types are nullable, as in updateProfile and deleteProfile, so onSuccess may then
     * get null.
     */
    interface Callback<T> {
        fun onSuccess(value: T)
        fun onError(error: AuthError)
    }

    fun signIn(username: String, password: String?, isNew: Boolean, callback: Callback<SignInToken>?)

    fun decrementEpisodeCount(token: String, revision: String, idmId: String, episodeId: String, callback: Callback<DecrementEpisodeResponse>?)

    fun updateProfile(token: String, revision: String, gender: String?, zipcode: String?, callback: Callback<UpdateProfileResponse?>?)

    fun createUser(email: String, password: String, givenName: String?, sn: String?, birthYear: String?, gender: String?, serviceZip: String?, callback: Callback<SignUpResponse>?)

    fun deleteProfile(callback: Callback<Boolean?>?)

    fun validateSessionToken(token: String, callback: Callback<NBCValidateSession>?, forceRefresh: Boolean)

    fun logout(token: String?, callback: Callback<Boolean>?, forceRefresh: Boolean)

    fun requestUserInfo(token: String, callback: Callback<UserInfo>?)
}
