/*
 * Data binding adapter for the "sections" and "bffViewModel" attributes on a RecyclerView. The
 * first binding with sections creates a sections adapter through the application's AdapterFactory
 * and installs a vertical LinearLayoutManager; later bindings only pass the new list to the
 * existing adapter.
 */
package com.cylara.commonui.components.ui.bffcomponent.adapter;

import android.content.Context;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.commonui.adapter.AdapterFactory;
import com.cylara.commonui.components.base.adapter.BaseSectionsAdapter;
import com.cylara.commonui.components.ui.bffcomponent.viewmodel.BffViewModel;
import com.cylara.data.model.api.bff.Section;

import java.util.List;

public class BffSectionsBindingAdapter {

  @BindingAdapter(requireAll = false, value = { "sections", "bffViewModel" })
  public static <V extends BffViewModel> void bindSections(
      RecyclerView recyclerView, final List<Section> sections, final V viewModel) {

    // requireAll is false, so either attribute may be unset; without sections nothing changes and
    // an existing adapter keeps its old list.
    if (sections == null) {
      return;
    }

    // Any adapter already set is assumed to be a BaseSectionsAdapter; the cast throws for another
    // type.
    BaseSectionsAdapter adapter = (BaseSectionsAdapter) recyclerView.getAdapter();
    if (adapter == null) {
      Context context = recyclerView.getContext().getApplicationContext();
      // The application context must implement AdapterFactory and the view model must be bound;
      // otherwise no adapter is set and the next binding tries again.
      if (context instanceof AdapterFactory && viewModel != null) {

        recyclerView.setAdapter(
            ((AdapterFactory) context)
                .createSectionsAdapter(
                    recyclerView,
                    -1,
                    sections,
                    viewModel,
                    viewModel.getAdapterConfig()));

        // Tells RecyclerView that changes to the adapter's content do not change the
        // RecyclerView's own size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(
            new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
      }

    } else {
      // The view model is not read on this path, so a changed bffViewModel binding does not
      // replace the adapter.
      adapter.setSections(sections);
    }
  }
}
