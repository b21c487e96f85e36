/*
 * Drives navigation for the Peacock fragment hosted in the peacock_container view of the current
 * FragmentActivity. Both methods do nothing when no activity is attached or the activity is not a
 * FragmentActivity.
 */
package com.cylara.commonui.components.ui.peacock.router

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import logging.Logger
import com.cylara.commonui.R.anim as AnimRes
import com.cylara.commonui.R.id as ContentFrameIds
import pi.IntentUtils
import base.ActivityAwareBase

@StabilityInferred(parameters = 1)
class PeacockRouterImpl(
    context: Context,
) : ActivityAwareBase(context), PeacockRouter {
    override fun closeFragment() {
        activityHolder()?.getActivity()?.let { activity ->
            if (activity is FragmentActivity) {
                val fm = activity.supportFragmentManager
                val fragment = fm.findFragmentById(ContentFrameIds.peacock_container)
                // If the container holds no fragment, nothing is removed and nothing is logged.
                if (fragment != null) {
                    Logger.log(TAG, "[closeFragment] no args")
                    // commit() schedules the removal with fade animations instead of running it
                    // immediately.
                    fm.beginTransaction()
                        .setCustomAnimations(AnimRes.fade_in_long, AnimRes.fade_out_long)
                        .remove(fragment)
                        .commit()
                }
            }
        }
    }

    override fun launchActivityIntent() {
        activityHolder()?.getActivity()?.let { activity ->
            if (activity is FragmentActivity) {
                val fm = activity.supportFragmentManager
                val fragment = fm.findFragmentById(ContentFrameIds.peacock_container)
                val intent = IntentUtils.createIntent(activity)
                // resolveActivity keeps the code from launching an intent that no installed app
                // can handle.
                if (intent?.resolveActivity(activity.packageManager) != null) {
                    // The result arrives at the hosted fragment under request code 8, and the
                    // launch is skipped when no fragment is present.
                    fragment?.startActivityForResult(intent, 8)
                } else {
                    Logger.log(TAG, "No Intent available to handle action")
                }
            }
        }
    }

    companion object {
        private const val TAG = "PeacockRouter"
    }
}
