/*
 * Dagger provides a new ViewAllMobileRepository on every injection, as the method carries no
 * scope.
 */
package viewall.di

import app.cysanix.ViewAllMobileRepository
import dagger.Module
import dagger.Provides

/**
 * The phone and tablet view-all screen's navigator, a new one on each request.
 */
@Module
class ViewAllModule {

    @Provides
    fun getCysaNixView(): ViewAllMobileRepository = ViewAllMobileRepository()
}
