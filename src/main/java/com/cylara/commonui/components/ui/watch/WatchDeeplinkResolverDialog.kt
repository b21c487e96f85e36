/*
 * Hosts watch deep-link resolution with no UI of its own. newInstance stores the pid in arguments,
 * and onAttach injects the factory. onCreate then builds the view model, gives its router this
 * activity and fragment, and asks it to classify the pid. The dialog dismisses itself once a route
 * has been taken.
 */
package com.cylara.commonui.components.ui.watch

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import viewmodel.ViewModelFactory

class WatchDeeplinkResolverDialog : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<WatchDeeplinkResolverViewModel>
    private lateinit var viewModel: WatchDeeplinkResolverViewModel

    companion object {
        fun newInstance(pid: String): WatchDeeplinkResolverDialog {
            val fragment = WatchDeeplinkResolverDialog()
            val arguments = Bundle()
            // The key must match the one read in onCreate; a null pid is stored as null and
            // reaches isSle as null.
            arguments.putString("watch_pid", pid)
            fragment.arguments = arguments
            return fragment
        }
    }


    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before onCreate reads
        // it; reading the lateinit earlier would throw UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(WatchDeeplinkResolverViewModel::class.java)
        // The router is given its activity and fragment before isSle runs, because its open
        // methods read getActivityRef().
        viewModel.router.attachActivity(activity)
        viewModel.router.setFragment(this)

        val pid = arguments?.getString("watch_pid")
        // dismiss is passed as the finish callback, so the dialog closes only after one of the
        // router calls.
        viewModel.isSle(pid) {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
