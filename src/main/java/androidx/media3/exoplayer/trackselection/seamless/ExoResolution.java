/*
 * Holds a resolution as a required height and an optional width, with value equality so instances
 * can be compared or used as hash keys.
 */
package androidx.media3.exoplayer.trackselection.seamless;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.common.util.Util;

/**
 * Class representing the dimensions for a given resolution.
 */
public class ExoResolution {

  @Nullable
  public final Integer widthPixels;
  @NonNull
  public final Integer heightPixels;

  public ExoResolution(@Nullable Integer widthPixels, @NonNull Integer heightPixels) {
    this.widthPixels = widthPixels;
    this.heightPixels = heightPixels;
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj)
      return true;

    if (!(obj instanceof ExoResolution))
      return false;

    final ExoResolution otherExoResolution = (ExoResolution) obj;
    // Height is compared directly, so it must be non-null; the width comparison also treats two
    // null widths as equal.
    return this.heightPixels.equals(otherExoResolution.heightPixels) && Util.areEqual(this.widthPixels,
        otherExoResolution.widthPixels);
  }

  @Override
  public int hashCode() {
    int result = heightPixels.hashCode();
    // A null width hashes as 0, so height 720 with no width gives 720 * 31 = 22320.
    result = 31 * result + (widthPixels == null ? 0 : widthPixels.hashCode());
    return result;
  }

  @NonNull
  @Override
  public String toString() {
    return "ExoResolution{" + widthPixels + " x " + heightPixels + '}';
  }
}
