/*
 * Stateless Dagger factory: create() always returns the one shared INSTANCE, while get() delegates
 * to newInstance(), which calls the constructor each time, so no two callers share an initializer.
 */
package initializers;

import dagger.internal.Factory;

/** Builds a new ImageCacheInitializer on every get(). */
public final class ImageCacheInitializer_Factory implements Factory<ImageCacheInitializer> {
    private static final ImageCacheInitializer_Factory INSTANCE = new ImageCacheInitializer_Factory();

    public static ImageCacheInitializer_Factory create() {
        return INSTANCE;
    }

    public static ImageCacheInitializer newInstance() {
        return new ImageCacheInitializer();
    }

    @Override
    public ImageCacheInitializer get() {
        return newInstance();
    }
}
