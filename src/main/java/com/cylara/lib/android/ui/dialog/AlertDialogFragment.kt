/*
 * Builder.show packs the texts into a Model in the fragment arguments, sets cancelability and the
 * target with its request code, and shows the dialog. onCreateView later reads that Model back
 * into the binding and wires both buttons to answer, which reports to the target and then
 * dismisses. The arguments must exist before onCreateView runs, so instances come from show.
 */
package com.cylara.lib.android.ui.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.dialog.AlertDialogBinding
import app.resources3.LayoutResources
import java.io.Serializable

/**
 * A message dialog (layout fragment_alert_dialog, bound through AlertDialogBinding). Its buttons
 * answer the target fragment through onActivityResult with the request code it was shown with:
 * RESULT_OK for the positive button, RESULT_CANCELED for the negative one.
 */
class AlertDialogFragment : DialogFragment() {

    /** The texts shown; a null or empty one hides its view. */
    data class Model(
        val alertTitle: String?,
        val alertMessage: String?,
        val confirmButtonText: String?,
        val cancelButtonText: String?,
    ) : Serializable

    /**
     * Title and cancel text are never set here, so the Model it builds always holds null in both.
     */
    class Builder(private val context: Context) {
        private var message: String? = null
        private var positiveButton: String? = null
        private var cancelable = true

        /**
         * Resolved to text at once, so the Model carries strings rather than resource ids.
         */
        fun setMessage(@StringRes message: Int) = apply { this.message = context.getString(message) }

        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        fun setPositiveButton(@StringRes text: Int) = apply { positiveButton = context.getString(text) }

        fun show(requestCode: Int, target: Fragment): AlertDialogFragment {
            val dialog = AlertDialogFragment()
            dialog.arguments = Bundle().apply { putSerializable(KEY_MODEL, Model(null, message, positiveButton, null)) }
            // False keeps back presses and outside taps from closing it, leaving only the buttons.
            dialog.isCancelable = cancelable
            @Suppress("DEPRECATION")
            dialog.setTargetFragment(target, requestCode)
            // Added under TAG to the same manager that holds the target.
            dialog.show(target.parentFragmentManager, TAG)
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: AlertDialogBinding = DataBindingUtil.inflate(inflater, LayoutResources.fragment_alert_dialog, container, false)
        // requireArguments throws if the fragment has no arguments; a missing key gives a null
        // Model.
        binding.setDialogModel(requireArguments().getSerializable(KEY_MODEL) as Model?)
        binding.positiveButton.setOnClickListener { answer(Activity.RESULT_OK) }
        binding.negativeButton.setOnClickListener { answer(Activity.RESULT_CANCELED) }
        return binding.root
    }

    @Suppress("DEPRECATION")
    private fun answer(resultCode: Int) {
        // With no target the answer goes nowhere, but the dialog still closes. The result never
        // carries an Intent.
        targetFragment?.onActivityResult(targetRequestCode, resultCode, null)
        dismiss()
    }

    companion object {
        private const val TAG = "AlertDialogFragment"
        private const val KEY_MODEL = "dialogModel"
    }
}
