/*
 * An eager singleton: the instance is built when the class loads, and the private constructor
 * prevents others.
 */
package app.init;

/** The one app initializer AppModule hands out. */
public final class AppInitializer {

    private static final AppInitializer INSTANCE = new AppInitializer();

    private AppInitializer() {
    }

    public static AppInitializer getInstance() {
        return INSTANCE;
    }
}
