/*
 * Declares an injector for the web view activity and a builder that is given the Activity before
 * build creates the component.
 */
package app.webview2

import android.app.Activity
import com.cylara.app.feature.webview.ui.common.WebViewActivityKt

interface WebViewComponent {
    fun inject(webViewActivity: WebViewActivityKt)

    interface WebViewComponentBuilder {
        fun build(): WebViewComponent

        fun activity(activity: Activity): WebViewComponentBuilder
    }
}
