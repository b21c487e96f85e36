/*
 * Turns a pid into navigation: a coroutine asks the interactor for the watch type, and the
 * callback picks a router method and then reports completion.
 */
package com.cylara.commonui.components.ui.watch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cylara.commonui.components.ui.watch.router.WatchDeeplinkRouter
import kotlinx.coroutines.launch

class WatchDeeplinkResolverViewModel(
    val interactor: WatchDeeplinkInteractor,
    val router: WatchDeeplinkRouter
) : ViewModel() {

    /**
     * The launch is tied to viewModelScope, so it is cancelled when the view model is cleared;
     * onFinish runs inside the interactor's callback after whichever branch matched.
     */
    fun isSle(pid: String?, onFinish: () -> Unit) {
        viewModelScope.launch {
            interactor.checkWatchType(pid) {
                when (it) {
                    Fer -> {
                        router.openDetail(pid)
                    }
                    None -> {
                        router.openHome()
                    }
                    Sle -> {
                        router.openLive(pid)
                    }
                }
                onFinish()
            }
        }
    }

}
