/*
 * Data-binding adapters that load remote images into ImageViews through the shared ImageLoader
 * singleton. Each adapter takes its URL from a String or a BffImage and passes it on with a
 * Resolution, request options and, in two adapters, a listener. Most adapters get a progress
 * drawable from PlaceholderUtils. They show it when no URL is given and use it as the Glide
 * placeholder while the image loads. Custom BitmapTransformations either crop a bitmap down to its
 * right-hand part or compare aspect ratios to choose the view's scale type; the scale-type change
 * goes back to the main thread through runOnMainWithDelay and a weak view reference. The auth
 * adapter falls back to a masked default URL taken from resources.
 */
@file:JvmName("ImageBindingAdapters")

package binding

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import android.widget.ImageView.ScaleType.FIT_CENTER
import android.widget.ImageView.ScaleType.FIT_END
import android.widget.ImageView.ScaleType.FIT_START
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.cylara.data.model.api.bff.BffImage
import com.cylara.commonui.R
import app.ui.ImageLoader
import app.ui.Resolution
import java.lang.ref.WeakReference
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import transformation.BlurTransformation
import transformation.MaskTransformation
import imageutil.PlaceholderUtils

@BindingAdapter("drawableID")
fun ImageView.setDrawableById(resID: Int) {
    setImageDrawable(resources.getDrawable(resID))
}

@BindingAdapter("bffImageScale", "imageDimension")
fun ImageView.setBffImageScale(bffImage: BffImage?, size: Resolution) {
    // The placeholder is built before the null check so that it serves both as the load
    // placeholder and as the drawable shown when bffImage is null. A non-null image with an empty
    // URL is still handed to the loader.
    val placeholderImage = PlaceholderUtils.getProgressDrawable(this)
    bffImage?.let {
        ImageLoader
            .getInstance()
            .display(
                it.imageUrl,
                this,
                RequestOptions()
                    .transform(object: BitmapTransformation(){
                        override fun updateDiskCacheKey(messageDigest: MessageDigest) {}
                        // Keeps the right-hand part of a bitmap that is wider than the target
                        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
                            // Example: a 1200x600 bitmap for an 800x600 target gives a diff of
                            // 400, so the crop starts at x=400 and keeps the rightmost 800 pixels.
                            // An outWidth of 1500 starts the crop at 0 and keeps all 1200 pixels.
                            val diff = toTransform.width - outWidth
                            // The crop is clamped to the source size when outHeight exceeds the
                            // source height, or when the target is wider than the bitmap, in
                            // which case the crop starts at 0.
                            return Bitmap.createBitmap(toTransform, if (outWidth < toTransform.width) diff else 0, 0, minOf(outWidth, toTransform.width), minOf(outHeight, toTransform.height))
                        }
                    })
                    .placeholder(placeholderImage),
                size
            )
    } ?: setImageDrawable(placeholderImage)
}

@BindingAdapter("imageAuthUrl")
fun ImageView.setAuthImage(itemUrl: String?) {
    // The default auth image URL is resolved up front because both the empty-URL branch and the
    // failure listener load it.
    val url = resources.getString(R.string.identity_sign_auth_default_image_url)
    if (itemUrl.isNullOrEmpty()) {
        loadMaskedImage(url, this)
        return
    }
    itemUrl?.let {
        ImageLoader.getInstance().display(
            it, this, RequestOptions()
                .transform(MaskTransformation(R.drawable.auth_gradient_mask)),
            object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Posting onto the view's message queue runs the fallback load after this
                    // failure callback has returned, instead of starting a new request from inside
                    // it. Returning false leaves Glide's own failure handling in place.
                    post {
                        loadMaskedImage(url, this@setAuthImage)
                    }
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean = false
            },
            Resolution.MEDIUM
        )
    }
}

@BindingAdapter("bffImage", "imageDimension")
fun ImageView.setBffImage(item: BffImage?, itemSize: Resolution) {
    val placeholderImage = PlaceholderUtils.getProgressDrawable(this)
    // Because let is inline, the return inside it exits setBffImage itself. The placeholder below
    // is therefore set only when the image is null or its URL is null or empty.
    item?.let {
        if (!it.imageUrl.isNullOrEmpty()) {
            ImageLoader.getInstance().display(
                item.imageUrl, this, RequestOptions()
                    .placeholder(placeholderImage), itemSize
            )
            return
        }
    }
    setImageDrawable(placeholderImage)
}

@BindingAdapter("blurBackground", "imageDimension")
fun ImageView.setBlurBackground(item: BffImage?, itemSize: Resolution?) {
    val placeholderImage = PlaceholderUtils.getProgressDrawable(this)
    item?.let {
        if (!it.imageUrl.isNullOrEmpty()) {
            // The blurred image is requested at Resolution.SMALL whatever imageDimension is bound.
            // The placeholder also serves as the error drawable, so a failed load still shows it.
            ImageLoader.getInstance().display(
                item.imageUrl, this, RequestOptions()
                    .transform(BlurTransformation())
                    .placeholder(placeholderImage)
                    .error(placeholderImage), Resolution.SMALL
            )
            return
        }
    }
    setImageDrawable(placeholderImage)
}

@BindingAdapter("discoveryImageUrl")
fun ImageView.setDiscoveryImage(bffImage: BffImage?) {
    bffImage?.let {
        // imageUrl is passed on unchecked and with no options. A null bffImage leaves the view's
        // current drawable untouched.
        ImageLoader.getInstance().display(bffImage.imageUrl, this, null, Resolution.SMALL)
    }
}


/**
 * Loads url with the auth gradient mask at MEDIUM resolution. setAuthImage uses it for the default
 * image, both when the bound URL is empty and after a failed load; an empty url loads nothing.
 */
private fun loadMaskedImage(url: String, imageView: ImageView) {
    if (url.isEmpty()) return
    url.let { it ->
        ImageLoader.getInstance().display(
            it, imageView, RequestOptions()
                .transform(MaskTransformation(R.drawable.auth_gradient_mask)),
            Resolution.MEDIUM
        )
    }
}

@BindingAdapter("identityWhiteLogo", "isFromSettings")
fun ImageView.setIdentityWhiteLogo(url: String?, isFromSettings: Boolean) {
    // With no URL, the white logo drawable is set only when the view is bound from settings.
    // Otherwise the view keeps whatever it showed before.
    if (url.isNullOrEmpty()) {
        if (isFromSettings) {
            setImageDrawable(resources.getDrawable(R.drawable.white_logo))
        }
        return
    }
    ImageLoader.getInstance().display(url, this, null, Resolution.VERY_SMALL)
}

/**
 * Forwards a non-null BffImage's URL to loadScaledImage. A null item loads nothing and keeps the
 * current drawable.
 */
private fun ImageView.loadBffFitImage(
    item: BffImage?,
    maxWidth: Float,
    maxHeight: Float,
    scaleType: ImageView.ScaleType,
    itemSize: Resolution
) {
    item?.let {
        loadScaledImage(this, it.imageUrl, maxWidth, maxHeight, scaleType, itemSize)
    }
}

@BindingAdapter(
    value = ["fitBffImageHeightOrWidthCenterAligned", "bffImageMaxWidth", "bffImageMaxHeight", "imageDimension"]
)
fun ImageView.setFitCenterBffImage(
    item: BffImage?,
    maxWidth: Float,
    maxHeight: Float,
    itemSize: Resolution
) = loadBffFitImage(item, maxWidth, maxHeight, FIT_CENTER, itemSize)

@BindingAdapter(
    value = ["fitBffImageHeightOrWidthLeftAligned", "bffImageMaxWidth", "bffImageMaxHeight", "imageDimension"]
)
fun ImageView.setFitStartBffImage(
    item: BffImage?,
    maxWidth: Float,
    maxHeight: Float,
    itemSize: Resolution
) {
    item ?: return
    loadScaledImage(this, item.imageUrl, maxWidth, maxHeight, FIT_START, itemSize)
}

@BindingAdapter(
    value = ["imageFitHeightOrWidthLeftAligned", "imageMaxWidth", "imageMaxHeight", "imageDimension"]
)
fun ImageView.setFitStartImage(
    url: String?,
    maxWidth: Float,
    maxHeight: Float,
    itemSize: Resolution
) {
    // A null url returns early inside loadScaledImage, while an empty one is still passed to the
    // loader.
    loadScaledImage(this, url, maxWidth, maxHeight, FIT_START, itemSize)
}

@BindingAdapter("imageUrl", "imageDimension")
fun ImageView.setImage(url: String?, itemSize: Resolution) {
    if (url.isNullOrEmpty()) return
    url.let {
        ImageLoader.getInstance().display(it, this, null, itemSize)
    }
}
@BindingAdapter("imageUrl", "fallbackDrawable", "imageDimension")
fun ImageView.setImageWithFallback(url: String?, fallbackDrawable: Drawable?, itemSize: Resolution) {
    // The fallback drawable is shown at once for a missing URL and also serves as the placeholder
    // while a real URL loads.
    if (url.isNullOrEmpty()){ setImageDrawable(fallbackDrawable); return }
    url.let {
    ImageLoader.getInstance().display(it, this, RequestOptions().placeholder(fallbackDrawable), itemSize) }
}

@BindingAdapter("logoImageUrl", "imageDimension")
fun ImageView.setLogoImage(url: String?, itemSize: Resolution) {
    if (url.isNullOrEmpty()) return
    url.let {
        ImageLoader.getInstance().display(it, this, RequestOptions().fitCenter(), itemSize)
    }
}

@BindingAdapter("onBoardingImageUrl", "imageDimension")
fun ImageView.setOnBoardingImage(url: String?, itemSize: Resolution) {
    val placeholderImage = PlaceholderUtils.getProgressDrawable(this)
    if (url.isNullOrEmpty()) {
        setImageDrawable(placeholderImage)
        return
    }
    url.let {
        ImageLoader.getInstance().display(it, this, RequestOptions().placeholder(placeholderImage), itemSize)
    }
}

@BindingAdapter("playlistImageUrl", "imageDimension")
fun ImageView.setPlaylistImage(bffImage: BffImage?, itemSize: Resolution) {
    val placeholderImage = PlaceholderUtils.getProgressDrawable(this)
    bffImage?.let {
        if (!it.imageUrl.isNullOrEmpty()) {
            // This return leaves setPlaylistImage, so the placeholder below is set only for a null
            // image or a null or empty URL.
            it.imageUrl.let { url ->
                ImageLoader.getInstance().display(
                    url, this,
                    RequestOptions()
                        .placeholder(placeholderImage),
                    itemSize
                )
                return
            }
        }
    }
    setImageDrawable(placeholderImage)
}

@BindingAdapter("seriesImageUrl", "imageDimension")
fun ImageView.setSeriesImage(url: String?, itemSize: Resolution) {
    val placeholderImage = PlaceholderUtils.getProgressDrawable(this)
    if (url.isNullOrEmpty()) {
        setImageDrawable(placeholderImage)
        return
    }
    url.let {
        ImageLoader.getInstance().display(it, this, RequestOptions().placeholder(placeholderImage), itemSize)
    }
}

@BindingAdapter("slideImageUrl", "imageDimension")
fun ImageView.setSlideImage(url: String?, itemSize: Resolution) {
    val placeholderImage = PlaceholderUtils.getProgressDrawable(this)
    if (url.isNullOrEmpty()) {
        setImageDrawable(placeholderImage)
        return
    }
    url.let {
        ImageLoader.getInstance().display(it, this, RequestOptions().placeholder(placeholderImage), itemSize)
    }
}

@BindingAdapter("networkItemImageUrl", "imageDimension")
fun ImageView.setNetworkItemImage(url: String?, size: Resolution) {
    val placeholderImage = PlaceholderUtils.getProgressDrawable(this)
    // A null URL gets the placeholder through the elvis branch, because let returns Unit for any
    // non-null URL. An empty URL loads nothing and leaves the view as it is.
    url?.let {
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.getInstance().display(
                url,
                this,
                null,
                size
            )
        }
    } ?: setImageDrawable(placeholderImage)
}

@BindingAdapter("smallLogoImageUrl")
fun ImageView.setSmallLogoImage(url: String?) {
    if (url.isNullOrEmpty()) return
    url.let {
        ImageLoader.getInstance().display(it, this, null, Resolution.VERY_SMALL)
    }
}

@BindingAdapter("sponsorImage", "imageDimension")
fun ImageView.setSponsorImage(sponsorImage: BffImage?, size: Resolution) {
    // No placeholder is set here, so a null image or an empty URL keeps the view's previous
    // drawable. fitCenter scales the loaded image to fit inside the view.
    sponsorImage?.let{
        if (!it.imageUrl.isNullOrEmpty()) {
            it.imageUrl.let { sponsorImageUrl ->
                ImageLoader.getInstance().display(
                    sponsorImageUrl, this,
                    RequestOptions().fitCenter(),
                    size
                )
            }
        }
    }
}

@BindingAdapter("videoImageUrl", "imageDimension")
fun ImageView.setVideoImage(bffImage: BffImage?, itemSize: Resolution) {
    val placeholderImage = PlaceholderUtils.getProgressDrawable(this)
    // Any non-null image, even one with an empty URL, is handed to the loader, and the placeholder
    // is shown meanwhile.
    bffImage?.let {
        ImageLoader.getInstance().display(
            it.imageUrl,
            this,
            RequestOptions()
                .placeholder(placeholderImage),
            itemSize
        )
    } ?: setImageDrawable(placeholderImage)
}

@BindingAdapter("videoStoryImageUrl", "imageDimension", "storyFallbackText")
fun ImageView.setVideoStoryImage(bffImage: BffImage?, itemSize: Resolution, storyFallbackText: TextView) {
    bffImage?.let {
        // A null bffImage leaves both the image and the fallback text in their current state.
        storyFallbackText.isVisible = false
        ImageLoader.getInstance().display(
            it.imageUrl,
            this,
            RequestOptions().fitCenter(),
            object : RequestListener<Drawable>{
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // The fallback text is shown here and hidden again when a new image is bound.
                    storyFallbackText.isVisible = true
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean = false
            },
            itemSize
        )
    }
}


/**
 * Loads imageUrl without changing its pixels and chooses the scale type by comparing the bitmap's
 * aspect ratio with maxWidth/maxHeight. A bitmap with a smaller ratio gets the caller's scaleType;
 * one with an equal or wider ratio gets FIT_END. Example: a 300x200 box has a ratio of 1.5, so an
 * 800x800 bitmap (1.0) gets scaleType and a 1600x800 bitmap (2.0) gets FIT_END.
 */
private fun loadScaledImage(
    imageView: ImageView,
    imageUrl: String?,
    maxWidth: Float,
    maxHeight: Float,
    scaleType: ImageView.ScaleType,
    itemSize: Resolution
) {
    if (imageUrl == null) return

    // The view is held weakly because the delayed update can run after the view is gone. A cleared
    // reference turns the scale-type change into a no-op.
    val viewRef = WeakReference(imageView)
    ImageLoader.getInstance().display(
        imageUrl,
        imageView,
        RequestOptions()
            .transform(object : BitmapTransformation() {
                override fun updateDiskCacheKey(messageDigest: MessageDigest) {}

                // Leaves the bitmap as is and only picks the view's scale type from the aspect ratios
                override fun transform(
                    pool: BitmapPool,
                    toTransform: Bitmap,
                    outWidth: Int,
                    outHeight: Int
                ): Bitmap {
                    val bitmapRatio = toTransform.width.toFloat() / toTransform.height.toFloat()
                    val viewRatio = maxWidth / maxHeight

                    // transform runs on a Glide worker thread, so the scale type is set on the
                    // main dispatcher after a 10 ms delay rather than on the view directly.
                    runOnMainWithDelay(10) {
                        if (bitmapRatio < viewRatio) {
                            viewRef.get()?.scaleType = scaleType
                        } else {
                            viewRef.get()?.scaleType = FIT_END
                        }
                    }
                    return toTransform
                }

            }),
        itemSize
    )
}

/**
 * Each call launches a coroutine on the main dispatcher that waits delayInMillis and then runs
 * block on the main thread.
 */
private fun runOnMainWithDelay(delayInMillis: Long, block: () -> Unit) {
    CoroutineScope(Dispatchers.Main).launch {
        delay(delayInMillis)
        block()
    }
}
