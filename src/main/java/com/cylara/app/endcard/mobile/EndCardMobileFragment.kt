/*
 * Builds its view on each onCreateView. It gets an EndCardViewModel from the end card feature's
 * factory and gives it the finished item from the arguments and the host activity as
 * PlaybackController. It lets the view model load and compute visibility, then inflates the layout
 * with data binding and binds the view model. setEndCardItem must run before the view is created
 * for the item to reach the view model.
 */
package com.cylara.app.endcard.mobile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.endcard.AppEndCardDependencies
import app.endcard.EndCardFactory
import app.endcard.di.DaggerEndCardMobileComponent
import app.endcard.ext.endCardComponent
import app.playback2.PlaybackController
import app.resources.EndCardParent
import app.resources3.LayoutResources
import com.cylara.cloudpathwrapper.AppComponent
import di.FeatureComponent
import endcard.viewmodel.EndCardViewModel
import videoend.databinding.VideoEndBindingBase

/**
 * The end card the VOD player shows when a video ends (PlaybackNavigator.queueEpisode): the
 * finished video and the next-up tile of the player's current end card; a click on the card
 * plays it through the player (the host activity's PlaybackController).
 */
class EndCardMobileFragment : Fragment() {

    /**
     * Null until featureComponent builds it; later calls return the same instance.
     */
    private var featureComponent: FeatureComponent? = null

    /** The finished video the card is about; kept in the arguments so it survives recreation. */
    fun setEndCardItem(endCardItem: EndCardParent) {
        // Replaces the whole arguments bundle, so any argument set earlier is dropped.
        arguments = Bundle().apply { putSerializable(ARG_END_CARD_ITEM, endCardItem) }
    }

    /** The end card feature's component, built once from the app's end card dependencies. */
    fun featureComponent(): FeatureComponent = featureComponent ?: run {
        val factory = EndCardFactory()
        // requireContext throws if the fragment is not attached, so this must run only after
        // attach.
        val context = requireContext()
        val resources = factory.createEndCardResources(context)
        DaggerEndCardMobileComponent.builder()
            .dependencies(AppEndCardDependencies(resources, factory.createEndCardAnalytics(context),
                factory.createEndCardOpenedAnnouncer(resources)))
            .build()
            .also { featureComponent = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModel = ViewModelProvider(this, endCardComponent().endCardFeature())[EndCardViewModel::class.java]
        // A missing argument, or one that is not an EndCardParent, gives null through the safe
        // cast.
        viewModel.setEndCardParent(arguments?.getSerializable(ARG_END_CARD_ITEM) as? EndCardParent)
        // Null when the host activity is not a PlaybackController.
        viewModel.setVideoPlayerViewModelView(activity as? PlaybackController)
        viewModel.initData()
        viewModel.computeVisible()
        // attachToRoot is false because the fragment manager adds the returned root itself.
        val binding: VideoEndBindingBase = DataBindingUtil.inflate(inflater, LayoutResources.end_card_fragment, container, false)
        // The view lifecycle owner lets bound observable data update the layout, and stops updates
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // The card's cast view (chromeCast) gets the player's cast button.
        AppComponent.getInstance().videoPlayer?.setupChromecastButton(binding.chromeCast)
        return binding.root
    }

    companion object {
        private const val ARG_END_CARD_ITEM = "com.cylara.endcard.extra.END_CARD_PARENT"

        @JvmStatic
        fun newInstance(): EndCardMobileFragment = EndCardMobileFragment()
    }
}
