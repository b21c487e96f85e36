/*
 * Wraps the profile service in two RxJava Singles, an e-mail lookup and an account creation. Each
 * runs on the io scheduler and delivers its result on the Android main thread. isEnabled and
 * isSocialSignUpEnabled read global config so callers can skip these steps.
 */
package app.data2

import api.ProfileApi
import com.cylara.logic.model.PeacockResponse
import com.cylara.logic.model.ProfileCheckResult
import com.cylara.logic.model.ProfileRequest
import config.AppConfig2
import config.EnvConfig
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The Peacock account step after NBC sign-up: looks up and creates the account through the profile
 * service; the step is on only when the app has the service's key.
 */
class AuthFieldsValidator(private val profileApi: ProfileApi) {

    fun isEnabled(): Boolean = !EnvConfig.getInstance().peacockAccountApiKey.isNullOrEmpty()

    fun isSocialSignUpEnabled(): Boolean = AppConfig2.isSocialEnabled()

    fun checkProfile(email: String): Single<ProfileCheckResult> =
        profileApi.getProfileByEmail(email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * A null email is sent as an empty string, while a null password or idToken goes into the
     * request as null.
     */
    fun signUp(email: String?, password: String?, idToken: String?): Single<PeacockResponse> =
        profileApi.createProfile(ProfileRequest(email ?: "", password, idToken))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
