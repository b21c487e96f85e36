/*
 * One provider per process, built from the first context it is given. getIndex reads the index
 * name from EnvConfig on each call and builds a new g_2 from the host string resource and that
 * name.
 */
package search;

import android.content.Context;

import com.cylara.commonui.R;

import config.EnvConfig;
import x1.g_2;

/**
 * Hands out the Algolia index that the search screen queries: the configured search index on the
 * configured Algolia host.
 */
public class AlgoliaIndexProvider {
    private static AlgoliaIndexProvider instance;

    private final Context context;

    private AlgoliaIndexProvider(Context context) {
        // Keeps the application context, so no activity is held, and falls back to the given
        // context when there is none.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized AlgoliaIndexProvider getInstance(Context context) {
        if (instance == null) {
            instance = new AlgoliaIndexProvider(context);
        }
        return instance;
    }

    /**
     * The index named by the remote config (or the string resource); null when no name is set.
     */
    public g_2 getIndex() {
        String indexName = EnvConfig.getInstance().getAlgoliaSearchIndex();
        if (indexName == null || indexName.isEmpty()) {
            return null;
        }
        return new g_2(context.getString(R.string.algolia_host), indexName);
    }
}
