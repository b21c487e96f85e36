/*
 * Shows the temp pass choices and passes each click to a TempPassListener, with a fixed label for
 * each of the two outbound buttons.
 */
package com.cylara.app.temp_pass

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.cylara.commonui.R
import temppass.TempPassListener

/**
 * The temp pass modal: start a temp pass, go to Peacock, link a TV provider or close, each
 * reported to the listener it is shown with.
 */
class TempPassModalDialog : DialogFragment() {

    /**
     * Null until show(fragmentManager, listener) sets it; without a listener the buttons report
     * nothing, though close still dismisses.
     */
    private var listener: TempPassListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.temp_pass_modal, container, false)
        // Starting a temp pass leaves the dialog open; only close or a dismissal from outside ends
        // it.
        view.findViewById<View>(R.id.tempPassButton)?.setOnClickListener { listener?.loadTempPass() }
        view.findViewById<View>(R.id.peacockButton)?.setOnClickListener { listener?.peacockClick(PEACOCK) }
        view.findViewById<View>(R.id.linkTvProviderButton)?.setOnClickListener { listener?.linkTvProvider(LINK_PROVIDER) }
        view.findViewById<View>(R.id.closeButton)?.setOnClickListener { dismiss() }
        return view
    }

    /**
     * Runs for every dismissal, whether from the close button or otherwise, so a listener that was
     * set hears dismiss however the dialog goes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.dismiss()
    }

    /**
     * Sets the listener before the show transaction, so it is in place before the buttons can be
     * clicked.
     */
    fun show(fragmentManager: FragmentManager, listener: TempPassListener) {
        this.listener = listener
        show(fragmentManager, TAG)
    }

    companion object {
        private const val TAG = "TempPassModalDialog"
        private const val PEACOCK = "Peacock"
        private const val LINK_PROVIDER = "Link Provider"

        @JvmStatic
        fun newInstance(): TempPassModalDialog = TempPassModalDialog()
    }
}
