/*
 * Maps the view_toolbar_new layout to its binding class, and translates layout tags and
 * binding-variable ids. A lookup first turns the shared resource id into a local index through
 * layoutIds. getDataBinder then checks the root view's tag before building ViewToolbarNewBinding,
 * and returns null for layouts it does not hold. collectDependencies lists the mappers of two
 * other modules.
 */
package com.cylara.app.design;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutResources;
import designbinding.ViewToolbarNewBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_VIEWTOOLBARNEW = 1;

  /**
   * SparseIntArray.get yields 0 for an absent key, so the local index starts at 1 and 0 means the
   * layout is not owned here.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(LayoutResources.view_toolbar_new, LAYOUT_VIEWTOOLBARNEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Zero means the layout belongs to another module, so null is returned without reading the
    // tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWTOOLBARNEW: {
          // The tag must match exactly, including the "_0" suffix; any other tag on this layout
          // throws instead of returning null.
          if ("layout/view_toolbar_new_0".equals(tag)) {
            return new ViewToolbarNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_toolbar_new is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, getLayoutId("layout/view_toolbar_new_0") gives
    // LayoutResources.view_toolbar_new, while null or any other tag gives 0.
    Integer tmpVal = LayoutTags.layoutTagIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.font.DataBinderMapperImpl());
    return result;
  }

  private static class BrIdNames {
    /**
     * Holds ids 0 to 2 only; convertBrIdToString returns null for any other id, because
     * SparseArray.get returns null when a key is absent.
     */
    static final SparseArray<String> brIdNames = new SparseArray<String>(3);

    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "brandLogo");
      brIdNames.put(2, "viewModel");
    }
  }

  private static class LayoutTags {
    static final HashMap<String, Integer> layoutTagIds = new HashMap<String, Integer>(1);

    static {
      layoutTagIds.put("layout/view_toolbar_new_0", app.resources3.LayoutResources.view_toolbar_new);
    }
  }
}
