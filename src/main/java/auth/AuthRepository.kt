/*
 * Sends identity-service requests for session validation, logout and user info. Each request is an
 * RxJava stream that runs on the I/O scheduler and delivers its result on the UI scheduler. The
 * class passes its constructor arguments straight to AuthRepositoryImpl and reads the config,
 * service, schedulers and disposable container back through inherited getters. Each request logs a
 * masked form of its credentials, then registers its subscription with getDisposables() under its
 * own integer (3, 2 or 1). Results go to an optional Callback: onSuccess with a wrapped value, or
 * onError with an AuthError built from the failure. When the callback is null, the request still
 * runs but no result is delivered.
 */
package auth

import configuration.AppConfig2
import auth.AuthCallbacks.Callback
import com.cylara.authentication.dataaccess.model.AuthError
import com.cylara.authentication.dataaccess.model.NBCValidateSession
import com.cylara.authentication.dataaccess.model.UserInfo
import io.reactivex.Scheduler
import logging.Logger
import okhttp3.OkHttpClient

internal class AuthRepository(
    config: AppConfig2,
    brandId: String,
    okHttpClient: OkHttpClient,
    ioScheduler: Scheduler,
    uiScheduler: Scheduler
) : AuthRepositoryImpl(
    config = config,
    brandId = brandId,
    ioScheduler = ioScheduler,
    uiScheduler = uiScheduler,
    okHttpClient = okHttpClient
) {

    override fun validateSessionToken(
        token: String,
        callback: Callback<NBCValidateSession>?,
        forceRefresh: Boolean
    ) {
        // The token is sent with a Bearer prefix here, while logout passes its token unchanged;
        // the log prints a fixed masked string instead of the header.
        val authorization = "Bearer $token"
        Logger.debug("Acme-AuthRepository", "[validateSessionToken] #userInfo; authorization: %s", "Bearer ***")
        getDisposables().add(
            3,
            getIdmService().validateSession(authorization)
                .subscribeOn(getIoScheduler())
                .observeOn(getUiScheduler())
                .subscribe(
                    { value ->
                        Logger.info("Acme-AuthRepository", "[validateSessionToken] #userInfo; succeed: %s", value)
                        // The successful value is wrapped in NBCValidateSession before it reaches
                        // the callback.
                        callback?.onSuccess(NBCValidateSession(value!!))
                    },
                    { value ->
                        Logger.error("Acme-AuthRepository", "[validateSessionToken] #userInfo; failed: %s", value)
                        callback?.onError(AuthError(value!!))
                    }
                )
        )
    }

    override fun logout(token: String?, callback: Callback<Boolean>?, forceRefresh: Boolean) {
        // A null token ends the call at once: no request is made, and the callback gets neither
        // onSuccess nor onError.
        if (token == null) {
            Logger.warn("Acme-AuthRepository", "[logout] #userInfo; rejected (token is null)")
            return
        }

        val idmRealm: String = getConfig().idmRealm
        val clientId = getConfig().clientId
        val clientSecret = getConfig().clientSecret

        Logger.debug(
            "Acme-AuthRepository",
            "[logout] #userInfo; idmRealm: %s, clientId: %s, clientSecret: %s",
            idmRealm,
            clientId,
            "***"
        )

        // clientId and clientSecret must be set in the config; if either is null, the !! below
        // throws while the request is being built, before anything is subscribed.
        getDisposables().add(
            2,
            getIdmService().logout(
                realm = idmRealm,
                authorization = token,
                clientId = clientId!!,
                clientSecret = clientSecret!!,
            )
                .subscribeOn(getIoScheduler())
                .observeOn(getUiScheduler())
                .subscribe(
                    { value ->
                        Logger.info("Acme-AuthRepository", "[logout] #userInfo; succeed: %s", value)
                        // The server's response value is only logged; the callback always receives
                        // true.
                        callback?.onSuccess(true)
                    },
                    { value ->
                        Logger.error("Acme-AuthRepository", "[logout] #userInfo; failed: %s", value)
                        callback?.onError(AuthError(value!!))
                    }
                )
        )
    }

    override fun requestUserInfo(token: String, callback: Callback<UserInfo>?) {
        Logger.debug("Acme-AuthRepository", "[requestUserInfo] #userInfo; token: %s", "***")

        getDisposables().add(
            1,
            getIdmService().getUserInfo(token, true).subscribeOn(getIoScheduler()).observeOn(getUiScheduler()).subscribe(
                { value ->
                    Logger.info("Acme-AuthRepository", "[requestUserInfo] #userInfo; succeed: %s", value)
                    // A null success value becomes an error, built from "Broken response" and the
                    // text "null" that toString yields for a null reference.
                    if (value == null) {
                        callback?.onError(AuthError("Broken response", value.toString()))
                    } else {
                        callback?.onSuccess(UserInfo.fromIdm(value))
                    }
                },
                { value ->
                    Logger.error("Acme-AuthRepository", "[requestUserInfo] #userInfo; failed: %s", value)
                    callback?.onError(AuthError(value!!))
                }
            )
        )
    }
}
