/*
 * Loads images into ImageViews from an image derivative or a plain URL through the shared
 * ImageLoader, showing a placeholder while loading and on error. A derivative load needs the
 * view's size to pick an image, so a view with width 0 shows the placeholder and defers the load
 * to a one-shot global-layout listener. Each load path first checks that the view's context is not
 * a destroyed activity, and every load asks for the small resolution.
 */
package binding.adapters;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cylara.logic.model.ImageDerivative;

import app.ui.ImageLoader;
import app.ui.Resolution;

import imageutil.PlaceholderUtils;

/**
 * Data Binding adapter that provides common image loading
 * based on Glide implementation
 */
public class GlideBindingAdapter {

    @BindingAdapter({"imageDerivative", "placeholderDrawable"})
    public static void setImageDerivativeWithPlaceholder(ImageView imageView, ImageDerivative imageDerivative,
                                                         Drawable placeholder) {

        // A missing bound placeholder falls back to the view's default one.
        if (placeholder == null) {
            placeholder = PlaceholderUtils.getPlaceholder(imageView);
        }

        if (imageDerivative != null) {
            if (imageView.getWidth() == 0) {
                imageView.setImageDrawable(placeholder);
                // Copied to an effectively final local because placeholder is reassigned above,
                // and the anonymous listener can only capture effectively final variables.
                Drawable finalPlaceholder = placeholder;
                imageView.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // Removing the listener makes the load happen once, on the first
                                // layout after binding.
                                imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                loadDerivative(imageView, imageDerivative, finalPlaceholder, Resolution.SMALL);
                            }
                        }
                );
            } else {
                loadDerivative(imageView, imageDerivative, placeholder, Resolution.SMALL);
            }
        } else {
            // A null derivative shows just the placeholder in place of any earlier image.
            imageView.setImageDrawable(placeholder);
        }
    }

    @BindingAdapter({"roundedImageUrl", "roundCorners"})
    public static void setRoundedImageUrl(ImageView imageView, String url, float roundCorners) {
        // A null URL leaves the view as it was; no placeholder is set.
        if (url != null) {
            loadRoundedUrl(imageView, url, roundCorners, Resolution.SMALL);
        }
    }

    @BindingAdapter({"imageUrl", "placeholderDrawable"})
    public static void setImageUrlWithPlaceholder(ImageView imageView, String url,
                                                  Drawable placeholder) {

        placeholder = PlaceholderUtils.getPlaceholder(imageView);// the bound placeholder is not used; the view's default one is

        if (url != null) {
            // Set directly as well as handed to the loader, so the placeholder appears at once
            // even if the load is skipped for a destroyed context.
            imageView.setImageDrawable(placeholder);
            loadUrl(imageView, url, placeholder, Resolution.SMALL);
        } else {
            imageView.setImageDrawable(placeholder);
        }
    }

    /**
     * Application and non-activity contexts count as alive; an activity counts as alive until it
     * is destroyed, and the FragmentActivity branch answers the same way as the Activity one.
     */
    private static boolean isContextAlive(Context context) {
        if (context == null) {
            return false;
        } else if (context instanceof Application) {
            return true;
        } else if (context instanceof FragmentActivity) {
            return !(((FragmentActivity) context).isDestroyed());
        } else if (context instanceof Activity) {
            return !(((Activity) context).isDestroyed());
        } else {
            return true;
        }
    }

    private static void loadDerivative(ImageView imageView, ImageDerivative imageDerivative, Drawable placeholder,
                                       Resolution resolution) {
        if( isContextAlive( imageView.getContext() ) ) {
            // The derivative picks the image that fits the view's current width and height, then
            // the URI for that width, which is why callers wait until the width is known.
            String url = imageDerivative != null ? imageDerivative.getImageToFitSize(imageView.getWidth(),
                    imageView.getHeight()).getUri(imageView.getWidth()) : "";
            ImageLoader.getInstance().load(url, imageView,
                    new RequestOptions()
                            .centerCrop()
                            .placeholder(placeholder)
                            .error(placeholder),
                    resolution);
        }
    }

    private static void loadUrl(ImageView imageView, String url, Drawable placeholder, Resolution resolution) {
        if( isContextAlive( imageView.getContext() ) ) {
            ImageLoader.getInstance().load(url, imageView,
                    new RequestOptions()
                            .centerCrop()
                            .placeholder(placeholder)
                            .error(placeholder),
                    resolution);
        }
    }

    private static void loadRoundedUrl(ImageView imageView, String url, float roundCorners, Resolution resolution) {
        if( isContextAlive( imageView.getContext() ) ) {
            // Rounded loads set no placeholder or error drawable, and the radius is truncated to
            // whole pixels, so 8.7 becomes 8.
            ImageLoader.getInstance().load(url, imageView,
                    new RequestOptions()
                            .centerCrop()
                            .transform(new RoundedCorners((int) roundCorners)),
                    resolution);
        }
    }
}
