/*
 * Sends the player back to the home screen through the app config's navigation, and only while the
 * activity is resumed.
 */
package com.cylara.commonui.components.ui.player.live.router

import android.os.Bundle
import app.lifecycle.ActivityStateChecker
import app.navigation.BaseNavigator
import com.cylara.commonui.R
import com.cylara.commonui.components.ui.main.view.MainActivity
import com.cylara.logic.dataaccess.config.AppConfig

class LivePlayerRouterImpl : BaseNavigator(), LivePlayerRouter {

    override fun closePlayer() {
        // If no activity is held, or the held one is not resumed, the call ends with no
        // navigation.
        val activity = getActivityRef().get().takeIf { ActivityStateChecker.isActivityResumed(getActivityRef()) } ?: return
        (activity as? MainActivity)?.selectMenuItemByShortcut('\u0000')
        AppConfig.getInstance().navigate("home", activity, R.id.contentFrame, Bundle(), false)
    }
}
