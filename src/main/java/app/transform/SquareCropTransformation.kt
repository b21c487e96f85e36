package app.transform

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that crops a bitmap to a square whose side is its height when it is wider
 * than tall, and its width otherwise; outWidth, outHeight and the pool are not read.
 */
class SquareCropTransformation : BitmapTransformation() {
    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // Example: a 400x300 bitmap gives diff 100 and a 300x300 crop starting at x 100, while a
        // 300x400 bitmap gives a 300x300 crop from the top.
        val diff = toTransform.width - toTransform.height
        return diff.takeIf {
            it > 0
        }?.let {
            Bitmap.createBitmap(toTransform, it, 0, toTransform.height, toTransform.height)
        } ?: Bitmap.createBitmap(toTransform, 0, 0, toTransform.width, toTransform.width)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Do nothing.
    }
}
