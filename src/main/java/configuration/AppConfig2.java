/*
 * An instance wrapper over the EnvConfig it is given. Each getter delegates straight to it on
 * every call, so the values follow whatever EnvConfig returns at that moment.
 */
package configuration;

import config.EnvConfig;

/**
 * The identity (IDM) client settings the auth repository and its header interceptor read, taken
 * from EnvConfig (remote config first, string resources as fallback).
 */
public class AppConfig2 {
    private final EnvConfig env;

    public AppConfig2(EnvConfig env) {
        this.env = env;
    }

    public String getIdmHostUrl() {
        return env.getIdmBaseUrl();
    }

    public String getIdmBouncerUrl() {
        return env.getBouncerBaseUrl();
    }

    /** The profile service base URL, ending in "/" as Retrofit needs. */
    public String getProfileUrl() {
        String url = env.getIdmSelfServiceUrl();
        // For example, a URL ending in "v1" becomes "v1/", and one that already ends in a slash is
        // returned unchanged.
        return url.endsWith("/") ? url : url + "/";
    }

    public String getIdmServiceUser() {
        return env.getIdmServiceUser();
    }

    public String getIdmKey() {
        return env.getIdmKey();
    }

    public String getIdmRealm() {
        return env.getIdmRealm();
    }

    public String getClientId() {
        // The client id is the same service-user value that getIdmServiceUser returns.
        return env.getIdmServiceUser();
    }

    public String getClientSecret() {
        return env.getIdmSecret();
    }

    public String getIdmVersion() {
        return String.valueOf(env.getIdmVersion());
    }
}
