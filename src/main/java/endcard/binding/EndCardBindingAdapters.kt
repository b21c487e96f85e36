/*
 * Data binding adapters that feed end-card tiles and images into views. setTile turns a Tile2 into
 * EndCardTileContentImpl and binds it with its main-tile and orientation flags.
 * setEndCardBackgroundImage waits for the view's first global layout, then uses the masking
 * loadImage overload: the url goes to the ImageLoader singleton and a drawable resource is laid
 * over the view as its foreground. A null tile or url makes the adapter do nothing.
 */
package endcard.binding

import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.resources.EndCardTileContentImpl
import com.cylara.commonui.R.drawable as MaskResources
import app.ui.ImageLoader
import app.ui.Resolution
import com.cylara.android.widget.endcard.mobile.EndCardTileView
import com.cylara.data.model.api.bff.Tile2

object EndCardBindingAdapters {

    /**
     * cancelHere is the drawable resource id used as the overlay mask; the overload below leaves
     * the foreground untouched.
     */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, cancelHere: Int, dimension: Resolution) {
        performLoad(view, url, cancelHere, dimension)
    }

    /** Loads url into view at dimension, without a mask over it (the tv end card's poster and background). */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, dimension: Resolution) {
        ImageLoader.getInstance().load(url, view, null, dimension)
    }

    @JvmStatic
    @BindingAdapter("tile", "isMainTile", "isPortrait")
    fun setTile(endCardTileView: EndCardTileView, tile: Tile2?, isMainTile: Boolean, isPortrait: Boolean) {
        tile?.also { endCardTileView.bind(EndCardTileContentImpl.fromTile(it), isMainTile, isPortrait) }
    }

    @JvmStatic
    @BindingAdapter("endCardBackgroundImage", "imageDimension")
    fun setEndCardBackgroundImage(view: ImageView, imageUrl: String?, dimension: Resolution) {
        imageUrl?.also {
            // Wait for the first layout pass before loading the image
            view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Unregistering first makes the load run once, not again on every later layout
                    // pass.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    loadImage(view, imageUrl, MaskResources.mask_black_to_transparency, dimension)
                }
            })
        }
    }

    private fun performLoad(view: ImageView, url: String?, cancelHere: Int, dimension: Resolution) {
        ImageLoader.getInstance().load(url, view, null, dimension)
        // The foreground is set as soon as the load call returns, whether or not url is null.
        view.foreground = ContextCompat.getDrawable(view.context, cancelHere)
    }
}
