/*
 * Declares the Retrofit calls to a single GraphQL endpoint, v2/graphql, resolved against the
 * client's base URL. GET calls put the extensions and variables strings into the query string,
 * which Retrofit URL-encodes; POST calls send a request object as the body instead. Because every
 * call hits the same path, the declared return type alone decides which model the converter
 * decodes the reply into. Observable methods send nothing until subscribed, while suspend methods
 * run inside a coroutine and throw on an HTTP error.
 */
package api

import com.cylara.data.model.api.bff.BffOnboardingCategoriesData
import com.cylara.data.model.api.bff.BffOnboardingFavoritesData
import com.cylara.data.model.api.bff.BffRequest
import com.cylara.data.model.api.bff.BffRequestPassthrough
import com.cylara.data.model.api.bff.BffResponse
import com.cylara.data.model.api.bff.BffResponseLazyBrandSeries
import com.cylara.data.model.api.bff.BffResponseMeta
import com.cylara.data.model.api.bff.BffResponseOlyScheduleEmbed
import com.cylara.data.model.api.bff.ComponentResponse
import com.cylara.data.model.api.bff.EndCardBff
import com.cylara.data.model.api.bff.OlyMedalsEmbed
import com.cylara.data.model.api.bff.PlaceholderResponse
import com.cylara.data.model.api.bff.PotentialDataResponse
import com.cylara.data.model.api.bff.ResultsEmbed
import com.cylara.data.model.api.bff.SeasonScrollResponse
import com.cylara.data.model.api.bff.ShelfResponse
import com.cylara.data.model.api.bff.ShowFeaturedResponse
import com.cylara.data.model.api.bff.Tile
import com.cylara.data.model.api.bff.TileResponse
import com.cylara.data.model.api.bff.UserInteractionsResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BffApi {
    /**
     * Both arguments travel in the URL, so a long variables string lengthens the request line;
     * getQueryAsync below sends the same pair but returns the decoded BffResponse directly.
     */
    @GET("v2/graphql")
    fun getQueryResult(
        @Query("extensions") extensions: String,
        @Query("variables") variables: String
    ): Observable<BffResponse>

    @GET("v2/graphql")
    suspend fun getQueryAsync(
        @Query("extensions") extensions: String,
        @Query("variables") variables: String
    ): BffResponse

    @GET("v2/graphql")
    fun getFormQuery(
        @Query("extensions") extensions: String,
        @Query("variables") variables: String
    ): Observable<BffOnboardingCategoriesData>

    @GET("v2/graphql")
    fun getQueryPayload(
        @Query("extensions") extensions: String,
        @Query("variables") variables: String
    ): Observable<BffOnboardingFavoritesData>

    @GET("v2/graphql")
    fun getDetail(
        @Query("extensions") extensions: String,
        @Query("variables") variables: String
    ): Observable<BffResponseLazyBrandSeries>

    /**
     * From here the query is sent as a request body written by the configured converter;
     * BffRequest and BffRequestPassthrough bodies go to different methods, each paired with the
     * model its reply is read as.
     */
    @POST("v2/graphql")
    fun postQueryBody(@Body body: BffRequest): Observable<BffOnboardingFavoritesData>

    @POST("v2/graphql")
    fun postQuery(@Body body: BffRequest): Observable<BffResponse>

    @POST("v2/graphql")
    fun postQueryFeed(@Body body: BffRequest): Observable<BffOnboardingCategoriesData>

    @POST("v2/graphql")
    fun postMutation(@Body body: BffRequest): Observable<BffResponseLazyBrandSeries>

    @POST("v2/graphql")
    fun postPassthroughMutation(@Body body: BffRequestPassthrough): Observable<BffResponseLazyBrandSeries>

    @POST("v2/graphql")
    fun postContent(@Body body: BffRequestPassthrough): Observable<ComponentResponse>

    @POST("v2/graphql")
    fun postSearch(@Body body: BffRequestPassthrough): Observable<EndCardBff>

    @POST("v2/graphql")
    fun postTiles(@Body body: BffRequestPassthrough): Observable<ShelfResponse>

    @POST("v2/graphql")
    fun postListing(@Body body: BffRequestPassthrough): Observable<PotentialDataResponse>

    @POST("v2/graphql")
    fun postListingAlt(@Body body: BffRequestPassthrough): Observable<SeasonScrollResponse>

    /**
     * The suspend POST calls return the decoded model itself rather than a stream, so a failure
     * surfaces as an exception in the calling coroutine.
     */
    @POST("v2/graphql")
    suspend fun postQueryAsync(@Body body: BffRequest): ShowFeaturedResponse

    @POST("v2/graphql")
    suspend fun postQueryBodyAsync(@Body body: BffRequest): BffResponseOlyScheduleEmbed

    @POST("v2/graphql")
    suspend fun postSearchAsync(@Body body: BffRequestPassthrough): EndCardBff

    @POST("v2/graphql")
    suspend fun postPlaceholder(@Body body: BffRequestPassthrough): PlaceholderResponse

    @POST("v2/graphql")
    suspend fun postQueryMessage(@Body body: BffRequest): BffResponseMeta

    /**
     * The only call whose body is a Tile rather than a request wrapper; its reply is read as
     * TileResponse.
     */
    @POST("v2/graphql")
    suspend fun postRequest(@Body body: Tile): TileResponse

    @POST("v2/graphql")
    suspend fun postEntitlement(@Body body: BffRequest): ResultsEmbed

    /**
     * Decodes into BffResponse like postQuery, but as a suspend call.
     */
    @POST("v2/graphql")
    suspend fun postQueryOutcome(@Body body: BffRequest): BffResponse

    @POST("v2/graphql")
    suspend fun postQueryDetail(@Body body: BffRequest): OlyMedalsEmbed

    @POST("v2/graphql")
    suspend fun postPage(@Body body: BffRequest): UserInteractionsResponse
}
