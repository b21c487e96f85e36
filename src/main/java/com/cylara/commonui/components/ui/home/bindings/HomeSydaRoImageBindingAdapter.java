/*
 * Data binding adapters that load hero carousel images into ImageViews through ImageLoader, apply
 * a mask transformation and fade the view in. Each hero binder shows the placeholder at once, then
 * waits for the next global layout pass, removes its own listener and only then starts the load.
 * Any load is skipped when isActivityAlive reports a destroyed activity, but the fade-in still
 * runs. The landscape and standard binders share loadImage and differ only in the mask drawable.
 * The square binder builds its own crop chain.
 */
package com.cylara.commonui.components.ui.home.bindings;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.fragment.app.FragmentActivity;

import com.cylara.commonui.R;
import app.ui.ImageLoader;
import app.ui.Resolution;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.cylara.data.model.api.bff.BffImage;

import com.bumptech.glide.load.MultiTransformation;

import java.security.MessageDigest;

import transformation.MaskTransformation;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import imageutil.PlaceholderUtils;

public class HomeSydaRoImageBindingAdapter {

    /**
     * Because requireAll = true, data binding calls this only when a view sets both
     * sydaRoHeroLandImage and imageDimension.
     */
    @BindingAdapter(value = {"sydaRoHeroLandImage", "imageDimension"}, requireAll = true)
    public static void bindSydaRoHeroLandImage(final ImageView view, final BffImage image, final Resolution resolution) {
        final Drawable errorDrawable = PlaceholderUtils.getPlaceholder(view);

        // With a null image or a null URL nothing is touched, so the view keeps whatever drawable
        // and alpha it already had.
        if (image != null && image.getImageUrl() != null) {
            view.setImageDrawable(errorDrawable);

            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing the listener first makes the load run once for this bind. Without
                    // it, every later layout pass would start another request.
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    loadImage(view, image.getImageUrl(), R.drawable.new_mask_gradient_16_9, errorDrawable, resolution);
                }
            });
        }
    }

    /**
     * Same flow as the landscape binder above, with fade_total_top as the mask.
     */
    @BindingAdapter(value = {"sydaRoHeroImage", "imageDimension"}, requireAll = true)
    public static void bindSydaRoHeroImage(final ImageView view, final BffImage image, final Resolution resolution) {
        final Drawable errorDrawable = PlaceholderUtils.getPlaceholder(view);

        if (image != null && image.getImageUrl() != null) {
            view.setImageDrawable(errorDrawable);

            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    loadImage(view, image.getImageUrl(), R.drawable.fade_total_top, errorDrawable, resolution);
                }
            });
        }
    }

    /**
     * Unlike the other two hero binders, this one builds its own RequestOptions instead of calling
     * loadImage, so the crop steps live inside the transformation chain.
     */
    @BindingAdapter(value = {"sydaRoHeroImageSquare", "imageDimension"}, requireAll = true)
    public static void bindSydaRoHeroImageSquare(final ImageView view, final BffImage image, final Resolution resolution) {
        final Drawable errorDrawable = PlaceholderUtils.getPlaceholder(view);

        if (image != null && image.getImageUrl() != null) {
            view.setImageDrawable(errorDrawable);

            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    if (isActivityAlive(view.getContext())) {
                        // MultiTransformation applies its steps in order: the square crop, then
                        // CenterCrop, then the fade mask.
                        ImageLoader.getInstance().loadUrl(image.getImageUrl(), view, new RequestOptions().placeholder(errorDrawable).transform(new MultiTransformation<>(
                                // Crops the image to square
                                new SquareCroppedImage(),
                                new CenterCrop(),
                                new MaskTransformation(
                                        R.drawable.fade_total_top
                                )
                        )), resolution);
                    }
                    // This runs even when the activity check failed, so the view still fades in,
                    // showing the placeholder set earlier.
                    fadeInView(view);
                }
            });
        }
    }

    @BindingAdapter("fadeIn")
    public static void bindFadeIn(final View view, boolean visible) {
        // A null view or a false flag does nothing. The view is not hidden when the flag turns
        // false.
        if (view != null && visible) {
            fadeInView(view);
        }
    }

    @BindingAdapter("scrimMaskDrawable")
    public static void bindScrimMaskDrawable(final ImageView imageView, boolean hasOverlay) {
        // Loads a local gradient drawable, not a URL, masked by the hero mask gradient. It is
        // skipped for a destroyed activity.
        if (isActivityAlive(imageView.getContext())) {

            ImageLoader.getInstance().loadDrawable(R.drawable.home_carousel_gradient_x, imageView, new RequestOptions()
                    .transform(new MaskTransformation(R.drawable.hero_mask_gradient)));
        }
    }

    protected static void fadeInView(View view) {
        if (view != null) {
            // Alpha is set to 0 before the view is made visible, so it does not appear at full
            // opacity. The animation then brings it to 1 over 500 ms.
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
            // setListener(null) clears any listener left on the view's animator by an earlier
            // animation.
            view.animate()
                    .alpha(1f)
                    .setDuration(500)
                    .setListener(null);
        }
    }

    /**
     * Returns false only for a null context or a destroyed activity. Application contexts and
     * other non-activity contexts count as alive.
     */
    private static boolean isActivityAlive(final Context context) {
        if (context != null) {
            if (!(context instanceof Application)) {
                if (context instanceof FragmentActivity) {
                    return !((FragmentActivity) context).isDestroyed();
                } else if (context instanceof Activity) {
                    return !((Activity) context).isDestroyed();
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Here res is the mask drawable. fadeInView runs whether or not the load was started.
     */
    private static void loadImage(final ImageView view, final String url, int res, Drawable errorDrawable, Resolution resolution) {
        if (isActivityAlive(view.getContext())) {
            ImageLoader.getInstance().loadUrl(url, view, new RequestOptions().centerCrop().placeholder(errorDrawable).transform(
                    new MaskTransformation(res)
            ), resolution);
        }
        fadeInView(view);
    }

    private static class SquareCroppedImage extends BitmapTransformation {
        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // Keeps the rightmost height-by-height square. For a 1600x900 bitmap the crop starts
            // at x = 700 and returns a 900x900 bitmap.
            return Bitmap.createBitmap(
                    toTransform,
                    toTransform.getWidth() - toTransform.getHeight(),
                    0,
                    toTransform.getHeight(),
                    toTransform.getHeight()
            );
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

        }
    }
}
