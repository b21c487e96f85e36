/*
 * Image view that loads imageUrl through the shared ImageLoader with a placeholder and
 * loadOptions. loadObserver listens to ImageLoadController's state; when it sees LOAD_IMAGES it
 * starts the load once and unregisters itself. The Glide request listener calls removeLoadObserver
 * on both success and failure. The observing flag guards that removal so repeated calls do
 * nothing.
 */
package com.cylara.commonui.components.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import app.imageload.ImageLoadController;
import app.imageload.ImageLoadState;
import app.ui.ImageLoader;
import app.ui.Resolution;
import imageutil.PlaceholderUtils;

public class OptimizedImageView extends AppCompatImageView {
    private boolean observing = false;

    private String imageUrl;

    private Resolution loadOptions;

    public OptimizedImageView(Context context) {
        // Chains to the three-argument constructor with no attributes and a default style of 0.
        this(context, null);
    }

    public OptimizedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OptimizedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * One instance per view, so removeObserver calls with this field always refer to the same
     * registration.
     */
    private Observer<ImageLoadState> loadObserver = new Observer<ImageLoadState>() {
        @Override
        public void onChanged(@Nullable ImageLoadState newState) {
            // Ignores every other state and stays registered until LOAD_IMAGES arrives.
            if (newState == ImageLoadState.LOAD_IMAGES) {
                loadImage();
                // Removing itself after the first load keeps later LOAD_IMAGES updates from
                // reloading the same image.
                ImageLoadController.getInstance().getState().removeObserver(this);
            }
        }
    };

    private void loadImage() {
        // A null or empty URL starts no request and leaves the current drawable.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            // The placeholder is chosen per view by PlaceholderUtils and shows until Glide has a
            // result.
            ImageLoader.getInstance().load(imageUrl, this, new RequestOptions()
                            .placeholder(PlaceholderUtils.getPlaceholder(this)),
                    new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e,
                                                    Object model,
                                                    Target<Drawable> target,
                                                    boolean isFirstResource) {
                            removeLoadObserver();
                            // Returning false lets Glide go on and set its error or placeholder
                            // drawable on the target as usual.
                            return false;

                        }

                        @Override
                        public boolean onResourceReady(Drawable resource,
                                                       Object model,
                                                       Target<Drawable> target,
                                                       DataSource dataSource,
                                                       boolean isFirstResource) {
                            removeLoadObserver();
                            // False likewise lets Glide put the loaded drawable into this view
                            // itself.
                            return false;
                        }
                    }, loadOptions);
        }
    }

    private void removeLoadObserver() {
        // Both Glide callbacks can reach here, and the flag makes every call after the first a
        // no-op.
        if (observing) {
            ImageLoadController.getInstance().getState().removeObserver(loadObserver);
            observing = false;
        }
    }
}
