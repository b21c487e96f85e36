/*
 * Runs the Branch deep-link setup when the application starts and then logs a debug line saying
 * initialization ran. The initializer declares LOW_PRIORITY.
 */
package app.deeplink

import android.app.Application
import app.initializer.AppInitializer
import app.initializer.InitializerPriority
import logging.Logger

class BranchAppInitializer : AppInitializer {

    override val priority = InitializerPriority.LOW_PRIORITY

    override fun initialize(application: Application) {
        DeepLinkSetup.initBranch()
        Logger.d("BranchDeepLinkAppInitializer", "BranchDeepLinkAppInitializer initialize")
    }

}
