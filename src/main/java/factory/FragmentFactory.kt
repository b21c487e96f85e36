/*
 * A contract for creating the brand fragment and the view all fragment. The brand fragment takes
 * its gradient values as plain ints.
 */
package factory

import androidx.fragment.app.Fragment

/**
 * Creates the brand landing and view all screens that the navigators put into the content frame;
 * navigation.FragmentFactory is the app's implementation, reached through AppConfig.
 */
interface FragmentFactory {

    fun createBrandFragment(
        brand: String,
        brandTitle: String,
        gradientStart: Int,
        gradientEnd: Int,
        fromMenu: Boolean
    ): Fragment

    fun createViewAllFragment(destination: String, dateFilter: String, originNav: String): Fragment
}
