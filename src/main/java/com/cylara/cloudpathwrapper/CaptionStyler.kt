/*
 * Reads the system's caption preferences into a ClosedCaptionsFormat; create fetches the
 * captioning service from a context.
 */
package com.cylara.cloudpathwrapper

import android.content.Context
import android.view.accessibility.CaptioningManager
import com.cylara.cpc.core.model.ClosedCaptionsFormat

/** The caption look the viewer chose in the system's caption settings. */
class CaptionStyler private constructor(private val captioningManager: CaptioningManager?) {

    fun getFormat(): ClosedCaptionsFormat = ClosedCaptionsFormat().apply {
        // Without a manager or a user style, the format keeps its defaults.
        val style = captioningManager?.userStyle ?: return@apply
        fontSize = captioningManager.fontScale.toString()
        // The packed ARGB color becomes eight hex digits: opaque white, 0xFFFFFFFF, gives
        // "#FFFFFFFF".
        fontColor = String.format("#%08X", style.foregroundColor)
        backgroundColor = String.format("#%08X", style.backgroundColor)
    }

    companion object {
        @JvmStatic
        fun create(context: Context) =
            CaptionStyler(context.getSystemService(Context.CAPTIONING_SERVICE) as? CaptioningManager)
    }
}
