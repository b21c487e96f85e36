/*
 * Binds sectionList by handing the list to the RecyclerView's BindingListAdapter; with any other
 * adapter or none, nothing happens.
 */
@file:JvmName("SectionBindingAdapters")

package bindings

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.list.BindingListAdapter
import com.cylara.data.model.api.bff.Section

@BindingAdapter("sectionList")
internal fun RecyclerView.bindSectionList(list: List<Section>) {
    (adapter as? BindingListAdapter<Section>)?.setList(list)
}
