/*
 * Extends ViewAllFragment with injected view model factories. onCreate builds a ViewAllViewModel
 * and a ScreenModel scoped to this fragment. It gives the screen model's analytics object the
 * activity and the fragment, and then makes that object the fragment's navigator. newInstance
 * passes the destination and date filter as arguments under the public keys.
 */
package com.cylara.app.feature.viewall.view

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.screen.ScreenModel
import app.viewall.ViewAllViewModel
import com.cylara.commonui.components.ui.main.helper.KeyDownPressedEvent
import com.cylara.commonui.components.ui.viewall.ViewAllFragment
import viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * The phone and tablet view-all screen of one destination, opened with its date filter: the date
 * filters and grid of a ViewAllFragment.
 */
class ViewAllMobileFragment : ViewAllFragment() {

    @Inject
    lateinit var presenter: ViewModelFactory<ViewAllViewModel>

    @Inject
    lateinit var content: ViewModelFactory<ScreenModel>

    @Inject
    lateinit var keyDownPressedEvent: KeyDownPressedEvent

    lateinit var viewModel: ViewAllViewModel

    lateinit var screenModel: ScreenModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The injected factories must be set before this line, or the lateinit access throws
        // UninitializedPropertyAccessException.
        viewModel = ViewModelProvider(this, presenter)[ViewAllViewModel::class.java]
        screenModel = ViewModelProvider(this, content)[ScreenModel::class.java]
        // The router opens filters and live items from this screen's activity.
        screenModel.analytics.attachActivity(requireActivity())
        screenModel.analytics.setFragment(this)
        // navigator comes from ViewAllFragment; the analytics object fills that role after it has
        // been given the activity and the fragment above.
        navigator = screenModel.analytics
    }

    companion object {
        const val ARG_DESTINATION = "destination"
        const val ARG_DATE_FILTER = "dateFilter"

        @JvmStatic
        fun newInstance(destination: String, dateFilter: String): ViewAllMobileFragment =
            ViewAllMobileFragment().apply {
                arguments = bundleOf(ARG_DESTINATION to destination, ARG_DATE_FILTER to dateFilter)
            }
    }
}
