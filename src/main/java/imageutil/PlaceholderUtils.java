/*
 * Static factories of loading drawables. Each is built against the given view's context, so
 * resources resolve with that context's theme.
 */
package imageutil;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.cylara.commonui.R;

/**
 * Drawables shown in an image view while its image loads.
 */
public final class PlaceholderUtils {

    private PlaceholderUtils() {
    }

    /**
     * The plain image placeholder.
     */
    public static Drawable getPlaceholder(View view) {
        // Loads the 16:9 placeholder resource anew on every call.
        return ContextCompat.getDrawable(view.getContext(), R.drawable.placeholder_image_16_9);
    }

    /**
     * A spinning progress circle.
     */
    public static Drawable getProgressDrawable(View view) {
        CircularProgressDrawable drawable = new CircularProgressDrawable(view.getContext());
        // The stroke width and centre radius are in pixels, so the circle's size does not scale
        // with screen density.
        drawable.setStrokeWidth(5f);
        drawable.setCenterRadius(30f);
        // Started before it is returned, so it spins as soon as it is shown; each call gives a
        // separate animated drawable.
        drawable.start();
        return drawable;
    }
}
