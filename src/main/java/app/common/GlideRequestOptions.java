/*
 * Subclass of Glide's RequestOptions whose builder methods return GlideRequestOptions instead of
 * the base type, so chained calls stay typed to this class. Each override calls the parent method
 * and casts the result. withOverrideSize starts such a chain from a fresh instance with a fixed
 * target size.
 */
package app.common;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Every cast below assumes the parent method returns an instance of this runtime class, either
 * this object or a copy of it.
 */
public final class GlideRequestOptions extends RequestOptions {
  /**
   * Starts from new default options, so nothing set elsewhere carries over; e.g.
   * withOverrideSize(200, 100) gives options that request a 200 by 100 pixel result.
   */
  @CheckResult
  @NonNull
  public static GlideRequestOptions withOverrideSize(int width, int height) {
    return new GlideRequestOptions()
            .override(width, height);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions circleCrop() {
    return (GlideRequestOptions) super.circleCrop();
  }

  /**
   * Returns a separate copy, so later changes to it leave this instance alone; the cast holds
   * because the copy keeps this class.
   */
  @Override
  @CheckResult
  public GlideRequestOptions clone() {
    return (GlideRequestOptions) super.clone();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions decode(@NonNull Class<?> resourceClass) {
    return (GlideRequestOptions) super.decode(resourceClass);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions diskCacheStrategy(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
    return (GlideRequestOptions) super.diskCacheStrategy(strategy);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
    return (GlideRequestOptions) super.downsample(strategy);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions error(@Nullable Drawable drawable) {
    return (GlideRequestOptions) super.error(drawable);
  }

  /**
   * Resource-id form of error, chosen over the Drawable form by the int argument.
   */
  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions error(@DrawableRes int resourceId) {
    return (GlideRequestOptions) super.error(resourceId);
  }

  /**
   * Glide shows the fallback when the model to load is null, while error covers a load that fails.
   */
  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions fallback(@Nullable Drawable drawable) {
    return (GlideRequestOptions) super.fallback(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions fitCenter() {
    return (GlideRequestOptions) super.fitCenter();
  }

  /**
   * The optional forms apply the transformation only where the resource type supports it and skip
   * the others instead of failing.
   */
  @Override
  @NonNull
  public GlideRequestOptions optionalCenterCrop() {
    return (GlideRequestOptions) super.optionalCenterCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions optionalCenterInside() {
    return (GlideRequestOptions) super.optionalCenterInside();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions optionalCircleCrop() {
    return (GlideRequestOptions) super.optionalCircleCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions optionalFitCenter() {
    return (GlideRequestOptions) super.optionalFitCenter();
  }

  /**
   * A single value is used for both sides, so override(64) asks for the same 64 by 64 target as
   * override(64, 64).
   */
  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions override(int size) {
    return (GlideRequestOptions) super.override(size);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions override(int width, int height) {
    return (GlideRequestOptions) super.override(width, height);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions placeholder(@Nullable Drawable drawable) {
    return (GlideRequestOptions) super.placeholder(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions priority(@NonNull Priority priority) {
    return (GlideRequestOptions) super.priority(priority);
  }

  /**
   * The type parameter Y ties the value to the option's type, so an Option<Integer> accepts only
   * an Integer.
   */
  @Override
  @CheckResult
  @NonNull
  public <Y> GlideRequestOptions set(@NonNull com.bumptech.glide.load.Option<Y> option, @NonNull Y value) {
    return (GlideRequestOptions) super.set(option, value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions signature(@NonNull com.bumptech.glide.load.Key key) {
    return (GlideRequestOptions) super.signature(key);
  }

  /**
   * The annotation limits the multiplier to 0.0 through 1.0; e.g. 0.5 on a 400 pixel target loads
   * at 200 pixels.
   */
  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float multiplier) {
    return (GlideRequestOptions) super.sizeMultiplier(multiplier);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions skipMemoryCache(boolean enabled) {
    return (GlideRequestOptions) super.skipMemoryCache(enabled);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions transform(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
    return (GlideRequestOptions) super.transform(transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions useUnlimitedSourceGeneratorsPool(boolean enabled) {
    return (GlideRequestOptions) super.useUnlimitedSourceGeneratorsPool(enabled);
  }

  /**
   * Merges the given options into this one; the cast depends on this receiver's class, not on the
   * argument's class.
   */
  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
    return (GlideRequestOptions) super.apply(options);
  }

  @Override
  @NonNull
  public GlideRequestOptions autoClone() {
    return (GlideRequestOptions) super.autoClone();
  }

  /**
   * centerCrop fills the whole target and cuts off what overflows, while centerInside below scales
   * the image to fit inside the target.
   */
  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions centerCrop() {
    return (GlideRequestOptions) super.centerCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions centerInside() {
    return (GlideRequestOptions) super.centerInside();
  }
}
