/*
 * Shows the player's audio and caption track lists and forwards taps to a PlayerTrackControls view
 * model scoped to the activity. onAttach must run first, because it resolves the feature component
 * behind getViewModelFactory. The lazy view model reads that factory when onCreate first touches
 * it. onViewCreated builds the two TrackAdapters from the view model's trackState and re-applies
 * the enabled caption track. The fragment removes itself when it is paused or when isClosed emits
 * true.
 */
package com.cylara.commonui.ui.videoplayer.trackchanger

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import la.ComponentDependencies
import playback.PlayerTrackControls
import nd.HasViewModelFactory
import nd.ViewModelFactory
import ni.TrackAdapter
import app.endcard.di.DaggerMulticcMobileFeatureComponent
import app.endcard.di.MulticcMobileFeatureComponent
import com.cylara.commonui.R
import player.ui.PlayerPanelBinding
import xd.ComponentLocator
import yd.ComponentHolder

/**
 * Chooser for audio and caption tracks in the player.
 */
class TrackChangerFragment : Fragment(), HasViewModelFactory {

    companion object Factory {
        fun newInstance(): TrackChangerFragment = TrackChangerFragment()
    }

    /**
     * The view model is lazy so it is only created in onCreate, after onAttach has set
     * featureComponent. Passing true scopes it to the activity, so its state outlives this
     * fragment.
     */
    private val viewModel by lazy(ViewModelInitializer(this, true))

    /**
     * The host activity's factory wins when the activity provides one. Otherwise the feature
     * component is used, and it exists only after onAttach.
     */
    override fun getViewModelFactory(): ViewModelFactory =
        (activity as? HasViewModelFactory)?.getViewModelFactory() ?: featureComponent.viewModelFactory()

    private lateinit var binding: PlayerPanelBinding
    private lateinit var featureComponent: MulticcMobileFeatureComponent

    override fun onAttach(context: Context) {
        val dependencyHolder = context as? ComponentHolder
        // Reuses the host's component when it is a MulticcMobileFeatureComponent. Otherwise a new
        // one is built from the ComponentDependencies located through the context.
        featureComponent = (dependencyHolder?.component as? MulticcMobileFeatureComponent)
            ?: DaggerMulticcMobileFeatureComponent.builder()
                .componentDependencies(ComponentLocator.from(context).getDependencies(ComponentDependencies::class.java))
                .build()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.initialize()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.track_changer_fragment,
                container,
                false
        )
        binding.lifecycleOwner = this
        binding.model = viewModel
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Leaving the foreground closes the chooser by removing it through the activity's fragment
        // manager.
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val audioTracks = viewModel.trackState.audioTracks
        binding.audioTracksList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.audioTracksList.adapter = TrackAdapter(
                audioTracks,
                viewModel.trackState.selectedAudioTrackId,
                R.id.done_text
        ) {
            viewModel.selectAudioTrack(it)
        }

        val ccCnl = viewModel.trackState.ccTracks
        val activeCc = viewModel.trackState.selectedCcTrackId
        binding.captionsList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The caption list gets R.id.done_text only when there are no audio tracks, and View.NO_ID
        // otherwise, so exactly one list receives that id.
        binding.captionsList.adapter = TrackAdapter(
                ccCnl,
                if (viewModel.trackState.isCcEnabled) activeCc else null,
                if (audioTracks.isEmpty()) R.id.done_text else View.NO_ID,
                // The caption track in use, tapped again, turns captions off.
                { viewModel.selectCcTrack(null) }
        ) {
            viewModel.selectCcTrack(it)
        }
        binding.root.requestFocus()
        // Observing with viewLifecycleOwner stops the observer when the view is destroyed, so a
        // late close event cannot reach a torn-down view.
        viewModel.isClosed().observe(viewLifecycleOwner) { closed ->
            if (closed) parentFragmentManager.beginTransaction().remove(this).commit()
        }
        // When captions are on, this re-selects the track whose id matches the stored one ignoring
        // case, so "EN" matches "en". If no track matches, null is passed, which is the same call
        // as turning captions off.
        activeCc?.takeIf { viewModel.trackState.isCcEnabled }?.let { id ->
            viewModel.selectCcTrack(ccCnl.firstOrNull { it.id.equals(id, ignoreCase = true) })
        }
    }

    /**
     * Serves as the lazy initializer. useActivity chooses between activity and fragment scope for
     * ViewModelProviders, and both paths take the factory from the fragment.
     */
    internal class ViewModelInitializer(
            private val fragment: Fragment,
            private val useActivity: Boolean
    ) : () -> PlayerTrackControls {

        override fun invoke(): PlayerTrackControls {
            // A fragment that cannot supply a factory makes the lazy initializer throw on first
            // access instead of returning a view model.
            return if (fragment is HasViewModelFactory) {
                if (useActivity) {
                    val factory = fragment.getViewModelFactory()
                    ViewModelProviders.of(
                            fragment.requireActivity(),
                            factory
                    ).get(
                            PlayerTrackControls::class.java
                    )
                } else {
                    ViewModelProviders.of(fragment, fragment.getViewModelFactory()).get(
                            PlayerTrackControls::class.java
                    )
                }
            } else {
                throw IllegalStateException("$fragment must implement \"HasViewModelFactory\" interface")
            }
        }
    }
}
