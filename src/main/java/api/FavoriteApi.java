/*
 * Declares two Retrofit calls for favorites, each taking its full URL and headers per call: a POST
 * that sends a JSON body and a GET, both emitting the parsed Favorite as an Observable.
 */
package api;

import com.google.gson.JsonObject;
import com.cylara.data.model.api.bff.favorite.Favorite;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;
import io.reactivex.Observable;

public interface FavoriteApi {

    @POST
    Observable<Favorite> updateFavorites(final @Url String url, final @Body JsonObject body, final @HeaderMap Map<String, String> maps);

    @GET
    Observable<Favorite> fetchFavorites(final @Url String url, final @HeaderMap Map<String, String> maps);

}
