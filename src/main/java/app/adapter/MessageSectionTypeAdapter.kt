/*
 * Binds sections whose component is MESSAGE into the message_section layout: matches picks the
 * items, and bind then insists on the message binding and section types before handing the section
 * to the binding.
 */
package app.adapter

import androidx.databinding.ViewDataBinding

import com.cylara.data.model.api.bff.MessageSection
import com.cylara.data.model.api.bff.Section

import app.resources3.LayoutResources as LayoutIds

import databinding.MessageSectionBinding

import app.adapter2.Callback
import app.adapter2.ItemBinder

class MessageSectionTypeAdapter : ItemBinder<ViewDataBinding, Section> {
  override fun getLayoutId(): Int = LayoutIds.message_section

  override fun matches(item: Section?): Boolean {
    // A null item gives false, since null never equals MESSAGE.
    return item?.component == Section.ComponentType.MESSAGE
  }

  override fun bind(binding: ViewDataBinding,
                    section: Section?,
                    eventHandler: Callback<Section>?,
                    position: Int) {
    // Throws IllegalStateException on a mismatch; passing it also smart-casts binding so
    // setSection can be called.
    check(binding is MessageSectionBinding) {
      "[MessageSectionTypeAdapter.bind] binding must be instance of MessageSectionBinding, but " +
          "received: $binding"
    }
    check(section is MessageSection) {
      "[MessageSectionTypeAdapter.bind] section must be instance of MessageSection, but " +
          "received: $section"
    }
    binding.setSection(section)
  }
}
