/*
 * Loads an image derivative into an ImageView at the view's size, optionally using a 16:9 height
 * derived from the width. A view with zero width waits for a one-shot global-layout listener,
 * because both the image choice and the requested size depend on the laid-out dimensions.
 */
package binding.adapters;

import android.graphics.drawable.Drawable;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.request.RequestOptions;
import com.cylara.logic.model.Image;
import com.cylara.logic.model.ImageDerivative;

import app.ui.ImageLoader;
import app.ui.Resolution;

import imageutil.PlaceholderUtils;

public class ImageBindingAdapter {

    private static int heightFor16By9(ImageView view) {
        // Width divided by 16/9, truncated: a 1080-pixel-wide view gives 607 (from 607.5).
        return (int)((view.getWidth()) / (16f / 9f));
    }

    private static void loadImageDerivative(ImageView view, ImageDerivative imageDerivative, Drawable placeholder, boolean is16By9, Resolution resolution) {
        Image image = null;
        if (imageDerivative != null) {
            image = imageDerivative.getImageToFitSize(view.getWidth(), view.getHeight());
        }
        // Clears the previous bitmap first, so the old image is not shown while the new one loads
        // or when no image fits.
        view.setImageBitmap(null);
        if (image != null) {
            // With is16By9 the requested height comes from the width rather than from the view's
            // own height.
            int height = is16By9 ? heightFor16By9(view) : view.getHeight();
            try {
                // The override size makes the loader decode at exactly the view's width and the
                // chosen height before center-cropping.
                ImageLoader.getInstance().load(image.getUri(view.getWidth()), view,
                        new RequestOptions().override(view.getWidth(), height)
                                .centerCrop()
                                .placeholder(placeholder)
                                .error(placeholder), resolution == null ? Resolution.SMALL : resolution);
            } catch (Exception e) {
                view.setImageDrawable(placeholder);
            }
        } else {
            view.setImageDrawable(placeholder);
        }
    }

    @BindingAdapter({"imageUrl", "force16By9", "imageDimension"})
    public static void setImageDerivative(ImageView view, ImageDerivative imageDerivative, boolean is16By9, Resolution resolution) {
        Drawable placeholder = PlaceholderUtils.getPlaceholder(view);
        if (imageDerivative != null) {
            if( view.getWidth() == 0) {
                view.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // Removing the listener makes the load run once, on the first
                                // layout after binding.
                                view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                loadImageDerivative(view, imageDerivative, placeholder, is16By9, resolution);
                            }
                        }
                );
            } else {
                loadImageDerivative(view, imageDerivative, placeholder, is16By9, resolution);
            }
        } else {
            // A null derivative shows only the placeholder.
            view.setImageDrawable(placeholder);
        }
    }
}
