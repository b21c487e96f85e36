/*
 * Turns every ApiHelper call into one of three request shapes. request() builds a BffRequest from
 * a PageQuery plus device and session context. passthrough() builds a BffRequestPassthrough whose
 * variables the caller supplies. The rest are plain URL calls on the favourites or identity API.
 * Each BFF request carries its query path and the SHA-256 hex of that path, and identity calls
 * share the idmUrl prefix. The Flow-returning calls wrap their single response in a Result; the
 * other calls hand back the API's Observable or result directly.
 */
package api

import app.input.InputUser
import app.request.RequestModel
import app.session.AppSession
import com.cylara.authentication.dataaccess.model.idm.IdmResponse
import com.cylara.data.model.api.bff.BffOnboardingCategoriesData
import com.cylara.data.model.api.bff.BffOnboardingFavoritesData
import com.cylara.data.model.api.bff.BffRequest
import com.cylara.data.model.api.bff.BffRequest.Variables.Device
import com.cylara.data.model.api.bff.BffRequest.Variables.Platform
import com.cylara.data.model.api.bff.BffRequest.Variables.RequestType
import com.cylara.data.model.api.bff.BffRequest.Variables.SectionType
import com.cylara.data.model.api.bff.BffRequestPassthrough
import com.cylara.data.model.api.bff.BffResponse
import com.cylara.data.model.api.bff.BffResponseLazyBrandSeries
import com.cylara.data.model.api.bff.BffResponseOlyScheduleEmbed
import com.cylara.data.model.api.bff.ComponentResponse
import com.cylara.data.model.api.bff.EndCardBff
import com.cylara.data.model.api.bff.OlyMedalsEmbed
import com.cylara.data.model.api.bff.Page
import com.cylara.data.model.api.bff.PageResponse
import com.cylara.data.model.api.bff.PlaceholderData
import com.cylara.data.model.api.bff.PlaceholderResponse
import com.cylara.data.model.api.bff.PotentialDataResponse
import com.cylara.data.model.api.bff.ResultsEmbed
import com.cylara.data.model.api.bff.SeasonScrollResponse
import com.cylara.data.model.api.bff.ShelfResponse
import com.cylara.data.model.api.bff.ShowFeaturedResponse
import com.cylara.data.model.api.bff.UserInteractionsResponse
import com.cylara.data.model.api.bff.favorite.Favorite
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import config.EnvConfig
import device.DeviceInfo
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import settings.prefs.PreferenceStore
import java.security.MessageDigest
import java.util.TimeZone

/**
 * ApiHelper over the BFF (bffApi), the favourites service (favoriteApi, at baseUrl) and the
 * identity service's sign-ins and account calls (idmApi). Each BFF call sends a persisted query: the query
 * file of its Page.PageQuery, the file's SHA-256 in extensions.persistedQuery, and the variables
 * the BFF reads (user, platform, device, app name, language, time zone, day-zero and TV-provider
 * state).
 */
class FavoritesRepository(
    private val bffApi: BffApi,
    private val favoriteApi: FavoriteApi,
    private val idmApi: IdmApi,
    private val deviceInfo: DeviceInfo,
    private val gson: Gson,
    private val baseUrl: String,
    private val appName: String,
) : ApiHelper {

    /**
     * Builds the BFF request for a typed query. The defaults make a page request with an undefined
     * section and no extra context, so callers name only what they set; fetchCategoriesObservable,
     * for example, passes categories alone.
     */
    private fun request(
        query: Page.PageQuery,
        userId: String,
        isDayZero: Boolean,
        name: String? = null,
        type: RequestType = RequestType.PAGE,
        operationName: SectionType = SectionType.UNDEFINED,
        brand: String? = null,
        nationalBroadcastType: String? = null,
        nbcAffiliateName: String? = null,
        telemundoAffiliateName: String? = null,
        playlistMachineName: String? = null,
        categories: List<String>? = null,
        minimumTiles: Int? = null,
        endCardMpxGuid: String? = null,
        endCardTagLine: String? = null,
        callSign: String? = null,
    ): BffRequest {
        // Environment flags, provider linking, language and time zone are read on every call. A
        // sign-in, a provider link or a language change therefore shows up in the next request
        // without rebuilding this class.
        val env = EnvConfig.getInstance()
        // queryHash is computed over the same string that is sent as queryFile, so the two always
        // agree. profile is always an empty array.
        return BffRequest.build(
            name = name,
            type = type,
            userId = userId,
            platform = platform(),
            device = device(),
            timezone = TimeZone.getDefault().id,
            ld = env.isLaunchDarklyEnabled,
            profile = emptyArray(),
            oneApp = env.isOneApp,
            appVersion = env.appVersion,
            appName = appName,
            queryFile = query.query,
            queryHash = hash(query.query),
            operationName = operationName,
            brand = brand,
            queryName = query.queryName,
            nationalBroadcastType = nationalBroadcastType,
            nbcAffiliateName = nbcAffiliateName,
            language = PreferenceStore.getUserPreferredLanguage(),
            telemundoAffiliateName = telemundoAffiliateName,
            playlistMachineName = playlistMachineName,
            categories = categories,
            authorized = AppSession.getInstance().isProviderLinked,
            minimumTiles = minimumTiles,
            endCardMpxGuid = endCardMpxGuid,
            endCardTagLine = endCardTagLine,
            isDayZero = isDayZero,
            callSign = callSign,
        )
    }

    /** A request whose variables the caller built; its query file is the one named queryName (or given as its file path, as PageQuery.toString() does). */
    private fun passthrough(queryName: String, variables: Map<String, Any>, operationName: String): BffRequestPassthrough {
        // queryName is matched against both the enum's query names and its paths, so callers may
        // pass either. Anything else maps by convention; for example, an unmatched "foo" becomes
        // queries/foo.query.
        val file = Page.PageQuery.values().find { it.queryName == queryName || it.query == queryName }?.query ?: "queries/$queryName.query"
        // The extensions hash is taken over the resolved path string, matching what request() does
        // for typed queries.
        return BffRequestPassthrough.builder()
            .extensions(BffRequest.Extensions(BffRequest.Extensions.PersistedQuery(hash(file))))
            .variables(variables)
            .query(file)
            .operationName(operationName)
            .build()
    }

    /**
     * Hex-encodes the SHA-256 of the string's UTF-8 bytes, which here is the path text itself, not
     * the contents of any file. 32 bytes become 64 lowercase characters. %02x keeps leading zeros
     * and writes negative bytes as two digits, so 10 becomes 0a and -1 becomes ff.
     */
    private fun hash(query: String): String =
        MessageDigest.getInstance("SHA-256").digest(query.toByteArray()).joinToString("") { "%02x".format(it) }

    /**
     * The checks run in order, so a device reporting several flags takes the first; Fire TV wins
     * over Android TV, for example. An unflagged device is plain ANDROID. device() repeats this
     * order and has to stay in step with it.
     */
    private fun platform(): Platform = when {
        deviceInfo.isFireTv -> Platform.FIRE_TV
        deviceInfo.isAndroidTv -> Platform.ANDROID_TV
        deviceInfo.isFireTablet -> Platform.FIRE_TABLET
        else -> Platform.ANDROID
    }

    private fun device(): Device = when {
        deviceInfo.isFireTv -> Device.FIRE_TV
        deviceInfo.isAndroidTv -> Device.ANDROID_TV
        deviceInfo.isFireTablet -> Device.FIRE_TABLET
        else -> Device.ANDROID
    }

    /**
     * Plain concatenation, so idmBaseUrl must end in a slash, and path may carry its own query
     * string. For example, "apple" yields idmBaseUrl followed by json/authenticate/apple.
     */
    private fun idmUrl(path: String): String = EnvConfig.getInstance().idmBaseUrl + "json/authenticate/" + path

    override suspend fun fetchPageSuspend(
        userId: String,
        isDayZeroUser: Boolean,
        pageName: String,
        pageType: RequestType,
        queryName: String
    ): Flow<Result<PageResponse>> {
        // A queryName that no PageQuery uses falls back to PAGE rather than failing.
        val query = Page.PageQuery.values().find { it.queryName == queryName } ?: Page.PageQuery.PAGE
        // The flow is cold: the request goes out once each time the flow is collected. Any
        // exception from building or posting it is caught into a failed Result.
        return flow { emit(runCatching { bffApi.postQueryOutcome(request(query, userId, isDayZeroUser, pageName, pageType, SectionType.PAGE)) }) }
    }

    override fun fetchQueryObservable(
        queryName: String,
        variables: Map<String, Any>,
        operationName: String,
        isDayZeroUser: Boolean
    ): Observable<BffResponseLazyBrandSeries> = bffApi.postPassthroughMutation(passthrough(queryName, variables, operationName))

    /**
     * The Olympics schedule, medals and results requests always send day-zero as false and no page
     * name.
     */
    override suspend fun fetchScheduleSuspend(userId: String): BffResponseOlyScheduleEmbed =
        bffApi.postQueryBodyAsync(request(Page.PageQuery.OLY_SCHEDULE, userId, false))

    override fun fetchSeasonScrollObservable(
        queryName: String,
        variables: Map<String, Any>,
        operationName: String,
        isDayZeroUser: Boolean
    ): Observable<SeasonScrollResponse> = bffApi.postListingAlt(passthrough(queryName, variables, operationName))

    override fun fetchQueryByUser(
        userId: String,
        isDayZeroUser: Boolean,
        query: Page.PageQuery
    ): Observable<BffOnboardingCategoriesData> = bffApi.postQueryFeed(request(query, userId, isDayZeroUser))

    override suspend fun fetchPlaceholderSuspend(
        placeholderData: PlaceholderData,
        queryFilePath: String,
        userId: String,
        isDayZeroUser: Boolean
    ): PlaceholderResponse {
        // Copies queryVariables into a fresh mutable map through a Gson round trip. Null variables
        // serialize to JSON null, which parses back to null and so becomes an empty map. Numbers
        // come back as Double under Gson's default handling of Object, so 3 becomes 3.0.
        val variables: MutableMap<String, Any> = gson.fromJson(gson.toJson(placeholderData.queryVariables),
            object : TypeToken<MutableMap<String, Any>>() {}.type) ?: mutableMapOf()
        // These are written after the copy, so they replace any userId or isDayZero the
        // placeholder carried.
        variables["userId"] = userId
        variables["isDayZero"] = isDayZeroUser
        // The path is hashed as given, without a PageQuery lookup. The operation name falls back
        // to PLACEHOLDER_QUERY's name when the placeholder has none.
        val request = BffRequestPassthrough.builder()
            .extensions(BffRequest.Extensions(BffRequest.Extensions.PersistedQuery(hash(queryFilePath))))
            .variables(variables)
            .query(queryFilePath)
            .operationName(placeholderData.queryName ?: Page.PageQuery.PLACEHOLDER_QUERY.queryName)
            .build()
        return bffApi.postPlaceholder(request)
    }

    /**
     * Unlike the other sign-ins, Facebook sends access_token and goes through fetchIdmHeaders.
     */
    override fun loginWithFacebook(facebookToken: String, isOptIn: Boolean): Observable<IdmResponse> =
        idmApi.fetchIdmHeaders(idmUrl("facebook?marketingOptIn=$isOptIn"), mapOf("access_token" to facebookToken))

    override suspend fun fetchMedalsSuspend(userId: String): OlyMedalsEmbed =
        bffApi.postQueryDetail(request(Page.PageQuery.OLY_MEDALS, userId, false))

    /**
     * queryVariables plus the pair makes a new map, so the caller's map is left untouched while
     * any userId in it is replaced in the copy that is sent.
     */
    override fun fetchEndCardObservable(
        userId: String,
        queryName: String,
        queryVariables: Map<String, Any>,
        isDayZeroUser: Boolean
    ): Observable<EndCardBff> = bffApi.postSearch(passthrough(queryName, queryVariables + ("userId" to userId), queryName))

    /**
     * queryVariables are sent unchanged, with no userId added.
     */
    override suspend fun fetchEndCardSuspend(
        videoId: String,
        queryName: String,
        queryVariables: Map<String, Any>,
        isDayZeroUser: Boolean
    ): EndCardBff = bffApi.postSearchAsync(passthrough(queryName, queryVariables, queryName))

    /**
     * A null userId becomes the empty string, because request() needs a non-null id.
     */
    override suspend fun fetchShowFeaturedSuspend(
        userId: String?,
        isDayZeroUser: Boolean,
        pageName: String?,
        pageType: RequestType
    ): ShowFeaturedResponse =
        bffApi.postQueryAsync(request(Page.PageQuery.FEATURED_SHOWS_SECTION, userId.orEmpty(), isDayZeroUser, pageName, pageType))

    /**
     * brand fills both the page name and the brand variable; a null brand leaves both null.
     */
    override fun fetchBrandSeriesObservable(
        userId: String,
        brand: String?,
        isDayZeroUser: Boolean
    ): Observable<BffResponseLazyBrandSeries> =
        bffApi.postMutation(request(Page.PageQuery.BRAND_TITLE_CATEGORIES, userId, isDayZeroUser, brand, RequestType.BRAND_LANDING, brand = brand))

    /**
     * Only categories and minimumTiles stay at request()'s defaults here.
     */
    override fun fetchPageObservable(
        userId: String,
        pageName: String?,
        pageType: RequestType,
        isDayZero: Boolean,
        query: Page.PageQuery,
        operationName: SectionType,
        nationalBroadcastType: String?,
        nbcAffiliateName: String?,
        telemundoAffiliateName: String?,
        playlistMachineName: String?,
        endCardMpxGuid: String?,
        endCardTagLine: String?,
        callSign: String?
    ): Observable<BffResponse> = bffApi.postQuery(request(query, userId, isDayZero, pageName, pageType, operationName,
        nationalBroadcastType = nationalBroadcastType, nbcAffiliateName = nbcAffiliateName, telemundoAffiliateName = telemundoAffiliateName,
        playlistMachineName = playlistMachineName, endCardMpxGuid = endCardMpxGuid, endCardTagLine = endCardTagLine, callSign = callSign))

    /**
     * baseUrl must end in a slash. For example, user u1 and show s9 give baseUrl followed by
     * users/u1/favorites/s9, fetched with no headers.
     */
    override fun fetchFavoriteObservable(userId: String, showId: String): Observable<Favorite> =
        favoriteApi.fetchFavorites("${baseUrl}users/$userId/favorites/$showId", emptyMap())

    override fun loginWithApple(appleAccountToken: String, inputUser: InputUser): Observable<IdmResponse> =
        idmApi.postIdm(idmUrl("apple"), mapOf("id_token" to appleAccountToken), inputUser)

    override fun loginWithGoogle(
        googleAccountToken: String,
        clientType: String,
        inputUser: InputUser
    ): Observable<IdmResponse> =
        idmApi.postIdm(idmUrl("google?clientType=$clientType"), mapOf("id_token" to googleAccountToken), inputUser)

    /**
     * The call still reaches the private builder. The page type and operation name come from the
     * model instead of request()'s defaults.
     */
    override fun fetchRequestObservable(
        userId: String,
        request: RequestModel,
        isDayZeroUser: Boolean
    ): Observable<BffResponse> =
        bffApi.postQuery(request(request.query, userId, isDayZeroUser, request.pageName, request.pageType, request.operationName))

    /**
     * The same request as fetchPageObservable minus the playlist and end-card values. The response
     * is returned directly, so a failure is thrown to the suspending caller.
     */
    override suspend fun fetchPageWithCallSignSuspend(
        userId: String,
        pageName: String?,
        pageType: RequestType,
        isDayZero: Boolean,
        query: Page.PageQuery,
        operationName: SectionType,
        nationalBroadcastType: String?,
        nbcAffiliateName: String?,
        telemundoAffiliateName: String?,
        callSign: String?
    ): BffResponse = bffApi.postQueryOutcome(request(query, userId, isDayZero, pageName, pageType, operationName,
        nationalBroadcastType = nationalBroadcastType, nbcAffiliateName = nbcAffiliateName,
        telemundoAffiliateName = telemundoAffiliateName, callSign = callSign))

    /**
     * The request is the default page shape plus categories, which may be null.
     */
    override fun fetchCategoriesObservable(
        userId: String,
        query: Page.PageQuery,
        categories: List<String>?,
        isDayZeroUser: Boolean
    ): Observable<BffOnboardingFavoritesData> = bffApi.postQueryBody(request(query, userId, isDayZeroUser, categories = categories))

    /**
     * pageName is the key for looking up the query file, and operationName is sent separately.
     */
    override fun fetchComponentObservable(
        pageName: String,
        variables: Map<String, Any>,
        operationName: String,
        isDayZeroUser: Boolean
    ): Observable<ComponentResponse> = bffApi.postContent(passthrough(pageName, variables, operationName))

    /** A GET without a body; any other method sends the body by POST. */
    override fun sendRequestObservable(
        url: String,
        methodType: String,
        body: JsonObject?,
        headers: Map<String, String>
    ): Observable<Favorite> =
        if (methodType.equals("GET", true)) favoriteApi.fetchFavorites(url, headers)
        else favoriteApi.updateFavorites(url, body ?: JsonObject(), headers + ("X-HTTP-Method-Override" to methodType.uppercase()))

    /**
     * Linking goes through fetchIdmRaw, with id_token in the body and the opt-in as a URL
     * parameter.
     */
    override fun linkApple(appleAccountToken: String, optIn: Boolean): Observable<IdmResponse> =
        idmApi.fetchIdmRaw(idmUrl("apple/link?marketingOptIn=$optIn"), mapOf("id_token" to appleAccountToken))

    /**
     * Posted through postEntitlement with day-zero false, returning the results embed directly.
     */
    override suspend fun fetchResultsSuspend(userId: String): ResultsEmbed =
        bffApi.postEntitlement(request(Page.PageQuery.OLY_RESULTS, userId, false))

    /**
     * Wrapped like fetchPageSuspend: one Result per collection, with failures caught rather than
     * thrown.
     */
    override suspend fun fetchUserInteractions(userId: String): Flow<Result<UserInteractionsResponse>> =
        flow { emit(runCatching { bffApi.postPage(request(Page.PageQuery.USER_INTERACTIONS, userId, false)) }) }

    /**
     * This is the only call that sets minimumTiles; it sends no call sign, playlist or end-card
     * values.
     */
    override suspend fun fetchTilesSuspend(
        userId: String,
        pageName: String?,
        pageType: RequestType,
        isDayZeroUser: Boolean,
        query: Page.PageQuery,
        operationName: SectionType,
        nationalBroadcastType: String?,
        nbcAffiliateName: String?,
        telemundoAffiliateName: String?,
        minimumTiles: Int
    ): BffResponse = bffApi.postQueryOutcome(request(query, userId, isDayZeroUser, pageName, pageType, operationName,
        nationalBroadcastType = nationalBroadcastType, nbcAffiliateName = nbcAffiliateName,
        telemundoAffiliateName = telemundoAffiliateName, minimumTiles = minimumTiles))

    /**
     * The shelf and potential-data calls differ only in endpoint, postTiles against postListing,
     * and in the response type.
     */
    override fun fetchShelfObservable(
        queryName: String,
        variables: Map<String, Any>,
        operationName: String,
        isDayZeroUser: Boolean
    ): Observable<ShelfResponse> = bffApi.postTiles(passthrough(queryName, variables, operationName))

    override fun fetchPotentialDataObservable(
        queryName: String,
        variables: Map<String, Any>,
        operationName: String,
        isDayZeroUser: Boolean
    ): Observable<PotentialDataResponse> = bffApi.postListing(passthrough(queryName, variables, operationName))

    /**
     * Same Google path as loginWithGoogle, but with marketingOptIn added to the URL and no
     * InputUser body, through fetchIdm.
     */
    override fun loginWithGoogleOptIn(
        googleAccountToken: String,
        clientType: String,
        marketingOptIn: Boolean
    ): Observable<IdmResponse> =
        idmApi.fetchIdm(idmUrl("google?clientType=$clientType&marketingOptIn=$marketingOptIn"), mapOf("id_token" to googleAccountToken))

    /**
     * The code travels under the code key, and isRegistrationRequired is a URL parameter.
     */
    override fun authenticate(code: String, isRegistrationRequired: Boolean): Observable<IdmResponse> =
        idmApi.fetchIdm(idmUrl("code?isRegistrationRequired=$isRegistrationRequired"), mapOf("code" to code))

    /**
     * A refresh sends the id token through fetchIdmRaw, with the same registration flag in the
     * URL.
     */
    override fun refreshToken(idToken: String, isRegistrationRequired: Boolean): Observable<IdmResponse> =
        idmApi.fetchIdmRaw(idmUrl("refresh?isRegistrationRequired=$isRegistrationRequired"), mapOf("id_token" to idToken))

    /**
     * Device registration posts id_token with the InputUser through postIdmRaw.
     */
    override fun registerDevice(idToken: String, user: InputUser): Observable<IdmResponse> =
        idmApi.postIdmRaw(idmUrl("device"), mapOf("id_token" to idToken), user)

    /**
     * Verification posts email and code with the InputUser through postIdm.
     */
    override fun verifyCode(emailAddress: String, code: String, user: InputUser): Observable<IdmResponse> =
        idmApi.postIdm(idmUrl("verify"), mapOf("email" to emailAddress, "code" to code), user)

    /**
     * Sends the token as id_token and the current password as password through fetchIdmHeaders;
     * isReset goes in the URL.
     */
    override fun changePassword(token: String, currentPassword: String, isReset: Boolean): Observable<IdmResponse> =
        idmApi.fetchIdmHeaders(idmUrl("password?isReset=$isReset"), mapOf("id_token" to token, "password" to currentPassword))
}
