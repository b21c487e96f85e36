/*
 * Carries out the three deep-link destinations against the attached activity. Each method uses
 * getActivityRef's activity only while ActivityStateChecker reports it resumed, and returns
 * silently otherwise. Live and detail also return on a null or empty pid. Live and home set the
 * MainActivity menu selection, then navigate into contentFrame through AppConfig; detail hands the
 * pid to openFeature.
 */
package com.cylara.commonui.components.ui.watch.router

import android.os.Bundle
import com.cylara.commonui.components.ui.main.view.MainActivity
import com.cylara.logic.dataaccess.config.AppConfig
import app.lifecycle.ActivityStateChecker
import app.navigation.BaseNavigator
import com.cylara.commonui.R

class WatchDeeplinkRouterImpl : BaseNavigator(), WatchDeeplinkRouter {

    override fun openLive(pid: String?) {
        // takeIf yields null when the activity is not resumed, so nothing is navigated from a
        // paused or stopped screen.
        val activity = getActivityRef().get().takeIf { ActivityStateChecker.isActivityResumed(getActivityRef()) }
        activity ?: return
        pid?.takeIf { it.isNotEmpty() } ?: return

        // Only a MainActivity gets its menu selection changed; any other resumed activity still
        // navigates.
        when (activity) {
            is MainActivity -> {
                activity.selectMenuItemByShortcut('\u0002')
            }
        }

        val containerId: Int = R.id.contentFrame
        val args = Bundle()
        args.putString("livePid", pid)
        // The pid goes into args under livePid.
        AppConfig.getInstance().navigate("live", activity, containerId, args, false)
    }

    override fun openHome() {
        val activity = getActivityRef().get().takeIf { ActivityStateChecker.isActivityResumed(getActivityRef()) }
        activity ?: return

        when (activity) {
            is MainActivity -> {
                activity.selectMenuItemByShortcut('\u0000')
            }
        }

        val containerId: Int = R.id.contentFrame
        val args = Bundle()
        // Home is opened with an empty Bundle.
        AppConfig.getInstance().navigate("home", activity, containerId, args, false)
    }

    override fun openDetail(pid: String?) {
        // Unlike openLive, the pid is checked before the activity; either check failing returns
        // without navigating.
        pid?.takeIf { it.isNotEmpty() } ?: return
        val activity = getActivityRef().get().takeIf { ActivityStateChecker.isActivityResumed(getActivityRef()) }
        activity ?: return

        openFeature(pid, "", 0, "", 0, "", "")
    }

}
