/*
 * Runs a text search against the index supplied by AlgoliaIndexProvider and reports the outcome to
 * a SearchCallback. search builds a query from the text and paging arguments, attaches a fixed
 * filter array and an API-key header, and sends it. The response JSON is rewritten so some
 * empty-string values become null, then parsed with Gson into AlgoliaRootSearch. When no index is
 * available, the failure is reported at once as an AlgoliaException, with a localized message when
 * a context exists.
 */
package app.data2;

import android.content.Context;
import android.util.Log;

import com.algolia.search.saas.AlgoliaException;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.cylara.logic.model.AlgoliaRootSearch;

import config.EnvConfig;
import search.AlgoliaIndexProvider;

import org.json.JSONArray;
import org.json.JSONObject;

import s1.b_2;
import com.cylara.commonui.R;
import app.session.SessionProvider;
import x1.e_2;
import x1.g_2;
import x1.h_2;
import x1.j_2;

public class AlgoliaSearcher {
    public interface SearchCallback {
        void onFailure(AlgoliaException e);

        void onResult(AlgoliaRootSearch algoliaRootSearch);
    }

    private final Context context;

    public AlgoliaSearcher(Context context) {
        this.context = context;
    }

    /**
     * The result has two elements: one required filter string, then a nested array holding five
     * alternative filter strings.
     */
    private JSONArray buildFilters() {
        JSONArray filteredArray = new JSONArray();
        JSONArray videoEntityTypes = new JSONArray();
        videoEntityTypes.put("series.isPromotable:true");
        videoEntityTypes.put("movie.isPromotable:true");
        videoEntityTypes.put("algoliaProperties.entityType:singleLiveEvents");
        videoEntityTypes.put("algoliaProperties.entityType:fullEventReplays");
        videoEntityTypes.put("algoliaProperties.entityType:sportsVideos");
        filteredArray.put("algoliaProperties.forConnectedTvDevice:true");
        filteredArray.put(videoEntityTypes);
        return filteredArray;
    }

    private j_2 createHeaders() {
        return new j_2().a("X-Algolia-API-Key", EnvConfig.getInstance().getAlgoliaApiKey());
    }

    /**
     * The pattern matches only an empty value followed by a comma, so an empty value that closes
     * its object stays as is: {"a":"","b":""} becomes {"a":null,"b":""}.
     */
    private String cleanJson(JSONObject results) {
        // Map empty string values to null before Gson parsing
        return results.toString().replaceAll(":\"\",", ":null,");
    }

    /**
     * Returns null when Gson rejects the text, so onResult can receive null.
     */
    private AlgoliaRootSearch parseResult(JSONObject mAlgoliaResult) {
        AlgoliaRootSearch result = null;
        Gson gson = new Gson();
        try {
            result = gson.fromJson(cleanJson(mAlgoliaResult), AlgoliaRootSearch.class);
        } catch (JsonSyntaxException ex) {
            Log.e("Algolia Search Result", ex.toString());
        }
        return result;
    }

    /**
     * On success the result arrives later through the index callback; when the index is null,
     * onFailure runs before this method returns.
     */
    public void search(String searchString, boolean fromTextBox, int page, int itemsPerPage, final SearchCallback callback) {
        final g_2 index =
                AlgoliaIndexProvider.getInstance(context).getIndex();

        h_2 searchQuery = new h_2(searchString);

        final h_2 query = searchQuery.g(true)
                .i(itemsPerPage)
                .j(page)
                .f(true);
        // The session's numeric user token is passed on as decimal text.
        String userToken = Long.toString(SessionProvider.getInstance().getUserToken());
        b_2.q().p(userToken);
        b_2.q().o(1);

        JSONArray filters = buildFilters();
        query.h(filters);

        if (index != null) {
            index.d(query, createHeaders(), new e_2() {
                @Override
                public void a(JSONObject jsonObject, AlgoliaException e) {
                    // A null exception means success; any non-null exception goes to onFailure,
                    // even if JSON came back with it.
                    if (callback != null && e == null) {
                        callback.onResult(parseResult(jsonObject));
                    } else if (callback != null) {
                        callback.onFailure(e);
                    }
                }
            });
        } else {
            // Without a context no resources can be read, so a fixed English message is used.
            String errorString =
                    context != null ? context.getResources().getString(R.string.algolia_search_error) : "Search Error";
            callback.onFailure(new AlgoliaException(errorString));
        }
    }

}
