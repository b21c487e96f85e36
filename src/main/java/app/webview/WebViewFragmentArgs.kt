/*
 * Navigation arguments for a web view fragment. toBundle writes contentId and overrideUrl under
 * their own names, and fromBundle reads them back. A null overrideUrl written by toBundle is still
 * stored under its key, so it reads back as null.
 */
package app.webview

import android.os.Bundle

import androidx.navigation.NavArgs

data class WebViewFragmentArgs(
    val contentId: String,
    val overrideUrl: String?,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("contentId", this.contentId)
        result.putString("overrideUrl", this.overrideUrl)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            // Sets the class loader on the bundle before any value is read, so stored values can
            // be unparcelled with this class's loader.
            bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
            val __contentId: String?
            if (bundle.containsKey("contentId")) {
                __contentId = bundle.getString("contentId")
                if (__contentId == null) {
                    throw IllegalArgumentException("Argument \"contentId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contentId\" is missing and does not have an android:defaultValue")
            }
            val __overrideUrl: String?
            if (bundle.containsKey("overrideUrl")) {
                __overrideUrl = bundle.getString("overrideUrl")
            } else {
                __overrideUrl = "null"
            }
            return WebViewFragmentArgs(__contentId, __overrideUrl)
        }
    }
}
