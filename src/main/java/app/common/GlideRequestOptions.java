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
 * Overrides the superclass builders only to narrow the return type, so chained calls keep this
 * type without casts at each call site.
 */
public final class GlideRequestOptions extends RequestOptions {
  @CheckResult
  @NonNull
  public static GlideRequestOptions withOverrideSize(int width, int height) {
    return new GlideRequestOptions()
            .override(width, height);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions j() {
    // Each cast relies on the superclass returning this same object, or a clone of it, when called
    // on this subclass.
    return (GlideRequestOptions) super.j();
  }

  @Override
  @CheckResult
  public GlideRequestOptions clone() {
    // The clone keeps the runtime type, so narrowing it to this class is valid.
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
  public GlideRequestOptions m(@NonNull l2.a_2 strategy) {
    return (GlideRequestOptions) super.m(strategy);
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
  public GlideRequestOptions o(@Nullable Drawable drawable) {
    return (GlideRequestOptions) super.o(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions p(@DrawableRes int resourceId) {
    return (GlideRequestOptions) super.p(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions q(@Nullable Drawable drawable) {
    return (GlideRequestOptions) super.q(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions r() {
    return (GlideRequestOptions) super.r();
  }

  @Override
  @NonNull
  public GlideRequestOptions U() {
    return (GlideRequestOptions) super.U();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions V() {
    return (GlideRequestOptions) super.V();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions W() {
    return (GlideRequestOptions) super.W();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions X() {
    return (GlideRequestOptions) super.X();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions a0(int size) {
    return (GlideRequestOptions) super.a0(size);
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
  public GlideRequestOptions c0(@Nullable Drawable drawable) {
    return (GlideRequestOptions) super.c0(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions priority(@NonNull Priority priority) {
    return (GlideRequestOptions) super.priority(priority);
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> GlideRequestOptions set(@NonNull i2.g_2<Y> option, @NonNull Y value) {
    return (GlideRequestOptions) super.set(option, value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions j0(@NonNull i2.e_2 key) {
    return (GlideRequestOptions) super.j0(key);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float multiplier) {
    return (GlideRequestOptions) super.sizeMultiplier(multiplier);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions l0(boolean enabled) {
    return (GlideRequestOptions) super.l0(enabled);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions o0(@NonNull i2.l_2<Bitmap> transformation) {
    return (GlideRequestOptions) super.o0(transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions r0(boolean enabled) {
    return (GlideRequestOptions) super.r0(enabled);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
    return (GlideRequestOptions) super.apply(options);
  }

  @Override
  @NonNull
  public GlideRequestOptions d() {
    return (GlideRequestOptions) super.d();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions g() {
    return (GlideRequestOptions) super.g();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestOptions h() {
    return (GlideRequestOptions) super.h();
  }
}
