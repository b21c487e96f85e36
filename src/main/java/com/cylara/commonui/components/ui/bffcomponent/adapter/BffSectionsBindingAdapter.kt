package com.cylara.commonui.components.ui.bffcomponent.adapter

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.ItemAdapter
import com.cylara.commonui.components.ui.bffcomponent.viewmodel.BffViewModel
import com.cylara.data.model.api.bff.PlaceholderSection
import com.cylara.data.model.api.bff.Section
import factory.AdapterFactory

/**
 * requireAll = false lets the binding fire with only one attribute set; sections null is ignored,
 * leaving the current list shown.
 */
@BindingAdapter(value = ["sections", "bffViewModel"],requireAll = false)
fun RecyclerView.bindSections(sections: List<Section>?,bffViewModel:BffViewModel<*,*,*>?) {
    if (sections == null) return
    val currentAdapter = this.adapter
    // The cast is unchecked; any ItemAdapter already on the view is assumed to hold sections.
    val itemAdapter : ItemAdapter<Section>? = (currentAdapter as? ItemAdapter<Section>)
    itemAdapter?.let { adapter ->
        adapter.updateSections(sections)
    } ?: run {
        // Create a new adapter if the current one is not an ItemAdapter
        if (bffViewModel == null) return@run
        when (context.applicationContext) {
            is AdapterFactory -> {
                // The adapter is built only when a view model is bound and the application context
                // implements AdapterFactory; otherwise the view stays without an adapter.
                this.adapter = (context.applicationContext as AdapterFactory).createAdapter(this, -1, sections, bffViewModel,bffViewModel.playbackController)
                this.setHasFixedSize(true)
                this.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            }
        }
    }

}

/**
 * Replaces the list when it is empty, still holds at least one placeholder, or a reload brings
 * other sections (a home page reloaded on resume with the viewer's Continue Watching); a fully
 * loaded list ignores the same sections again.
 */
fun ItemAdapter<Section>.updateSections(sections: List<Section>) {

    // Loaded sections are only replaced while they are still placeholders, or by changed ones
    if(items.isNotEmpty() &&
        items.none { it is PlaceholderSection } && items == sections) {

        return
    }
    replaceItems(sections)
}
