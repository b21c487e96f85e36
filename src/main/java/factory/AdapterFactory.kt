/*
 * A contract for building a RecyclerView adapter from a page's sections, its BffViewModel and an
 * optional playback.EventBridge, which may be null.
 */
package factory

import androidx.recyclerview.widget.RecyclerView
import com.cylara.commonui.components.ui.bffcomponent.viewmodel.BffViewModel
import com.cylara.data.model.api.bff.Section
import playback.EventBridge

/**
 * Implemented by the application: builds the adapter that shows a BFF page's sections in a list
 * (BffSectionsBindingAdapter), one row per section.
 */
interface AdapterFactory {
    fun createAdapter(
        recyclerView: RecyclerView,
        position: Int,
        sections: List<Section>,
        viewModel: BffViewModel<*, *, *>,
        playbackController: EventBridge?
    ): RecyclerView.Adapter<*>
}
