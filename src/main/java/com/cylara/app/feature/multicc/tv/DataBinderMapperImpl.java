/*
 * Links the two track-changer layouts of this module to their binding classes, and numeric ids to
 * property names. getLayoutId turns a view tag string into a layout resource id. getDataBinder
 * turns that id into a small case index through layoutIndexById, then checks the root view's tag
 * before building the matching binding. convertBrIdToString reads a fixed id-to-name table. The
 * tables are static and filled during class initialization, so every instance shares them.
 * collectDependencies lists other mappers that the caller can consult for layouts and ids this one
 * does not cover.
 */
package com.cylara.app.feature.multicc.tv;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources3.LayoutResources;

import sa.TvTrackChangerFragmentBinding;
import viewbinding.TrackChangerItemBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a local case index starting at 1. SparseIntArray.get yields 0 for
   * an id that is not in the map, so 0 means "not this module's layout" and the indices must stay
   * positive.
   */
  private static final SparseIntArray layoutIndexById = new SparseIntArray(2);

  static {
    layoutIndexById.put(LayoutResources.tv_track_changer_fragment, 1);
    layoutIndexById.put(LayoutResources.tv_track_changer_list_item, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 11 equals the number of mappers added below, so changing the list only affects the
    // initial size, not behaviour.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylara.app.feature.multicc.common.DataBinderMapperImpl());
    result.add(new com.cylara.app.feature.multicc.domain.DataBinderMapperImpl());
    result.add(new com.cylara.app.mvvm.DataBinderMapperImpl());
    result.add(new com.cylara.base.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.animations.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.font.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.utils.DataBinderMapperImpl());
    result.add(new com.cylara.lib.reactive.DataBinderMapperImpl());
    result.add(new com.cylara.logic.DataBinderMapperImpl());
    result.add(new com.uefa.authentication.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, such as 126 or -1, rather than
    // throwing. The numbering belongs to this table alone: here 53 is itemType, while the premium
    // mobile table uses 53 for item.
    String tmpVal = BrIdLookup.namesById.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: LayoutResources.tv_track_changer_list_item gives 2 and selects case 2. Any layout
    // id not in the map gives 0, skips the whole block and returns null.
    int localizedLayoutId = layoutIndexById.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag records which resource variant was inflated. For a layout this mapper knows, a
      // missing tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must exactly equal the string LayoutIdLookup stores for this layout. A
          // mismatch throws instead of falling back, so changing either string alone breaks
          // binding.
          if ("layout-television/tv_track_changer_fragment_0".equals(tag)) {
            return new TvTrackChangerFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tv_track_changer_fragment is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout-television/tv_track_changer_list_item_0".equals(tag)) {
            return new TrackChangerItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tv_track_changer_list_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag and for any tag not in the table, which is the same "unknown" value
    // that getDataBinder treats as no match.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays skip every check. For a known layout only the first view's tag is
    // inspected, and an untagged first view throws. In every other case the method returns null,
    // because no case here builds a binding from several root views.
    if(views != null && views.length != 0) {
      int localizedLayoutId = layoutIndexById.get(layoutId);
      if(localizedLayoutId > 0) {
        final Object tag = views[0].getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
    }
    return null;
  }

  /**
   * Holder class whose table is built on first access to layoutIdsByTag, following Java class
   * initialization, rather than when the outer class loads.
   */
  private static class LayoutIdLookup {
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(2);

    static {
      // Keys must match the tags compared in getDataBinder. Values are layout ids that in turn key
      // layoutIndexById, so both tables have to list the same layouts.
      layoutIdsByTag.put("layout-television/tv_track_changer_fragment_0", LayoutResources.tv_track_changer_fragment);
      layoutIdsByTag.put("layout-television/tv_track_changer_list_item_0", LayoutResources.tv_track_changer_list_item);
    }
  }

  private static class BrIdLookup {
    /**
     * Capacity 126 matches the ids 0 through 125 put below. The ids are consecutive with no gaps.
     */
    static final SparseArray<String> namesById = new SparseArray<String>(126);

    static {
      // Names appear in ASCII order with ids assigned consecutively, so adding a name shifts the
      // id of every later name. For example, track is 115 here, and the premium mobile table,
      // which has item and premiumShelf but neither track nor viewModel, numbers its names
      // differently.
      namesById.put(0, "_all");
      namesById.put(1, "aboutCategory");
      namesById.put(2, "airDateText");
      namesById.put(3, "appTuneIn");
      namesById.put(4, "applyHighlight");
      namesById.put(5, "audioDescription");
      namesById.put(6, "authType");
      namesById.put(7, "availableIncluded");
      namesById.put(8, "buffering");
      namesById.put(9, "cTAColor");
      namesById.put(10, "cTATitle");
      namesById.put(11, "callToAction");
      namesById.put(12, "callback");
      namesById.put(13, "cancelButtonText");
      namesById.put(14, "clip");
      namesById.put(15, "clipCategory");
      namesById.put(16, "clipInfoLine");
      namesById.put(17, "clipOrMovieRatingText");
      namesById.put(18, "colorName");
      namesById.put(19, "colorValue");
      namesById.put(20, "colors");
      namesById.put(21, "colour");
      namesById.put(22, "compactHeroImage");
      namesById.put(23, "confirmButtonText");
      namesById.put(24, "coverImage");
      namesById.put(25, "date");
      namesById.put(26, "dateText");
      namesById.put(27, "dayOfWeekText");
      namesById.put(28, "description");
      namesById.put(29, "descriptionText");
      namesById.put(30, "detailedInfoLine");
      namesById.put(31, "drawableResourceId");
      namesById.put(32, "durationText");
      namesById.put(33, "editorialShelveCategory");
      namesById.put(34, "episodeCategory");
      namesById.put(35, "episodeNumber");
      namesById.put(36, "expandable");
      namesById.put(37, "flag");
      namesById.put(38, "flagString");
      namesById.put(39, "genre");
      namesById.put(40, "globalkeyart");
      namesById.put(41, "gradientEnd");
      namesById.put(42, "gradientStart");
      namesById.put(43, "guid");
      namesById.put(44, "hasConfigurationChanged");
      namesById.put(45, "headline");
      namesById.put(46, "heroImage");
      namesById.put(47, "image");
      namesById.put(48, "images");
      namesById.put(49, "indexTitle");
      namesById.put(50, "infoLine");
      namesById.put(51, "internalId");
      namesById.put(52, "isClipOrMovie");
      namesById.put(53, "itemType");
      namesById.put(54, "items");
      namesById.put(55, "label");
      namesById.put(56, "landscapeImage");
      namesById.put(57, "line1Text");
      namesById.put(58, "line2Text");
      namesById.put(59, "live");
      namesById.put(60, "liveFlag");
      namesById.put(61, "liveScheduleIndex");
      namesById.put(62, "loading");
      namesById.put(63, "loadingData");
      namesById.put(64, "loadingFinished");
      namesById.put(65, "logoImage");
      namesById.put(66, "logoUrl");
      namesById.put(67, "logos");
      namesById.put(68, "longDescription");
      namesById.put(69, "longTitle");
      namesById.put(70, "mediaId");
      namesById.put(71, "mediumDescription");
      namesById.put(72, "message");
      namesById.put(73, "movie");
      namesById.put(74, "name");
      namesById.put(75, "newFlag");
      namesById.put(76, "number");
      namesById.put(77, "onClickListener");
      namesById.put(78, "percentViewed");
      namesById.put(79, "portraitImage");
      namesById.put(80, "posterImage");
      namesById.put(81, "program");
      namesById.put(82, "progress");
      namesById.put(83, "rating");
      namesById.put(84, "readMoreClicked");
      namesById.put(85, "resourceOnWatchlist");
      namesById.put(86, "scheduleItems");
      namesById.put(87, "searchInfoLine");
      namesById.put(88, "season");
      namesById.put(89, "seasonAirDateText");
      namesById.put(90, "seasonFilterVisible");
      namesById.put(91, "seasonNumber");
      namesById.put(92, "seasonText");
      namesById.put(93, "seasons");
      namesById.put(94, "selected");
      namesById.put(95, "shortDescription");
      namesById.put(96, "shortTitle");
      namesById.put(97, "show");
      namesById.put(98, "showColor");
      namesById.put(99, "showData");
      namesById.put(100, "showDetailEpisodeInfoLine");
      namesById.put(101, "showDetailEpisodeSeasonMinutesInfo");
      namesById.put(102, "showExists");
      namesById.put(103, "showHomeTopImage");
      namesById.put(104, "showName");
      namesById.put(105, "smartTileCategory");
      namesById.put(106, "startTimeSuffix");
      namesById.put(107, "startTimeText");
      namesById.put(108, "storeLink");
      namesById.put(109, "subtitleExists");
      namesById.put(110, "synopsis");
      namesById.put(111, "text");
      namesById.put(112, "title");
      namesById.put(113, "titleText");
      namesById.put(114, "titleWithSeasonText");
      namesById.put(115, "track");
      namesById.put(116, "tuneIn");
      namesById.put(117, "uuid");
      namesById.put(118, "video");
      namesById.put(119, "videos");
      namesById.put(120, "viewModel");
      namesById.put(121, "visible");
      namesById.put(122, "watchedVideoInfoLine");
      namesById.put(123, "watching");
      namesById.put(124, "watchlistEpisodeInfoLine");
      namesById.put(125, "whiteLogo");
    }
  }
}
