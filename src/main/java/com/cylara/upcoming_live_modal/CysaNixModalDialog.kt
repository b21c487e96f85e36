/*
 * Shows an upcoming live event as an AlertDialog built from a LastMinuteModalData, and reports
 * button taps and closing to a CysaNixModalListener. newInstance keeps the data in a field and
 * also serializes it into the fragment arguments, so onCreateDialog can rebuild the dialog after
 * the fragment is recreated. The listener is only held in a field set by show(fragmentManager,
 * listener), so a recreated dialog has none and its callbacks are skipped.
 */
package com.cylara.upcoming_live_modal

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.format.DateUtils
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.livemodal.CysaNixModalListener
import lastminute.LastMinuteModalData

/**
 * The upcoming live modal: the event's title, description and start time, its call to action and
 * its dismiss button, reported to the listener it is shown with.
 */
class CysaNixModalDialog : DialogFragment() {

    private var data: LastMinuteModalData? = null
    private var listener: CysaNixModalListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // After recreation the field starts out null and is filled from the arguments; if both are
        // null, the title and buttons are null and the message is empty.
        if (data == null) data = arguments?.getSerializable(ARG_DATA) as LastMinuteModalData?
        val modal = data
        // The message joins the description (left out when it is empty) and the formatted start
        // time with a newline, so "Starts soon" gives "Starts soon\n" followed by the time; a
        // button tap also closes the dialog, so onDismiss runs after either callback.
        return AlertDialog.Builder(requireContext())
            .setTitle(modal?.title)
            .setMessage(listOfNotNull(modal?.description?.ifEmpty { null }, modal?.let { startTime(it.startTime) }).joinToString("\n"))
            .setPositiveButton(modal?.ctaText) { _, _ -> listener?.openLiveClicked() }
            .setNegativeButton(modal?.dismissText) { _, _ -> listener?.closeButtonClicked(modal?.dismissText.orEmpty()) }
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every close, so a negative tap is heard as closeButtonClicked and then dismiss.
        listener?.dismiss()
    }

    /** When the event starts: its day, date and time. */
    private fun startTime(millis: Long): String = DateUtils.formatDateTime(requireContext(), millis,
        DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME)

    fun show(fragmentManager: FragmentManager, listener: CysaNixModalListener) {
        // Set before showing so the listener is in place when onCreateDialog wires the buttons.
        this.listener = listener
        show(fragmentManager, TAG)
    }

    companion object {
        /**
         * Callers look the dialog up in the fragment manager by this tag.
         */
        private const val TAG = "CysaNixModalDialog"
        private const val ARG_DATA = "modal_data"

        @JvmStatic
        fun newInstance(data: LastMinuteModalData): CysaNixModalDialog =
            CysaNixModalDialog().apply { this.data = data; arguments = Bundle().apply { putSerializable(ARG_DATA, data) } }
    }
}
