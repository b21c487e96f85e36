/*
 * Returns Glide's RequestManager for the given context, so image requests follow that context's
 * lifecycle.
 */
package app.common;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;

public final class GlideProvider {
  @NonNull
  public static RequestManager getGlide(@NonNull Context context) {
    return com.bumptech.glide.Glide.with(context);
  }
}
