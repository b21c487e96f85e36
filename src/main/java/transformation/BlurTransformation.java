/*
 * Blurs a loaded image cheaply: transform shrinks it by SAMPLING, runs blur over the rows and then
 * the columns of one ARGB array, and scales it back to the source's size. With no parameters, the
 * cache key, equals and hashCode all rest on the fixed ID, so every instance counts as one
 * transformation.
 */
package transformation;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Blurs the image for a background: it is scaled down, box-blurred and drawn back at its size.
 */
public class BlurTransformation extends BitmapTransformation {
    private static final String ID = "transformation.BlurTransformation";
    /**
     * E.g. a 1000x600 image is blurred at 250x150.
     */
    private static final int SAMPLING = 4;
    private static final int RADIUS = 6;

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Math.max keeps a side under 4 pixels from becoming 0, which createScaledBitmap rejects.
        int width = Math.max(1, toTransform.getWidth() / SAMPLING);
        int height = Math.max(1, toTransform.getHeight() / SAMPLING);
        Bitmap small = Bitmap.createScaledBitmap(toTransform, width, height, true);
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        blur(pixels, width, height, 1, width);
        blur(pixels, height, width, width, 1);
        // createScaledBitmap can return the source itself when the size is unchanged (a 1x1
        // image), so that case, like an immutable result, is copied before pixels are written.
        Bitmap blurred = small.isMutable() && small != toTransform ? small : small.copy(Bitmap.Config.ARGB_8888, true);
        blurred.setPixels(pixels, 0, width, 0, 0, width, height);
        return Bitmap.createScaledBitmap(blurred, toTransform.getWidth(), toTransform.getHeight(), true);
    }

    /** One box-blur pass along lines of {@code length} pixels {@code step} apart, {@code lines} lines {@code next} apart. */
    private static void blur(int[] pixels, int length, int lines, int step, int next) {
        int[] line = new int[length];
        for (int l = 0; l < lines; l++) {
            int start = l * next;
            for (int i = 0; i < length; i++) {
                // The line is copied first so each average reads unblurred values, not ones this
                // pass already wrote.
                line[i] = pixels[start + i * step];
            }
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the ends: with RADIUS 6, pixel 0 averages 7 pixels, an
                // inner one 13.
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(length - 1, i + RADIUS); k++, n++) {
                    int c = line[k];
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                }
                pixels[start + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
