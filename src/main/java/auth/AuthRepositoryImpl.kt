/*
 * Wraps the identity service's HTTP endpoints for password and token sign-in, account creation,
 * profile updates, episode count decrements and profile deletion, and reports each result through
 * an AuthCallbacks callback. Each operation builds its request, often with a fresh UUID-shaped
 * revalidate value, the brand-derived one-app id and the session's new-user flag. It then
 * subscribes on the IO scheduler, delivers on the UI scheduler, and turns failures into AuthError.
 * Every subscription is added to one shared DisposableContainer. Three Retrofit services are built
 * when the object is created, and only idmService has the header and error interceptors.
 */
package auth

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.cylara.authentication.dataaccess.api.adapter.IdmExceptionAdapter
import com.cylara.authentication.dataaccess.api.exception.IdmException
import com.cylara.authentication.dataaccess.api.exception.IdmResponseException
import com.cylara.authentication.dataaccess.model.AuthError
import com.cylara.authentication.dataaccess.model.DecrementEpisodeResponse
import com.cylara.authentication.dataaccess.model.SignInToken
import com.cylara.authentication.dataaccess.model.SignUpResponse
import com.cylara.authentication.dataaccess.model.UpdateProfileResponse
import com.cylara.authentication.dataaccess.model.UserInfo
import com.cylara.authentication.dataaccess.model.idm.IdmResponse
import configuration.AppConfig2
import headers.IdmErrorInterceptor
import app.headers.IdmHeadersInterceptor
import input.BouncerService
import app.input.DeleteInput
import input.IdmService
import app.input.InputUser
import app.input.UpdateInput
import app.input.UpdateInputList
import io.reactivex.Scheduler
import okhttp3.OkHttpClient
import logging.Logger
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import util.random.RandomStrings
import reactive.DisposableContainer
import retrofit2.Retrofit
import app.session.AppSession

abstract class AuthRepositoryImpl(
	private val config: AppConfig2,
	private val brandId: String,
	private val ioScheduler: Scheduler,
	private val uiScheduler: Scheduler,
	okHttpClient: OkHttpClient
) : AuthCallbacks {
	/**
	 * Shared by every operation and exposed to subclasses through getDisposables, so all
	 * subscriptions end up in one container.
	 */
	private val disposables = DisposableContainer()

	/**
	 * Must stay declared above idmService: property initializers run top to bottom, so moving it
	 * below would hand a null Gson to IdmErrorInterceptor.
	 */
	private val gson: Gson = GsonBuilder()
		.registerTypeAdapter(IdmException::class.java, IdmExceptionAdapter())
		.create()

	/**
	 * newBuilder copies the shared client, so the two interceptors apply only to this service and
	 * not to bouncerService or profileService. Retrofit rejects a base URL without a trailing
	 * slash, which is why the host URL is normalized first.
	 */
	private val idmService: IdmService = createRetrofitBuilder()
		.baseUrl(withTrailingSlash(config.getIdmHostUrl()))
		.client(
			okHttpClient.newBuilder()
				.addInterceptor(IdmHeadersInterceptor(config))
				.addInterceptor(IdmErrorInterceptor(gson))
				.build()
		)
		.build()
		.create(IdmService::class.java)

	/**
	 * Uses the shared client as given, so no IDM headers or error interceptor are added to its
	 * requests.
	 */
	private val bouncerService: BouncerService = createRetrofitBuilder()
		.baseUrl(withTrailingSlash(config.getIdmBouncerUrl()))
		.client(okHttpClient)
		.build()
		.create(BouncerService::class.java)

	/**
	 * Reuses the IdmService interface against the profile host, and its base URL is passed through
	 * unchanged; only deleteProfile calls it.
	 */
	private val profileService = createRetrofitBuilder()
		.baseUrl(config.getProfileUrl())
		.client(okHttpClient)
		.build()
		.create(IdmService::class.java)

	/**
	 * Builds the id from brandId. For example "abc" becomes "abc_oneapp", and "nbc" becomes
	 * "nbcd_oneapp". A null brandId gives "null_oneapp".
	 */
	protected fun buildOneAppId(brandId: String?): String =
		if (brandId == "nbc") "${brandId}d_oneapp" else "${brandId}_oneapp"

	protected fun getBrandId(): String = brandId

	protected fun getConfig(): AppConfig2 = config

	protected fun getDisposables(): DisposableContainer = disposables

	protected fun getIdmService(): IdmService = idmService

	// Random id laid out like a UUID (8-4-4-4-12)
	protected fun generateUuid(): String {
		return RandomStrings.randomString(8) + "-" +
				RandomStrings.randomString(4) + "-" +
				RandomStrings.randomString(4) + "-" +
				RandomStrings.randomString(4) + "-" +
				RandomStrings.randomString(12)
	}

	protected fun getIoScheduler(): Scheduler = ioScheduler

	protected fun getUiScheduler(): Scheduler = uiScheduler

	/**
	 * Returns a new builder on each call, so every service gets its own base URL and client while
	 * sharing the Gson converter and RxJava2 call adapter setup.
	 */
	private fun createRetrofitBuilder(): Retrofit.Builder =
		Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
			.addCallAdapterFactory(RxJava2CallAdapterFactory.create())

	private fun withTrailingSlash(url: String): String =
		if (url.endsWith("/")) url else "$url/"

	/**
	 * Returns null for a null or empty value, so the list in updateProfile can contain nulls. For
	 * example gender "f" and zipcode "" give [UpdateInput(gender, f), null].
	 */
	private fun createFieldError(value: String?, field: String): UpdateInput<String>? {
		return if (!value.isNullOrEmpty()) {
			UpdateInput(field = field, value = value)
		} else {
			null
		}
	}

	/**
	 * Reached from signIn when no password is given, so the username argument arrives here as the
	 * access token. Only the token's hash is logged.
	 */
	private fun loginWithFacebook(userAccessToken: String, isNew: Boolean, callback: AuthCallbacks.Callback<SignInToken>?) {
		Logger.debug(TAG, "[facebookLogin] #userInfo; userAccessToken.hash: %s, isNew: %s", userAccessToken.hashCode(), isNew)
		val disposable = idmService.facebookLogin(userAccessToken, isNew)
			.subscribeOn(ioScheduler)
			.observeOn(uiScheduler)
			.subscribe({ idmResponse: IdmResponse ->
				Logger.info(TAG, "[facebookLogin] #userInfo; succeed: %s", idmResponse)
				// The token id is null when the response carries no session, and it is still
				// passed to onSuccess.
				callback?.onSuccess(SignInToken(idmResponse.getSession()?.getTokenId()))
			}, { ex: Throwable? ->
				Logger.error(TAG, "[facebookLogin] #userInfo; failed: %s", ex)
				callback?.onError(AuthError(ex!!))
			})
		// Uses the same key, 4, as login.
		disposables.add(4, disposable)
	}

	/**
	 * A fresh revalidate value is generated on every call, and the new-user flag is read from the
	 * session at call time.
	 */
	open fun login(username: String, password: String, callback: AuthCallbacks.Callback<SignInToken>?) {
		Logger.debug(TAG, "[login] #userInfo; username: '%s', password.hash: '%s'", username, password.hashCode())
		val revalidate = generateUuid()
		val isNew = AppSession.getInstance().isNewUser()
		val disposable = idmService.login(username, password, revalidate, buildOneAppId(brandId), isNew)
			.subscribeOn(ioScheduler)
			.observeOn(uiScheduler)
			.subscribe({ idmResponse: IdmResponse ->
				Logger.info(TAG, "[login] #userInfo; succeed: %s", idmResponse)
				callback?.onSuccess(SignInToken(idmResponse.getSession()?.getTokenId()))
			}, { ex: Throwable? ->
				Logger.error(TAG, "[login] #userInfo; failed: %s", ex)
				callback?.onError(AuthError(ex!!))
			})
		disposables.add(4, disposable)
	}

	/**
	 * A null password selects the token login path, and isNew is used only on that path; the
	 * password path reads the flag from the session instead.
	 */
	override fun signIn(username: String, password: String?, isNew: Boolean, callback: AuthCallbacks.Callback<SignInToken>?) {
		if (password != null) {
			login(username, password, callback)
		} else {
			loginWithFacebook(username, isNew, callback)
		}
	}

	override fun decrementEpisodeCount(token: String, revision: String, idmId: String, episodeId: String, callback: AuthCallbacks.Callback<DecrementEpisodeResponse>?) {
		Logger.debug(TAG, "[decrementEpisodeCount] #userInfo; episodeId: %s", episodeId)
		val revalidate = generateUuid()
		val brandId = buildOneAppId(brandId)
		val isNew = AppSession.getInstance().isNewUser()
		// Two patch operations go in one request: one increments episodeCount by -1, and the other
		// appends episodeId to the end of episodeArray, using the JSON Pointer "-" index.
		val inputs = UpdateInputList().apply {
			add(UpdateInput("increment", "episodeCount", -1))
			add(UpdateInput("add", "/episodeArray/-", episodeId))
		}
		// Sends the service user and key from config along with the IDM id and revision.
		val disposable = idmService.decrementEpisode(idmId, revalidate, brandId, revision, config.getIdmServiceUser(), config.getIdmKey(), isNew, body = inputs)
			.subscribeOn(ioScheduler)
			.observeOn(uiScheduler)
			.subscribe({ idmResponse: IdmResponse ->
				Logger.info(TAG, "[decrementEpisodeCount] #userInfo; succeed: %s", idmResponse)
				// A response whose result is missing or unsuccessful still goes to onSuccess, as
				// Failed. Only thrown errors reach onError.
				if (idmResponse.getResult()?.isSuccessful() == true) {
					val idmUserInfo = idmResponse.getProfile()
					val authProfile = UserInfo(
						idmUserInfo?.getId(),
						idmUserInfo?.getMail(),
						idmUserInfo?.getEpisodeCount(),
						idmUserInfo?.getEpisodeArray(),
						idmUserInfo?.getPeacockId(),
						idmUserInfo?.getFacebookId(),
						idmUserInfo?.getGoogleId(),
						rev = idmUserInfo?.getRev()
					)
					callback?.onSuccess(DecrementEpisodeResponse.Success(authProfile))
				} else {
					callback?.onSuccess(DecrementEpisodeResponse.Failed)
				}
			}, { ex: Throwable? ->
				Logger.error(TAG, "[decrementEpisodeCount] #userInfo; failed: %s", ex)
				callback?.onError(AuthError(ex!!))
			})
		disposables.add(10, disposable)
	}

	override fun updateProfile(token: String, revision: String, gender: String?, zipcode: String?, callback: AuthCallbacks.Callback<UpdateProfileResponse?>?) {
		Logger.debug(TAG, "[updateProfile] #userInfo; gender: %s, zipcode: %s", gender, zipcode)
		val revalidate = generateUuid()
		val brandId = buildOneAppId(brandId)
		val isNew = AppSession.getInstance().isNewUser()
		// Gender is sent under the field name "gender" and zipcode under "serviceZip", and a blank
		// value becomes a null entry.
		val inputs = listOf(
			createFieldError(gender, "gender"),
			createFieldError(zipcode, "serviceZip")
		)
		val disposable = idmService.updateProfile(token, revalidate, brandId, revision, isNew, body = inputs)
			.subscribeOn(ioScheduler)
			.observeOn(uiScheduler)
			.subscribe({ idmResponse: IdmResponse? ->
				Logger.info(TAG, "[updateProfile] #userInfo; succeed: %s", idmResponse)
				// A null response or a null result counts as unsuccessful.
				val isSuccessful = idmResponse?.getResult()?.isSuccessful() == true
				callback?.onSuccess(UpdateProfileResponse(isSuccessful))
			}, { ex: Throwable? ->
				Logger.error(TAG, "[updateProfile] #userInfo; failed: %s", ex)
				callback?.onError(AuthError(ex!!))
			})
		disposables.add(9, disposable)
	}

	override fun createUser(email: String, password: String, givenName: String?, sn: String?, birthYear: String?, gender: String?, serviceZip: String?, callback: AuthCallbacks.Callback<SignUpResponse>?) {
		Logger.debug(TAG, "[createUser] #userInfo; email: '%s', password.hash: '%s'", email, password.hashCode())
		val revalidate = generateUuid()
		val brandId = buildOneAppId(brandId)
		val isNew = AppSession.getInstance().isNewUser()
		// "1990" becomes 1990, while null or a non-numeric string such as "19x0" becomes null.
		val by = birthYear?.toIntOrNull()
		// The email is passed for both of the first two InputUser parameters.
		val inputUser = InputUser(email, email, password, givenName, sn, by, gender, serviceZip)
		val disposable = idmService.createUser(revalidate, brandId, isNew, body = inputUser)
			.subscribeOn(ioScheduler)
			.observeOn(uiScheduler)
			.subscribe({ idmResponse: IdmResponse? ->
				Logger.info(TAG, "[createUser] #userInfo; succeed: %s", idmResponse)
				val isSuccessful = idmResponse?.getResult()?.isSuccessful() == true
				callback?.onSuccess(SignUpResponse(isSuccessful))
			}, { ex: Throwable? ->
				Logger.error(TAG, "[createUser] #userInfo; failed: %s", ex)
				callback?.onError(AuthError(ex!!))
			})
		disposables.add(5, disposable)
	}

	override fun deleteProfile(callback: AuthCallbacks.Callback<Boolean?>?) {
		// Throws immediately, before any request is made, if the session holds no mail.
		val email: String = AppSession.getInstance().getMail()!!
		// Uses the raw brandId here, not the one-app id built by buildOneAppId.
		val deleteInput = DeleteInput(email, brandId)
		val disposable = profileService.deleteProfile(deleteInput)
			.subscribeOn(ioScheduler)
			.observeOn(uiScheduler)
			.subscribe({ response ->
				if (response.isSuccessful && response.code() == 200) {
					Logger.info(TAG, "[deleteProfile] #userInfo; succeed: true")
					callback?.onSuccess(true)
				} else {
					Logger.error(TAG, "[deleteProfile] #userInfo; failed: HTTP " + response.code() + " " + response.message())
					callback?.onError(AuthError(IdmResponseException(response.code(), response.message(), "")))
				}
			}, { ex ->
				Logger.error(TAG, "[deleteProfile] #userInfo; failed: " + ex.message)
				callback?.onError(AuthError(ex!!))
			})
		disposables.add(11, disposable)
	}

	companion object {
		/**
		 * Log tag shared by every message in this class.
		 */
		private const val TAG = "Studio-AuthRepository"
	}
}
