/*
 * Shows a modal notification from serialized data in its arguments: an image chosen by
 * orientation, an optional logo, a title, a subtitle, a body and a call-to-action button.
 * newInstance stores the data under the key that onViewCreated and onConfigurationChanged read
 * back. Both buttons send mParticle analytics events before launching an activity or dismissing.
 * On a configuration change, a host activity that implements the listener receives the data
 * through updateNotification, and the dialog dismisses itself either way.
 */
package com.cylara.peacocknotificationmodal

import an.PeacockNotificationDialogFragmentData
import an.PeacockNotificationListener
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import com.cylara.commonui.R
import f6.PeacockNotificationDialogBinding
import pi.IntentFactory
import app.ui.ImageLoader
import app.ui.Resolution
import analytics.MParticleAnalytics

class PeacockNotificationDialogFragment : DialogFragment(R.layout.peacock_notification_dialog_fragment) {


    /**
     * Set only in onAttach when the host context implements the listener. Otherwise it stays null,
     * and onConfigurationChanged then only dismisses.
     */
    private var listener: PeacockNotificationListener? = null

    /**
     * The event name is always "Close". A null cta passes null for the component and the section.
     */
    private fun sendCloseAnalytics(peacockNotificationDialogFragmentData: PeacockNotificationDialogFragmentData) {
        MParticleAnalytics.trackEvent(
            requireContext(),
            "Close",
            peacockNotificationDialogFragmentData.cta?.component,
            peacockNotificationDialogFragmentData.cta?.section,
            peacockNotificationDialogFragmentData.cta?.label.orEmpty(),
            null
        )
    }

    /**
     * Each primary click sends two events: a click event built from the cta's fields and the
     * button text, then a generic event named after the button text.
     */
    private fun trackPrimaryClick(peacockNotificationDialogFragmentData: PeacockNotificationDialogFragmentData) {
        MParticleAnalytics.trackClickEvent(
            requireContext(),
            peacockNotificationDialogFragmentData.cta?.eventName,
            peacockNotificationDialogFragmentData.cta?.eventType,
            peacockNotificationDialogFragmentData.content?.button?.text,
            peacockNotificationDialogFragmentData.cta?.pageName,
            peacockNotificationDialogFragmentData.cta?.label.orEmpty(),
            peacockNotificationDialogFragmentData.cta?.destination,
            null,
            null
        )
        MParticleAnalytics.trackEvent(
            requireContext(),
            peacockNotificationDialogFragmentData.content?.button?.text,
            peacockNotificationDialogFragmentData.cta?.component,
            peacockNotificationDialogFragmentData.cta?.section,
            peacockNotificationDialogFragmentData.cta?.label.orEmpty(),
            null
        )
    }

    /**
     * Tracking runs before the activity starts. The intent is built from the context alone, and
     * the dialog is not dismissed here.
     */
    private fun onPrimaryClicked(
        peacockNotificationDialogFragmentData: PeacockNotificationDialogFragmentData,
        view: View
    ) {
        trackPrimaryClick(peacockNotificationDialogFragmentData)
        val intent = IntentFactory.create(requireContext())
        requireActivity().startActivity(intent)
    }

    private fun onCloseClicked(
        peacockNotificationDialogFragmentData: PeacockNotificationDialogFragmentData,
        view: View
    ) {
        // Analytics go first, while requireContext still has a context to return.
        sendCloseAnalytics(peacockNotificationDialogFragmentData)
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PeacockNotificationListener) {
            listener = context
        }
    }

    /**
     * requireArguments throws if no arguments were set. dismiss runs whether or not a listener
     * exists.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        listener?.let {
            val peacockNotificationDialogFragmentData =
                requireArguments().get("KEY_NOTIFICATION_ARGS") as PeacockNotificationDialogFragmentData
            it.updateNotification(peacockNotificationDialogFragmentData)
        }
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_TITLE removes the dialog's title area. The Modal style comes from the common UI
        // resources.
        setStyle(STYLE_NO_TITLE, R.style.Modal)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws IllegalArgumentException when the fragment was created without arguments, as
        // happens when newInstance is not used.
        require(arguments != null)
        // The orientation comes from the system resources, not the fragment's own context.
        val shouldUseLandscapeImage = isLandscape()
        val peacockNotificationDialogFragmentData =
            requireArguments().get("KEY_NOTIFICATION_ARGS") as PeacockNotificationDialogFragmentData
        val binding = PeacockNotificationDialogBinding.bind(view)

        // Example: in landscape with a null landscapeImageUrl, imageUrl is null, so the
        // placeholder shows even if a portrait imageUrl exists.
        val imageUrl = if (shouldUseLandscapeImage) {
            peacockNotificationDialogFragmentData.content?.landscapeImageUrl
        } else {
            peacockNotificationDialogFragmentData.content?.imageUrl
        }
        // With a URL, ImageLoadListener sets the placeholder's visibility once loading ends.
        // Without one, the placeholder shows at once.
        if (imageUrl != null) {
            ImageLoader.instance().load(
                imageUrl,
                binding.image,
                null,
                ImageLoadListener(binding, this),
                Resolution.MEDIUM_LARGE
            )
        } else {
            setPlaceholderImage(binding)
            binding.placeholder.visibility = View.VISIBLE
        }

        // A missing field leaves the text that the layout already has.
        peacockNotificationDialogFragmentData.content?.title?.let {
            binding.title.text = it
        }

        peacockNotificationDialogFragmentData.content?.logoUrl?.let {
            ImageLoader.instance().load(
                it,
                binding.logo,
                Resolution.MEDIUM,
            )
        } ?: kotlin.run {
            // With no logo URL, the logo stays invisible but keeps its space, and the title is
            // made visible. With a logo, the title keeps the layout's visibility.
            binding.logo.visibility = View.INVISIBLE
            binding.title.visibility = View.VISIBLE
        }


        peacockNotificationDialogFragmentData.content?.subtitle?.let {
            binding.subtitle.text = it
        }

        peacockNotificationDialogFragmentData.content?.body?.let {
            binding.body.text = it
        }

        peacockNotificationDialogFragmentData.content?.button?.text?.let {
            binding.primaryButton.text = it
        } ?: kotlin.run {
            // With no button text, the button is hidden, but its click listener is still attached
            // below.
            binding.primaryButton.visibility = View.GONE
        }

        // Lets the button text wrap over several lines instead of scrolling on one.
        binding.primaryButton.setHorizontallyScrolling(false)
        binding.primaryButton.setOnClickListener { view ->
            onPrimaryClicked(peacockNotificationDialogFragmentData, view)
        }
        binding.closeButton.setOnClickListener { view ->
            onCloseClicked(peacockNotificationDialogFragmentData, view)
        }
    }

    /**
     * Public so that ImageLoadListener can call it after a failed load. It loads the bird_black
     * drawable with no theme.
     */
    fun setPlaceholderImage(binding: PeacockNotificationDialogBinding) {
        binding.image.setImageDrawable(
            ResourcesCompat.getDrawable(
                binding.root.resources,
                R.drawable.bird_black,
                null
            )
        )
    }

    fun isLandscape(): Boolean {
        val orientation = Resources.getSystem().configuration.orientation
        return orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    companion object Companion {

        /**
         * The data goes in as Serializable under KEY_NOTIFICATION_ARGS, and the arguments bundle
         * is kept when the fragment is recreated.
         */
        fun newInstance(peacockNotificationDialogFragmentData: PeacockNotificationDialogFragmentData): PeacockNotificationDialogFragment {
            val peacockNotificationDialogFragment = PeacockNotificationDialogFragment()
            peacockNotificationDialogFragment.arguments = Bundle().apply {
                putSerializable("KEY_NOTIFICATION_ARGS", peacockNotificationDialogFragmentData)
            }
            return peacockNotificationDialogFragment
        }
    }

}
