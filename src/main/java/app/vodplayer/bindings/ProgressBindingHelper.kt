/*
 * Supplies a layout attribute that passes the current item's ad breaks to a Scrubber.
 */
package app.vodplayer.bindings

import androidx.databinding.BindingAdapter
import app.vod.update.CurrentItem
import com.cylara.commonui.widgets.Scrubber
import com.cylara.logic.model.AdBreakCollection
import kotlin.jvm.JvmStatic

object ProgressBindingHelper {
    @BindingAdapter("vodAdBreaks")
    @JvmStatic
    fun setVodAdBreaks(scrubber: Scrubber, currentItem: CurrentItem?) {
        // A null item or ad breaks of another type both become null through the safe cast.
        scrubber.setAdBreakCollection(currentItem?.adBreaks as? AdBreakCollection)
    }
}
