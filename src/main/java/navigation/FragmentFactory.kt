/*
 * Maps factory.FragmentFactory requests onto concrete fragments. Brand requests become a
 * BrandLandingMobileFragment, and view-all requests pick one of two fragments based on the
 * destination string.
 */
package navigation

import androidx.fragment.app.Fragment
import com.cylara.app.feature.viewall.view.ViewAllMobileFragment
import com.cylara.commonui.components.ui.brands.view.BrandLandingMobileFragment
import com.cylara.commonui.components.ui.viewall.ViewAllFragment

class FragmentFactory : factory.FragmentFactory {
    override fun createBrandFragment(
        brand: String,
        brandTitle: String,
        gradientStart: Int,
        gradientEnd: Int,
        fromMenu: Boolean
    ): Fragment {
        // fromMenu is accepted but not passed to newInstance.
        return BrandLandingMobileFragment.newInstance(
            brand,
            brandTitle,
            gradientStart,
            gradientEnd
        )
    }

    override fun createViewAllFragment(
        destination: String,
        dateFilter: String,
        originNav: String
    ): Fragment {
        // This is a case-sensitive substring check, so "holy" goes to ViewAllFragment and "Oly"
        // does not. That branch drops dateFilter, and neither branch uses originNav.
        return if (destination.contains("oly")) {
            ViewAllFragment().withDestination(destination)
        } else {
            ViewAllMobileFragment.newInstance(destination, dateFilter)
        }
    }
}
