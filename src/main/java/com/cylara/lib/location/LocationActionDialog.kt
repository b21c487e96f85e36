/*
 * Shows a full-screen dialog fragment built from a parcelable LocationInput in its arguments, and
 * reports button presses to a LocationActionListener. Create it with newInstance and show it with
 * showDialog: onCreate throws when the argument is missing, and showDialog is the only place the
 * listener is set. Once the view exists, the four controls slide in one after another. Any button
 * press slides them out, waits 250 ms for that animation, then calls the listener and dismisses
 * the dialog.
 */
package com.cylara.lib.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.cylara.commonui.R
import com.cylara.lib.location.databinding.LocationPermissionsDialogBinding

internal class LocationActionDialog : DialogFragment() {

    companion object {
        /**
         * Stores the input under the same key that onCreate reads back.
         */
        fun newInstance(input: LocationInput): LocationActionDialog {
            val dialog = LocationActionDialog()
            val args = Bundle()
            args.putParcelable("LocationInput", input)
            dialog.arguments = args
            return dialog
        }
    }

    private lateinit var binding: LocationPermissionsDialogBinding
    private lateinit var input: LocationInput
    /**
     * Every action calls it null-safely, so without a listener a button press only dismisses the
     * dialog.
     */
    private var listener: LocationActionListener? = null

    fun showDialog(
        fragmentManager: FragmentManager,
        listener: LocationActionListener
    ) {
        this.listener = listener
        show(fragmentManager, "LocationModal")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.upcoming_live_dialog_style);
        // Fails with IllegalStateException when the dialog was not created through newInstance.
        input = arguments?.getParcelable("LocationInput") ?: throw IllegalStateException("Location Dialog Input must not be null")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.location_permissions_dialog_layout,
            container,
            false
        )
        binding.input = input
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyWindowStyle()

        // Only turns the icon on; when showIcon is false, its visibility is whatever the layout
        // sets.
        if (input.showIcon) {
            binding.locationIcon.visibility = View.VISIBLE
        }

        val animationViews = listOf(
            binding.closeButton,
            binding.messageText,
            binding.primaryButton,
            binding.secondaryButton
        )

        binding.primaryButton.setOnClickListener { onPrimaryButtonClick(it, animationViews) }
        binding.primaryButton.requestFocus()

        binding.secondaryButton.setOnClickListener { onSecondaryButtonClick(it, animationViews) }

        binding.closeButton.setOnClickListener { onCloseButtonClick(it, animationViews) }

        // The list is reversed, so the secondary button gets index 0 and starts first at 200 ms,
        // and the close button starts last at 290 ms.
        showViews(animationViews.reversed())
    }

    private fun showViews(views: List<View>) {
        views.forEachIndexed { index, view ->
            binding.root.post { slideInView(view, index) }
        }
    }

    /**
     * Moves the view 80 px down, then animates it back up to its laid-out place while fading to
     * full alpha. The animation starts 200 ms plus 30 ms per index and lasts 150 ms.
     */
    private fun slideInView(view: View, index: Int) {
        view.translationY = 80f
        view.animate()
        .alpha(1.0f)
        .translationYBy(-80f)
        .setDuration(150L)
        .setInterpolator(AccelerateDecelerateInterpolator())
        .setStartDelay((index * 30L) + 200L)
       .start()
    }

    private fun hideViews(views: List<View>) {

        views.forEachIndexed { index, view ->
            binding.root.post { slideOutView(view, index) }
        }
    }

    /**
     * Views are hidden in list order, so the close button leaves first. With four views, the last
     * one starts at 90 ms and ends at 240 ms, just inside the 250 ms wait in the click handlers.
     */
    private fun slideOutView(view: View, index: Int) {

        view.animate()
            .alpha(0.0f)
            .setDuration(150L)
            .translationYBy(80f)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setStartDelay((index * 30L))
            .start()
    }

    private fun onPrimaryButtonClick(view: View, animationViews: List<View>) {
        hideViews(animationViews)
        view.postDelayed({ runPrimaryAction(this) }, 250L)
    }

    private fun runPrimaryAction(dialog: LocationActionDialog) {
        // The listener runs before dismiss, while the dialog is still attached.
        dialog.listener?.onPrimaryAction()
        dialog.dismiss()
    }

    private fun onSecondaryButtonClick(view: View, animationViews: List<View>) {
        hideViews(animationViews)
        view.postDelayed({ runSecondaryAction(this) }, 250L)
    }

    private fun runSecondaryAction(dialog: LocationActionDialog) {
        // Reports the same onClosed as the close button, so a listener cannot tell the two apart.
        dialog.listener?.onClosed()
        dialog.dismiss()

    }

    private fun onCloseButtonClick(view: View, animationViews: List<View>) {
        hideViews(animationViews)
        view.postDelayed({ runCloseAction(this) }, 250L)
    }

    /**
     * Like the other two actions, this one dismisses the dialog after its views have faded out.
     */
    private fun runCloseAction(dialog: LocationActionDialog) {
        dialog.listener?.onClosed()
        dialog.dismiss()
    }


    /**
     * Both calls are null-safe, so nothing happens when the fragment has no dialog.
     */
    private fun applyWindowStyle() {
        dialog?.window?.attributes?.windowAnimations =
            R.style.favorite_dialog_animation
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
