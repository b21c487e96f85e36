/*
 * Resolves a media subdirectory under the context's cache directory once, at construction, and
 * returns that same File on every call.
 */
package app.cache;

import android.content.Context;

import java.io.File;

/** Keeps downloaded media in the app's cache directory. */
public class CacheImpl implements Cache {

    private final File directory;

    public CacheImpl(Context context) {
        directory = new File(context.getCacheDir(), "media");
    }

    @Override
    public File getDirectory() {
        return directory;
    }
}
