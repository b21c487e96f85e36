/*
 * Navigation contract for resolved watch deep links: live, detail or home, on top of Navigator.
 */
package com.cylara.commonui.components.ui.watch.router

import app.navigation.Navigator

interface WatchDeeplinkRouter : Navigator {
    fun openLive(pid: String?)
    fun openDetail(pid: String?)
    fun openHome()
}
