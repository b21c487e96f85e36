/*
 * Maps layout ids and layout tags to data-binding classes for one row layout, and resolves binding
 * ids to property names. getDataBinder turns the layout id into an internal index, checks the root
 * view's tag against the one known tag and builds ViewGridRecyclerViewRowBinding. getLayoutId goes
 * the other way, from tag to layout id. Unknown layouts give null or 0 so the caller can try the
 * mappers returned by collectDependencies. The lookup tables are filled once in static
 * initializers and only read afterwards.
 */
package com.cylara.commonui.widgets.tv;

import app.resources3.LayoutResources;
import tvbinding.ViewGridRecyclerViewRowBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Index 0 means "unknown", since SparseIntArray.get returns 0 for a missing key; known layouts
   * start at 1.
   */
  private static final SparseIntArray layoutIdToIndex;

  static {
    layoutIdToIndex = new SparseIntArray(1);
    // The only entry, so index 1 is the only case the switches can match.
    layoutIdToIndex.put(LayoutResources.view_grid_recycler_view_row, 1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module gives 0 here, and the method returns null.
    int index = layoutIdToIndex.get(layoutId);
    if(index > 0) {
        Object tag = view.getTag();
        // A known layout whose root has no tag cannot be checked, so this throws rather than
        // returning null.
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch(index) {
            case 1:
                // The tag must equal the one registered in LayoutTagMap; a known layout carrying
                // any other tag throws instead.
                if ("layout-television/view_grid_recycler_view_row_0".equals(tag)) {
                    return new ViewGridRecyclerViewRowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_grid_recycler_view_row is invalid. Received: " + tag);
        }
    }
    // Also reached for an unknown layout id, letting the caller fall back to the dependency
    // mappers.
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views; only the first view's tag is
   * checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null before any lookup.
    if(views == null || views.length == 0) {
        return null;
    }
    int index = layoutIdToIndex.get(layoutId);
    if(index > 0) {
        Object tag = views[0].getTag();
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // No index has a multi-view binding, so after the tag check this returns null even for a
        // known layout.
        switch(index) {
        }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same "unknown" value layoutIdToIndex uses.
    if (tag == null) {
      return 0;
    }
    // First access here loads LayoutTagMap and runs its static block.
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id with no entry, e.g. 124 or -1.
    String tmpVal = BrIdNames.brIdToName.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below; each call builds new instances of all of
    // them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylara.base.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.adapter.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.glide.DataBinderMapperImpl());
    result.add(new com.cylara.lib.android.DataBinderMapperImpl());
    result.add(new com.cylara.logic.DataBinderMapperImpl());
    result.add(new com.uefa.authentication.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder, so its names are only filled when convertBrIdToString first touches it.
   */
  private static class BrIdNames {
    /**
     * Keys run from 0 to 123 without gaps, each naming one bindable property; the capacity of 124
     * equals the entry count.
     */
    static final SparseArray<String> brIdToName = new SparseArray<String>(124);
    static {
      // Id 0 is the data-binding id for "all properties".
      brIdToName.put(0, "_all");
      brIdToName.put(1, "aboutCategory");
      brIdToName.put(2, "airDateText");
      brIdToName.put(3, "appTuneIn");
      brIdToName.put(4, "applyHighlight");
      brIdToName.put(5, "audioDescription");
      brIdToName.put(6, "authType");
      brIdToName.put(7, "availableIncluded");
      brIdToName.put(8, "buffering");
      brIdToName.put(9, "cTAColor");
      brIdToName.put(10, "cTATitle");
      brIdToName.put(11, "callToAction");
      brIdToName.put(12, "callback");
      brIdToName.put(13, "cancelButtonText");
      brIdToName.put(14, "clip");
      brIdToName.put(15, "clipCategory");
      brIdToName.put(16, "clipInfoLine");
      brIdToName.put(17, "clipOrMovieRatingText");
      brIdToName.put(18, "colorName");
      brIdToName.put(19, "colorValue");
      brIdToName.put(20, "colors");
      brIdToName.put(21, "colour");
      brIdToName.put(22, "compactHeroImage");
      brIdToName.put(23, "confirmButtonText");
      brIdToName.put(24, "coverImage");
      brIdToName.put(25, "date");
      brIdToName.put(26, "dateText");
      brIdToName.put(27, "dayOfWeekText");
      brIdToName.put(28, "description");
      brIdToName.put(29, "descriptionText");
      brIdToName.put(30, "detailedInfoLine");
      brIdToName.put(31, "drawableResourceId");
      brIdToName.put(32, "durationText");
      brIdToName.put(33, "editorialShelveCategory");
      brIdToName.put(34, "episodeCategory");
      brIdToName.put(35, "episodeNumber");
      brIdToName.put(36, "expandable");
      brIdToName.put(37, "flag");
      brIdToName.put(38, "flagString");
      brIdToName.put(39, "genre");
      brIdToName.put(40, "globalkeyart");
      brIdToName.put(41, "gradientEnd");
      brIdToName.put(42, "gradientStart");
      brIdToName.put(43, "guid");
      brIdToName.put(44, "hasConfigurationChanged");
      brIdToName.put(45, "headline");
      brIdToName.put(46, "heroImage");
      brIdToName.put(47, "image");
      brIdToName.put(48, "images");
      brIdToName.put(49, "indexTitle");
      brIdToName.put(50, "infoLine");
      brIdToName.put(51, "internalId");
      brIdToName.put(52, "isClipOrMovie");
      brIdToName.put(53, "itemType");
      brIdToName.put(54, "items");
      brIdToName.put(55, "label");
      brIdToName.put(56, "landscapeImage");
      brIdToName.put(57, "line1Text");
      brIdToName.put(58, "line2Text");
      brIdToName.put(59, "live");
      brIdToName.put(60, "liveFlag");
      brIdToName.put(61, "liveScheduleIndex");
      brIdToName.put(62, "loading");
      brIdToName.put(63, "loadingData");
      brIdToName.put(64, "loadingFinished");
      brIdToName.put(65, "logoImage");
      brIdToName.put(66, "logoUrl");
      brIdToName.put(67, "logos");
      brIdToName.put(68, "longDescription");
      brIdToName.put(69, "longTitle");
      brIdToName.put(70, "mediaId");
      brIdToName.put(71, "mediumDescription");
      brIdToName.put(72, "message");
      brIdToName.put(73, "movie");
      brIdToName.put(74, "name");
      brIdToName.put(75, "newFlag");
      brIdToName.put(76, "number");
      brIdToName.put(77, "onClickListener");
      brIdToName.put(78, "percentViewed");
      brIdToName.put(79, "portraitImage");
      brIdToName.put(80, "posterImage");
      brIdToName.put(81, "program");
      brIdToName.put(82, "progress");
      brIdToName.put(83, "rating");
      brIdToName.put(84, "readMoreClicked");
      brIdToName.put(85, "resourceOnWatchlist");
      brIdToName.put(86, "scheduleItems");
      brIdToName.put(87, "searchInfoLine");
      brIdToName.put(88, "season");
      brIdToName.put(89, "seasonAirDateText");
      brIdToName.put(90, "seasonFilterVisible");
      brIdToName.put(91, "seasonNumber");
      brIdToName.put(92, "seasonText");
      brIdToName.put(93, "seasons");
      brIdToName.put(94, "selected");
      brIdToName.put(95, "shortDescription");
      brIdToName.put(96, "shortTitle");
      brIdToName.put(97, "show");
      brIdToName.put(98, "showColor");
      brIdToName.put(99, "showData");
      brIdToName.put(100, "showDetailEpisodeInfoLine");
      brIdToName.put(101, "showDetailEpisodeSeasonMinutesInfo");
      brIdToName.put(102, "showExists");
      brIdToName.put(103, "showHomeTopImage");
      brIdToName.put(104, "showName");
      brIdToName.put(105, "smartTileCategory");
      brIdToName.put(106, "startTimeSuffix");
      brIdToName.put(107, "startTimeText");
      brIdToName.put(108, "storeLink");
      brIdToName.put(109, "subtitleExists");
      brIdToName.put(110, "synopsis");
      brIdToName.put(111, "text");
      brIdToName.put(112, "title");
      brIdToName.put(113, "titleText");
      brIdToName.put(114, "titleWithSeasonText");
      brIdToName.put(115, "tuneIn");
      brIdToName.put(116, "uuid");
      brIdToName.put(117, "video");
      brIdToName.put(118, "videos");
      brIdToName.put(119, "visible");
      brIdToName.put(120, "watchedVideoInfoLine");
      brIdToName.put(121, "watching");
      brIdToName.put(122, "watchlistEpisodeInfoLine");
      brIdToName.put(123, "whiteLogo");
    }
  }

  private static class LayoutTagMap {
    /**
     * One entry: the tag checked in getDataBinder, mapped back to the layout id keyed in
     * layoutIdToIndex.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(1);
    static {
      tagToLayoutId.put("layout-television/view_grid_recycler_view_row_0", LayoutResources.view_grid_recycler_view_row);
    }
  }
}
