/*
 * Wraps the e-mail check in a Single that runs on the io scheduler and delivers on the main
 * thread. isEnabled rereads the key from EnvConfig on each call.
 */
package app.data2

import api.ValidationApi
import config.EnvConfig
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import validation.ValidationResponse

/**
 * Checks a sign-up e-mail address with the e-mail validation service; the check is on only when
 * the app has the service's key.
 */
class AuthRulesValidator(private val validationApi: ValidationApi) {

    fun isEnabled(): Boolean = EnvConfig.getInstance().zeroBounceApiKey.isNotEmpty()

    fun verify(email: String): Single<ValidationResponse> =
        validationApi.validateEmail(email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
