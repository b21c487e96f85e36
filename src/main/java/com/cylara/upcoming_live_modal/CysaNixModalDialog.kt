package com.cylara.upcoming_live_modal

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.livemodal.CysaNixModalListener
import lastminute.LastMinuteModalData

/**
 * The upcoming live modal: the event's title and description, its call to action and its dismiss
 * button, reported to the listener it is shown with.
 */
class CysaNixModalDialog : DialogFragment() {

    private var data: LastMinuteModalData? = null
    private var listener: CysaNixModalListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val modal = data
        return AlertDialog.Builder(requireContext())
            .setTitle(modal?.title)
            .setMessage(modal?.description)
            .setPositiveButton(modal?.ctaText) { _, _ -> listener?.openLiveClicked() }
            .setNegativeButton(modal?.dismissText) { _, _ -> listener?.closeButtonClicked(modal?.dismissText.orEmpty()) }
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.dismiss()
    }

    fun show(fragmentManager: FragmentManager, listener: CysaNixModalListener) {
        this.listener = listener
        show(fragmentManager, TAG)
    }

    companion object {
        private const val TAG = "CysaNixModalDialog"

        @JvmStatic
        fun newInstance(data: LastMinuteModalData): CysaNixModalDialog =
            CysaNixModalDialog().apply { this.data = data }
    }
}
