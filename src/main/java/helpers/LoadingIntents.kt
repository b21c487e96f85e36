/*
 * Builds an Intent for the activity class that ActivityRouter's route config names as
 * exitActivity.
 */
package helpers

import android.content.Context
import android.content.Intent
import com.cylara.logic.managers.ActivityRouter

/**
 * The loading screen: the splash, which waits for the app's start-up and then routes on.
 */
object LoadingIntents {
    /**
     * JvmStatic lets Java call LoadingIntents.create(context) without going through INSTANCE.
     */
    @JvmStatic
    fun create(context: Context): Intent = Intent(context, ActivityRouter.getInstance().routeConfig.exitActivity)
}
