/*
 * Static image setters for the end card layouts that hand every load to the app.ui.ImageLoader
 * singleton at medium resolution.
 */
package endcard.binding;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.ui.Resolution;

/** Image setters of the end card bindings, loading through the app's ImageLoader. */
public final class ImageLoader {

    private ImageLoader() {
    }

    /** Loads url into view. */
    public static void setImage(ImageView view, @Nullable String url) {
        // Fully qualified because this class has the same simple name; the third argument is
        // always passed as null.
        app.ui.ImageLoader.getInstance().load(url, view, null, Resolution.MEDIUM);
    }

    /** Loads path, relative to baseUrl, into view; a null path loads nothing. */
    public static void loadImage(ImageView view, @Nullable String path, String baseUrl) {
        // Joins by plain concatenation with no separator added: baseUrl "/img/" and path "a.png"
        // give "/img/a.png".
        setImage(view, path != null ? baseUrl + path : null);
    }
}
