/*
 * Gives access to a list of Android child views.
 */
package app.di2

import android.view.View

interface ChildViewsProvider {
    fun getViews(): List<View>
}
