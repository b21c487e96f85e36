/*
 * Each factory builds an immutable URL holder. The base URL is read from EnvConfig on every call,
 * and a trailing slash is added if it lacks one.
 */
package config;

/**
 * URLs of the user-data (JSON:API) service, under the base URL that EnvConfig gives for it.
 */
public final class Endpoints {

    private static final String API_VERSION = "v4.28.0";

    private final String url;

    private Endpoints(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /** A path of the service, such as "videos?filter[guid]=...". */
    public static Endpoints jsonApi(String path) {
        return new Endpoints(baseUrl() + path);
    }

    /** The watches of one user. */
    public static Endpoints userWatches(String userId) {
        // For base B and user 42 this gives B/v4.28.0/users/42/watches. jsonApi, by contrast, adds
        // no version segment.
        return new Endpoints(baseUrl() + API_VERSION + "/users/" + userId + "/watches");
    }

    private static String baseUrl() {
        String base = EnvConfig.getInstance().getParkApiUrl();
        return base.endsWith("/") ? base : base + "/";
    }
}
