/*
 * Binds the "bitmapSrc" attribute to an ImageView, setting the bitmap only when it is non-null, so
 * a null source keeps the current image.
 */
package app.binding.common

import android.graphics.Bitmap
import android.widget.ImageView

import androidx.databinding.BindingAdapter

object ImageBindings {
    @BindingAdapter("bitmapSrc")
    @JvmStatic
    fun ImageView.setBitmapSrc(src: Bitmap?) {
        if (src != null) {
            setImageBitmap(src)
        }
    }
}
