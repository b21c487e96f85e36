/*
 * Dagger builds each piece from the one before it: the DataManager into the repository, then the
 * repository into the view model. The analytics take only the Application.
 */
package com.cylara.commonui.components.ui.viewall

import android.app.Application
import app.data.DataManager
import dagger.Module
import dagger.Provides

/**
 * The view-all screen's repository, view model and analytics; the subcomponent keeps one of each.
 */
@Module
class ViewAllFragmentModule {

    @Provides
    fun createRepository(dataManager: DataManager): ViewAllRepository = ViewAllRepository(dataManager)

    @Provides
    fun createViewModel(repository: ViewAllRepository): ViewAllVM = ViewAllVM(repository)

    @Provides
    fun createAnalytics(application: Application): ViewAllAnalytics = ViewAllAnalytics(application)
}
