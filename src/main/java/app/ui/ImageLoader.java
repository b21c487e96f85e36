/*
 * Starts Glide requests that put a URL image or a drawable resource into an ImageView, through one
 * shared instance. Every URL overload ends in the five-argument display, which builds the request,
 * passes the options through sized, adds the listener when one is given and starts it on the view.
 * The resource overloads skip sizing, so a Resolution has effect only in sized, which leaves the
 * caller's options object untouched.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * Loads images into views with Glide. The resolution is the least width an image is decoded at,
 * so an image shown in a view not yet laid out, or smaller than that, stays sharp when the view
 * grows.
 */
public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void display(@Nullable String url, ImageView imageView, @Nullable RequestOptions options, Resolution resolution) {
        display(url, imageView, options, null, resolution);
    }

    public void display(@Nullable String url, ImageView imageView, @Nullable RequestOptions options,
                        @Nullable RequestListener<Drawable> listener, Resolution resolution) {
        // Glide.with(imageView) ties the request to the lifecycle of the view's host, and a null
        // url goes to Glide as it is.
        RequestBuilder<Drawable> request = Glide.with(imageView).load(url).apply(sized(imageView, options, resolution));
        if (listener != null) {
            request = request.listener(listener);
        }
        // into also replaces any request started earlier on this view, so a recycled view shows
        // only the latest image.
        request.into(imageView);
    }

    public void displayUrl(@Nullable String url, ImageView imageView, @Nullable RequestOptions options, Resolution resolution) {
        display(url, imageView, options, resolution);
    }

    public void load(@Nullable String url, ImageView imageView, @Nullable RequestOptions options, Resolution resolution) {
        display(url, imageView, options, resolution);
    }

    public void load(@Nullable String url, ImageView imageView, @Nullable RequestOptions options,
                     @Nullable RequestListener<Drawable> listener, Resolution resolution) {
        display(url, imageView, options, listener, resolution);
    }

    public void loadUrl(@Nullable String url, ImageView imageView, @Nullable RequestOptions options, Resolution resolution) {
        display(url, imageView, options, resolution);
    }

    public void displayResource(@DrawableRes int resourceId, ImageView imageView, @Nullable RequestOptions options) {
        Glide.with(imageView).load(resourceId).apply(options != null ? options : new RequestOptions()).into(imageView);
    }

    public void loadDrawable(@DrawableRes int resourceId, ImageView imageView, @Nullable RequestOptions options) {
        displayResource(resourceId, imageView, options);
    }

    private static RequestOptions sized(ImageView imageView, @Nullable RequestOptions options, @Nullable Resolution resolution) {
        RequestOptions result = options != null ? options : new RequestOptions();
        // Before layout getWidth() is 0, so any Resolution applies; e.g. a 0-wide view with a 720
        // resolution decodes 720 wide, while a 1080-wide view keeps Glide's own sizing.
        if (resolution != null && imageView.getWidth() < resolution.getWidth()) {
            // clone() keeps the override off the passed options, which callers may reuse for other
            // views; the height stays Target.SIZE_ORIGINAL.
            result = result.clone().override(resolution.getWidth(), Target.SIZE_ORIGINAL);
        }
        return result;
    }
}
