/*
 * Supplies web view dependencies: a new delegate instance on each call, and the handler
 * implementation returned unchanged as its interface type.
 */
package app.webview2

import com.cylara.app.feature.webview.ui.common.WebViewHandler
import com.cylara.app.feature.webview.ui.common.WebViewHandlerImpl
import delegate.WebViewDelegate
import delegate.WebViewDelegateImpl

class WebViewModule {
    fun provideWebViewDelegate(): WebViewDelegate = WebViewDelegateImpl()

    fun bindWebView(impl: WebViewHandlerImpl): WebViewHandler = impl
}
