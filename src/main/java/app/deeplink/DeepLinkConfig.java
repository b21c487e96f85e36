/*
 * An eager singleton: the instance is built when the class loads, and the private constructor
 * prevents any other instance.
 */
package app.deeplink;

/** The app's one deep-link configuration, which AppModule hands out. */
public final class DeepLinkConfig {

    private static final DeepLinkConfig INSTANCE = new DeepLinkConfig();

    private DeepLinkConfig() {
    }

    public static DeepLinkConfig getInstance() {
        return INSTANCE;
    }
}
