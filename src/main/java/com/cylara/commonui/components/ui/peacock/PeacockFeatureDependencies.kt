package com.cylara.commonui.components.ui.peacock

import app.data.DataManager
import service.InteractorService
import yd.ActivityAwareDependencies

interface PeacockFeatureDependencies : ActivityAwareDependencies {
    fun getRouterDependency(): InteractorService
    /**
     * Nullable, so a caller has to handle a missing analytics dependency.
     */
    fun getAnalyticsDependency(): DataManager?
}
