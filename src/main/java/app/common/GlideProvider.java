package app.common;

import android.content.Context;

import androidx.annotation.NonNull;

public final class GlideProvider {
  @NonNull
  public static LoadingContentBinding getGlide(@NonNull Context context) {
    return (LoadingContentBinding) com.bumptech.glide.Glide.with(context);
  }
}
