/*
 * Connects the web view's interactor, router and analytics to the shared base view model and holds
 * a DataManager. Both lifecycle hooks are empty, so this view model loads and binds nothing
 * itself.
 */
package com.cylara.commonui.components.ui.webview.viewmodel

import com.cylara.commonui.components.ui.webview.analytics.WebViewAnalyticsImpl
import com.cylara.commonui.components.ui.webview.interactor.WebViewInteractorImpl
import com.cylara.commonui.components.ui.webview.router.WebViewRouterImpl
import app.data.DataManager
import app.ui.viewmodel.BaseViewModel

class WebViewViewModel(
    interactor: WebViewInteractorImpl,
    router: WebViewRouterImpl,
    analytics: WebViewAnalyticsImpl,
    private val dataManager: DataManager
) : BaseViewModel<WebViewRouterImpl, WebViewInteractorImpl, WebViewAnalyticsImpl>(interactor, router, analytics) {

    override fun loadData() {}

    override fun bindData() {}
}
