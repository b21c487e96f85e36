package com.cylara.commonui.components.ui.peacock

import app.data.DataManager
import service.InteractorService
import yd.ActivityAwareDependencies

interface PeacockFeatureDependencies : ActivityAwareDependencies {
    fun getSchedulerProvider(): InteractorService
    /**
     * Nullable, so a caller has to handle a missing data manager.
     */
    fun getDataManager(): DataManager?
}
