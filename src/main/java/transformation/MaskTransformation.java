/*
 * Cuts an image to the shape of a drawable: transform draws the mask over a bitmap of the source's
 * size, then draws the source through it with SRC_IN, so each source pixel keeps only as much
 * opacity as the mask has there. The drawable id is the only parameter, so cache key, equals and
 * hashCode all include it.
 */
package transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Keeps the image only where the mask drawable is opaque: the mask is drawn over the image's full
 * size, then the image through it (a gradient mask fades the image out).
 */
public class MaskTransformation implements Transformation<Bitmap> {
    private static final String ID = "transformation.MaskTransformation.";

    private final int maskId;

    public MaskTransformation(@DrawableRes int maskId) {
        this.maskId = maskId;
    }

    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int width = source.getWidth();
        int height = source.getHeight();
        BitmapPool pool = Glide.get(context).getBitmapPool();
        // The pool's get hands back a bitmap cleared to transparent, so only what the mask draws
        // becomes opaque.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);

        Canvas canvas = new Canvas(result);
        Drawable mask = ContextCompat.getDrawable(context.getApplicationContext(), maskId);
        // When the drawable cannot be found, nothing is drawn and the SRC_IN pass leaves the whole
        // result transparent.
        if (mask != null) {
            // The mask is stretched to the image's full size whatever its intrinsic size.
            mask.setBounds(0, 0, width, height);
            mask.draw(canvas);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, 0, 0, paint);
        // Wrapped with the pool so Glide can return the bitmap to it when the resource is
        // released.
        return BitmapResource.obtain(result, pool);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + maskId).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MaskTransformation && ((MaskTransformation) o).maskId == maskId;
    }

    @Override
    public int hashCode() {
        return (ID + maskId).hashCode();
    }
}
